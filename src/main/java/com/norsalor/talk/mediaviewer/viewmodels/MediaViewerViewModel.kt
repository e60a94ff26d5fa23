package com.norsalor.talk.mediaviewer.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository
import javax.inject.Inject

class MediaViewerViewModel @Inject constructor(private val sharedItemsRepository: SharedItemsRepository) : ViewModel()
