package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PollResultsViewModel @Inject constructor() : ViewModel()
