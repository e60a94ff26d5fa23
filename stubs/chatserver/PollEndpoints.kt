/*
 * Stand-in for the chat server (see ChatServer.kt): the polls of a conversation, kept in the
 * server's memory. Creating one posts its message in the chat (a "talk-poll" object parameter);
 * votes are counted from those received; the author or a moderator closes it.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.net.URLDecoder
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val POLL = "/ocs/v2.php/apps/spreed/api/v1/poll/(\\w+)"
private const val RESULT_MODE_PUBLIC = 0

/** A poll; [votes] holds the option indexes each voter chose; [maxVotes] 0 allows any number. */
private class Poll(val id: Int, val author: ChatServer.Account, val question: String, val options: List<String>, val resultMode: Int, val maxVotes: Int) {
    var closed = false
    val votes = linkedMapOf<ChatServer.Account, List<Int>>()
}

private val polls = Collections.synchronizedMap(WeakHashMap<ChatServer.Room, MutableList<Poll>>())

internal fun ChatServer.installPolls() {
    on("POST", POLL) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val question = call.param("question")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("question")
        val options = listParam(call, "options").filter { it.isNotBlank() }
        require(options.size >= 2) { "options" }
        synchronized(room) {
            val list = polls.getOrPut(room) { mutableListOf() }
            // In this stub, poll ids count from 1 within each room, so two rooms can hold polls
            // with the same id. The real chat server draws poll ids from one sequence shared by
            // all conversations.
            val poll = Poll(list.size + 1, call.user!!, question, options, call.param("resultMode")?.toInt() ?: 0, call.param("maxVotes")?.toInt() ?: 1)
            list += poll
            post(room, call.user, "{object}").parameters = mapOf(
                "object" to buildJsonObject {
                    put("type", "talk-poll")
                    put("id", "${poll.id}")
                    put("name", question)
                }
            )
            ocs(pollJson(poll, call.user), 201)
        }
    }
    on("GET", "$POLL/(\\d+)") { call -> withPoll(call) { _, poll -> ocs(pollJson(poll, call.user)) } }
    on("POST", "$POLL/(\\d+)") { call ->
        withPoll(call) { _, poll ->
            val chosen = listParam(call, "optionIds").map { it.toInt() }.distinct()
            if (poll.closed) return@withPoll ocs(JsonNull, 400, "Poll closed")
            require(chosen.isNotEmpty() && chosen.all { it in poll.options.indices } && (poll.maxVotes == 0 || chosen.size <= poll.maxVotes)) { "optionIds" }
            poll.votes[call.user!!] = chosen
            ocs(pollJson(poll, call.user))
        }
    }
    on("DELETE", "$POLL/(\\d+)") { call ->
        withPoll(call) { room, poll ->
            val moderator = room.isModerator(call.user)
            if (poll.author != call.user && !moderator) return@withPoll ocs(JsonNull, 403, "Not allowed")
            if (poll.closed) return@withPoll ocs(JsonNull, 400, "Poll closed")
            poll.closed = true
            ocs(pollJson(poll, call.user))
        }
    }
}

private fun ChatServer.withPoll(call: ChatServer.Call, block: (ChatServer.Room, Poll) -> ChatServer.Reply): ChatServer.Reply {
    val room = room(call.match.groupValues[1], call.user)
    return synchronized(room) { block(room, polls[room].orEmpty().first { it.id == call.match.groupValues[2].toInt() }) }
}

/** The values of a form list [name] (sent as `name[]=a&name[]=b` or `name[0]=a&name[1]=b`), in order. */
private fun listParam(call: ChatServer.Call, name: String): List<String> {
    val key = Regex(Regex.escape(name) + "\\[\\d*]")
    return call.body.split("&").map { it.split("=", limit = 2) }
        .filter { key.matches(URLDecoder.decode(it[0], "UTF-8")) }
        .map { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
}

/** The poll as [viewer] sees it: the counts once they voted or it is closed, the voters only in public polls. */
private fun pollJson(poll: Poll, viewer: ChatServer.Account?) = buildJsonObject {
    put("id", poll.id)
    put("question", poll.question)
    put("options", JsonArray(poll.options.map { JsonPrimitive(it) }))
    put("actorType", "users")
    put("actorId", poll.author.userId)
    put("actorDisplayName", poll.author.displayName)
    put("status", if (poll.closed) 1 else 0)
    put("resultMode", poll.resultMode)
    put("maxVotes", poll.maxVotes)
    put("votedSelf", JsonArray(poll.votes[viewer].orEmpty().map { JsonPrimitive(it) }))
    if (poll.closed || viewer in poll.votes) {
        put("numVoters", poll.votes.size)
        put("votes", buildJsonObject { poll.options.indices.forEach { i -> put("$i", poll.votes.values.count { i in it }) } })
        if (poll.resultMode == RESULT_MODE_PUBLIC) {
            put(
                "details",
                JsonArray(
                    poll.votes.flatMap { (voter, chosen) ->
                        chosen.map {
                            buildJsonObject {
                                put("actorId", voter.userId)
                                put("actorDisplayName", voter.displayName)
                                put("optionId", it)
                            }
                        }
                    }
                )
            )
        }
    }
}
