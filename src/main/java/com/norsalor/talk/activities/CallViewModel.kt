package com.norsalor.talk.activities

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CallViewModel @Inject constructor() : ViewModel()
