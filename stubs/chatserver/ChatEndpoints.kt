/*
 * Stand-in for the chat server (see ChatServer.kt): the chat endpoints of a conversation, kept in
 * the server's memory. Fetch (newest, older, new since; the long poll waits at most 2 s), post,
 * edit, delete, reply, in a thread, reactions, the read marker and mention autocomplete; participants
 * waiting in the lobby neither read nor post messages.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

private const val CHAT = "/ocs/v2.php/apps/spreed/api/v1/chat/(\\w+)"
private const val REACTION = "/ocs/v2.php/apps/spreed/api/v1/reaction/(\\w+)/(\\d+)"
private const val LONG_POLL_MS = 2000L
internal val MENTION = Regex("@\"?([\\w.-]+)\"?")

internal fun ChatServer.installChat() {
    on("GET", CHAT) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val lastKnown = call.param("lastKnownMessageId")?.toIntOrNull() ?: 0
        val limit = (call.param("limit")?.toIntOrNull() ?: 100).coerceIn(1, 200)
        // Behind the lobby only moderators read the chat; the others are refused as the server does (412).
        if (room.isBehindLobby(call.user)) return@on ocs(JsonNull, 412, "lobby")
        synchronized(room) {
            val found = if (call.param("lookIntoFuture") == "1") {
                // The real server waits up to the given timeout, at most 30 seconds; this stub
                // cuts every wait to 2 seconds.
                val end = System.currentTimeMillis() + minOf(LONG_POLL_MS, 1000L * (call.param("timeout")?.toLongOrNull() ?: 30))
                var newer = room.messages.filter { it.id > lastKnown }
                while (newer.isEmpty() && System.currentTimeMillis() < end) {
                    (room as Object).wait(maxOf(1, end - System.currentTimeMillis()))
                    newer = room.messages.filter { it.id > lastKnown }
                }
                newer.take(limit)
            } else {
                room.messages.filter { lastKnown == 0 || it.id < lastKnown }.takeLast(limit).reversed()
            }
            if (found.isEmpty()) return@on ChatServer.Reply(304, "", "text/plain")
            if (call.param("setReadMarker") != "0") room.participant(call.user)?.let { p -> p.lastReadMessage = maxOf(p.lastReadMessage, found.maxOf { it.id }) }
            ocs(JsonArray(found.map { messageJson(room, it, call.user) }))
        }
    }
    on("POST", CHAT) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val text = call.param("message")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("message")
        if (room.isBehindLobby(call.user)) return@on ocs(JsonNull, 412, "lobby")
        synchronized(room) {
            val parent = call.param("replyTo")?.toIntOrNull()?.let { id -> room.messages.first { it.id == id } }
            // A message sent in a thread (threadId: its first message) joins it, as a reply joins its parent's.
            val thread = call.param("threadId")?.toIntOrNull()?.also { id -> require(room.messages.any { it.threadId == id }) { "threadId" } }
            val message = post(room, call.user, text).also { it.parent = parent; it.referenceId = call.param("referenceId"); it.threadId = thread ?: parent?.threadId }
            ocs(messageJson(room, message, call.user), 201)
        }
    }
    on("PUT", "$CHAT/(\\d+)") { call -> editOrDelete(call, call.param("message") ?: throw IllegalArgumentException("message")) }
    on("DELETE", "$CHAT/(\\d+)") { call -> editOrDelete(call, null) }
    on("GET", "$CHAT/mentions") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val search = call.param("search").orEmpty()
        // Only user participants are offered; the real autocomplete also offers guests and a
        // mention of the whole conversation.
        val matches = room.participants.map { it.account }.filter {
            it != call.user && (it.userId.startsWith(search, true) || it.displayName.contains(search, true))
        }
        ocs(JsonArray(matches.take(call.param("limit")?.toIntOrNull() ?: 10).map { mention(it) }))
    }
    on("GET", REACTION) { call -> reactions(call) { _, message -> ocs(reactionsJson(message)) } }
    on("POST", REACTION) { call -> react(call, add = true) }
    on("DELETE", REACTION) { call -> react(call, add = false) }
}

/** Edits (a [text]) or deletes (null) the caller's own message; answers the system message that tells of it. */
private fun ChatServer.editOrDelete(call: ChatServer.Call, text: String?): ChatServer.Reply {
    val room = room(call.match.groupValues[1], call.user)
    return synchronized(room) {
        val message = room.messages.first { it.id == call.match.groupValues[2].toInt() }
        // Only the author may edit or delete here; the real server also lets moderators delete
        // other participants' messages.
        if (message.actor != call.user || message.deleted) return@synchronized ocs(JsonNull, 403, "Not allowed")
        if (text == null) message.deleted = true else message.message = text
        message.editedBy = call.user
        message.editedAt = System.currentTimeMillis() / 1000
        val notice = post(room, call.user, if (text == null) "Message deleted" else "Message edited")
        notice.systemMessage = if (text == null) "message_deleted" else "message_edited"
        notice.parent = message
        ocs(messageJson(room, notice, call.user))
    }
}

