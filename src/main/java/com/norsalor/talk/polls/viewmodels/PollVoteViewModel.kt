package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.polls.repositories.PollRepository
import javax.inject.Inject

class PollVoteViewModel @Inject constructor(private val repository: PollRepository) : ViewModel()
