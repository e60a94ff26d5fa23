/*
 * Invokes the given reload callback and does nothing else.
 */
package com.norsalor.talk.chat

fun loadScheduledMessages(onLoadScheduledMessages: () -> Unit) {
    onLoadScheduledMessages()
}
