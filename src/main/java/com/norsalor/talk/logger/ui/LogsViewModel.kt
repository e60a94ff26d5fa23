package com.norsalor.talk.logger.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.logger.LogsRepository
import javax.inject.Inject

class LogsViewModel @Inject constructor(
    private val logsRepository: LogsRepository,
    private val context: Context
) : ViewModel() {

    @Inject
    lateinit var logger: Logger
}
