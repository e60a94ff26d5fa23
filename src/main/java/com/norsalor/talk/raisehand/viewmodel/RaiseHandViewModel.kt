package com.norsalor.talk.raisehand.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.raisehand.RequestAssistanceRepository
import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class RaiseHandViewModel @Inject constructor(private val repository: RequestAssistanceRepository) : ViewModel() {

    @Inject
    lateinit var userManager: UserManager
}
