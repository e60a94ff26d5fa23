/*
 * Declares an injectable view model that holds a ChatNetworkDataSource and adds nothing to
 * ViewModel.
 */
package com.norsalor.talk.contextchat

import androidx.lifecycle.ViewModel
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import javax.inject.Inject

class ContextChatViewModel @Inject constructor(private val chatNetworkDataSource: ChatNetworkDataSource) : ViewModel()
