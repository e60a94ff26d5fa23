package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.api.NcApi

class ConversationsNetworkDataSourceImpl(private val ncApi: NcApi) : ConversationsNetworkDataSource
