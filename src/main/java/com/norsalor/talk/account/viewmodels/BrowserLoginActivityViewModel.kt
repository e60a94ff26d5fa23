package com.norsalor.talk.account.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.account.data.LoginRepository
import javax.inject.Inject

class BrowserLoginActivityViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel()
