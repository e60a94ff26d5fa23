/*
 * Holds a poll decoded with kotlinx.serialization. Fields without a default must be in the JSON,
 * while the others may be missing. JSON object keys are strings, so the option indexes in votes
 * arrive as "0", "1", and so on.
 */
package com.norsalor.talk.polls.model

import kotlinx.serialization.Serializable

/**
 * A poll as the server sends it. [votes] (votes per option index) and [details] (who chose which
 * option; public polls only) come once the user voted or the poll is closed.
 */
@Serializable
data class Poll(
    val id: Int,
    val question: String,
    val options: List<String>,
    val actorId: String,
    val actorDisplayName: String,
    val status: Int,
    val resultMode: Int,
    val maxVotes: Int,
    val votedSelf: List<Int> = emptyList(),
    val numVoters: Int = 0,
    val votes: Map<String, Int>? = null,
    val details: List<PollDetails>? = null
) {
    /**
     * Only status 1 counts as closed; any other status gives false.
     */
    val isClosed: Boolean get() = status == STATUS_CLOSED

    companion object {
        const val STATUS_CLOSED = 1
        const val RESULT_MODE_PUBLIC = 0
        const val RESULT_MODE_HIDDEN = 1
        const val MAX_VOTES_UNLIMITED = 0
    }
}

@Serializable
data class PollDetails(val actorId: String, val actorDisplayName: String, val optionId: Int)
