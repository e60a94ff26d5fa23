package com.norsalor.talk.conversationinfoedit.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository
import com.norsalor.talk.logger.Logger
import javax.inject.Inject

class ConversationInfoEditViewModel @Inject constructor(
    private val conversationInfoEditRepository: ConversationInfoEditRepository,
    private val logger: Logger
) : ViewModel()
