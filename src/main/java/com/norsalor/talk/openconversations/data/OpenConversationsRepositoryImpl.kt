package com.norsalor.talk.openconversations.data

import com.norsalor.talk.api.NcApiCoroutines

class OpenConversationsRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines
) : OpenConversationsRepository
