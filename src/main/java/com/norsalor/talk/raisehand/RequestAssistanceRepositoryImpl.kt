package com.norsalor.talk.raisehand

import com.norsalor.talk.api.NcApi

class RequestAssistanceRepositoryImpl(private val ncApi: NcApi) : RequestAssistanceRepository
