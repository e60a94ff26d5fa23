package com.norsalor.talk.translate.repositories

import com.norsalor.talk.api.NcApi
import javax.inject.Inject

class TranslateRepositoryImpl @Inject constructor(private val ncApi: NcApi) : TranslateRepository
