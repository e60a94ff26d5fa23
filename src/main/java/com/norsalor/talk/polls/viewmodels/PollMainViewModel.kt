package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.polls.repositories.PollRepository
import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class PollMainViewModel @Inject constructor(private val repository: PollRepository) : ViewModel() {

    @Inject
    lateinit var userManager: UserManager
}
