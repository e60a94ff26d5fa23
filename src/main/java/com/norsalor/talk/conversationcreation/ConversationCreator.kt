package com.norsalor.talk.conversationcreation

import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository
import com.norsalor.talk.logger.Logger
import javax.inject.Inject

class ConversationCreator @Inject constructor(
    private val repository: ConversationCreationRepository,
    private val logger: Logger
)
