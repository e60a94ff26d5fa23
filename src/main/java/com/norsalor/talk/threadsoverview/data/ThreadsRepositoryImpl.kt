package com.norsalor.talk.threadsoverview.data

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class ThreadsRepositoryImpl @Inject constructor(private val ncApiCoroutines: NcApiCoroutines) : ThreadsRepository
