package com.norsalor.talk.conversationcreation.data

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class ConversationCreationRepositoryImpl @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationCreationRepository
