package com.norsalor.talk.polls.repositories

import com.norsalor.talk.api.NcApi

class PollRepositoryImpl(private val ncApi: NcApi) : PollRepository
