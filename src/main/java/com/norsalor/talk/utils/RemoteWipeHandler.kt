package com.norsalor.talk.utils

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class RemoteWipeHandler @Inject constructor(private val ncApiCoroutines: NcApiCoroutines)
