package com.norsalor.talk.logger

/** The app's own log, as the logs and diagnosis screens read it. */
interface LogsRepository {
    /** The latest log lines, oldest first. */
    fun getLogEntries(): List<String>
}
