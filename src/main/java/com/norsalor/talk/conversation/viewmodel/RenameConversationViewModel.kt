/*
 * Declares an injectable view model that keeps a ConversationRepository and adds no state or
 * methods of its own.
 */
package com.norsalor.talk.conversation.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.conversation.repository.ConversationRepository
import javax.inject.Inject

class RenameConversationViewModel @Inject constructor(private val repository: ConversationRepository) : ViewModel()
