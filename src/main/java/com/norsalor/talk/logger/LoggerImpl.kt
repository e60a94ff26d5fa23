/*
 * Sends each debug or error line to the platform log and also keeps a timestamped copy, as "time
 * D/tag: message", in a bounded queue that getLogEntries copies out.
 */
package com.norsalor.talk.logger

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes the app's log lines to the platform log and keeps the latest ones for the logs screen. */
class LoggerImpl(private val context: Context) : Logger, LogsRepository {
    private val lines = ArrayDeque<String>()

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
        keep("D", tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
        keep("E", tag, message)
    }

    override fun getLogEntries(): List<String> = synchronized(lines) { lines.toList() }

    /**
     * Locked on the queue, as the copy is, so writers on several threads and a reader never see it
     * half changed; a new formatter per line means none is shared.
     */
    private fun keep(level: String, tag: String, message: String) = synchronized(lines) {
        lines.addLast("${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())} $level/$tag: $message")
        // Caps the queue at MAX_LINES: the 1001st line drops the oldest.
        if (lines.size > MAX_LINES) lines.removeFirst()
    }

    companion object {
        private const val MAX_LINES = 1000
    }
}
