package com.norsalor.talk.logger

import android.content.Context
import android.util.Log

/** Writes the app's log lines to the platform log. */
class LoggerImpl(private val context: Context) : Logger, LogsRepository {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
