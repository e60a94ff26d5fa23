package com.norsalor.talk.chat.data.network

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines

class ChatNetworkDataSourceImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : ChatNetworkDataSource
