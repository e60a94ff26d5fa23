/*
 * Gives the logs screen the kept log lines and builds a chooser intent that shares them as plain
 * text under a subject.
 */
package com.norsalor.talk.logger.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.norsalor.talk.R
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.logger.LogsRepository
import javax.inject.Inject

class LogsViewModel @Inject constructor(
    private val logsRepository: LogsRepository,
    private val context: Context
) : ViewModel() {

    @Inject
    lateinit var logger: Logger

    /**
     * A getter, not a stored value: every read asks the repository for a fresh copy, and
     * shareLogsIntent joins that copy with newlines.
     */
    val logs: List<String> get() = logsRepository.getLogEntries()

    /** A chooser that shares the log lines as text. */
    fun shareLogsIntent(): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.nc_logs))
            .putExtra(Intent.EXTRA_TEXT, logs.joinToString("\n")),
        context.getString(R.string.nc_share_logs)
    )
}
