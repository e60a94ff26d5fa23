package com.norsalor.talk.location.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.logger.Logger
import javax.inject.Inject
import okhttp3.OkHttpClient

class LocationPickerViewModel @Inject constructor(
    private val ncApi: NcApi,
    private val okHttpClient: OkHttpClient,
    private val logger: Logger
) : ViewModel()
