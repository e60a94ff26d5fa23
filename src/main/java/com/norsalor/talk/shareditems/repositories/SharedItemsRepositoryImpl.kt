package com.norsalor.talk.shareditems.repositories

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.utils.DateUtils
import javax.inject.Inject

class SharedItemsRepositoryImpl @Inject constructor(
    private val ncApi: NcApi,
    private val dateUtils: DateUtils
) : SharedItemsRepository
