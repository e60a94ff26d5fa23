package com.norsalor.talk.repositories.conversations

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines

class ConversationsRepositoryImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationsRepository
