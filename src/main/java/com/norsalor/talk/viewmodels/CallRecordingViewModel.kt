package com.norsalor.talk.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository
import javax.inject.Inject

class CallRecordingViewModel @Inject constructor(private val repository: CallRecordingRepository) : ViewModel()
