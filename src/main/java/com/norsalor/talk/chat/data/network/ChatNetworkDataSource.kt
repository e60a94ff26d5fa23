package com.norsalor.talk.chat.data.network

interface ChatNetworkDataSource