private fun ChatServer.reactions(call: ChatServer.Call, block: (ChatServer.Room, ChatServer.Message) -> ChatServer.Reply): ChatServer.Reply {
    val room = room(call.match.groupValues[1], call.user)
    return synchronized(room) { block(room, room.messages.first { it.id == call.match.groupValues[2].toInt() && !it.deleted }) }
}

private fun ChatServer.react(call: ChatServer.Call, add: Boolean): ChatServer.Reply = reactions(call) { room, message ->
    val emoji = call.param("reaction")?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("reaction")
    val voters = message.reactions.getOrPut(emoji) { linkedSetOf() }
    // Adding a reaction the caller already gave still answers 201 here, while the real server
    // answers 200 in that case.
    if (add) voters += call.user!! else voters -= call.user!!
    if (voters.isEmpty()) message.reactions.remove(emoji)
    post(room, call.user, emoji).also {
        it.systemMessage = if (add) "reaction" else "reaction_deleted"
        it.parent = message
    }
    ocs(reactionsJson(message), if (add) 201 else 200)
}

private fun reactionsJson(message: ChatServer.Message) = buildJsonObject {
    message.reactions.forEach { (emoji, voters) -> put(emoji, JsonArray(voters.map { mention(it) })) }
}

private fun mention(account: ChatServer.Account) = buildJsonObject {
    put("id", account.userId)
    put("label", account.displayName)
    put("source", "users")
    put("actorType", "users")
    put("actorId", account.userId)
    put("actorDisplayName", account.displayName)
}

/** A message as the chat reads it, seen by [viewer]: mentions of participants become parameters. */
internal fun messageJson(room: ChatServer.Room, message: ChatServer.Message, viewer: ChatServer.Account?): JsonObject = buildJsonObject {
    val parameters = LinkedHashMap(message.parameters)
    val text = if (message.deleted) {
        "Message deleted by " + if (message.editedBy == viewer) "you" else message.editedBy?.displayName
    } else {
        MENTION.replace(message.message) { match ->
            val account = room.participants.firstOrNull { it.account.userId == match.groupValues[1] }?.account
                ?: return@replace match.value
            val key = "mention-user${parameters.size + 1}"
            parameters[key] = buildJsonObject {
                put("type", "user")
                put("id", account.userId)
                put("name", account.displayName)
            }
            "{$key}"
        }
    }
    put("id", message.id)
    put("token", room.token)
    put("actorType", if (message.actor == null) "guests" else "users")
    put("actorId", message.actor?.userId ?: "system")
    put("actorDisplayName", message.actor?.displayName ?: "")
    put("timestamp", message.timestamp)
    put("message", text)
    put("messageParameters", JsonObject(parameters))
    put("systemMessage", message.systemMessage)
    put("messageType", if (message.deleted) "comment_deleted" else if (message.systemMessage.isEmpty() && message.actor != null) message.messageType else "system")
    put("isReplyable", message.systemMessage.isEmpty() && !message.deleted && message.actor != null)
    put("referenceId", message.referenceId)
    message.threadId?.let { put("threadId", it) }
    put("markdown", true)
    put("reactions", buildJsonObject { message.reactions.forEach { (emoji, voters) -> put(emoji, voters.size) } })
    putJsonArray("reactionsSelf") { message.reactions.filterValues { viewer in it }.keys.forEach { add(JsonPrimitive(it)) } }
    message.editedBy?.takeIf { !message.deleted }?.let {
        put("lastEditActorType", "users")
        put("lastEditActorId", it.userId)
        put("lastEditActorDisplayName", it.displayName)
        put("lastEditTimestamp", message.editedAt)
    }
    message.parent?.let { put("parent", messageJson(room, it, viewer)) }
}
