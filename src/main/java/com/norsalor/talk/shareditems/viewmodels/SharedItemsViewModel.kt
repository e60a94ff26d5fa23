package com.norsalor.talk.shareditems.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository
import javax.inject.Inject

class SharedItemsViewModel @Inject constructor(private val repository: SharedItemsRepository) : ViewModel()
