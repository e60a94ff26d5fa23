package com.norsalor.talk.conversationlist.data.network

interface ConversationsNetworkDataSource
