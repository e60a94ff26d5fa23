package com.norsalor.talk.conversationtags.data

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class ConversationTagsRepositoryImpl @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationTagsRepository
