package com.norsalor.talk.repositories.reactions

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.database.dao.ChatMessagesDao

class ReactionsRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines,
    private val dao: ChatMessagesDao
) : ReactionsRepository
