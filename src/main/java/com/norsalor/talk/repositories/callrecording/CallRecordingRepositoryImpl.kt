package com.norsalor.talk.repositories.callrecording

import com.norsalor.talk.api.NcApi

class CallRecordingRepositoryImpl(private val ncApi: NcApi) : CallRecordingRepository
