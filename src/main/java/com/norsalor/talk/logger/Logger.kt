/*
 * A log sink with a debug and an error level, each taking a tag and a message.
 */
package com.norsalor.talk.logger

interface Logger {
    fun d(tag: String, message: String)

    fun e(tag: String, message: String)
}
