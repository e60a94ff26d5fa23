/*
 * Lists the outgoing states; toUiModel shows FAILED as failed and the other two as sending.
 */
package com.norsalor.talk.data.database.model

/** State of a temporary (outgoing) chat message; stored by name in ChatMessages.sendStatus. */
enum class SendStatus {
    PENDING,
    SENT_PENDING_ACK,
    FAILED
}
