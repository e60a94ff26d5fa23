package com.norsalor.talk.conversationinfoedit.data

import com.norsalor.talk.api.NcApiCoroutines

class ConversationInfoEditRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationInfoEditRepository
