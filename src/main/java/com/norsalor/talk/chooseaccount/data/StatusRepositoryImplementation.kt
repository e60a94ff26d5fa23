package com.norsalor.talk.chooseaccount.data

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class StatusRepositoryImplementation @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : StatusRepository
