/*
 * Stand-in for the chat server, its conversation-info part: the participants of a room, the room
 * settings the info screen changes (notification level, lobby and its timer, guests and password,
 * read-only, message expiration, recording consent, name, description, avatar, which it serves),
 * the upcoming events, clearing the history, participant roles, removal, bans and unbans, answered from the rooms kept in memory.
 */
package chatserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val ROOM = "/ocs/v2.php/apps/spreed/api/v4/room/([\\w-]+)"
private const val BAN = "/ocs/v2.php/apps/spreed/api/v1/ban/([\\w-]+)"
private const val AVATAR_SIZE = 128

/** A ban of [account] from a room, with the moderator's note. */
private class Ban(val id: Int, val account: ChatServer.Account, val note: String) {
    val time = System.currentTimeMillis() / 1000
}

internal fun ChatServer.installInfo() {
    on("GET", "$ROOM/participants") { call ->
        ChatServer.ocs(JsonArray(room(call.match.groupValues[1], call.user).participants.map { participantJson(it) }))
    }
    change("POST", "/notify", moderator = false) { room, call -> room.participant(call.user)!!.notificationLevel = call.int("level") }
    change("PUT", "/webinar/lobby") { room, call ->
        room.lobbyState = call.int("state")
        room.settings["lobbyTimer"] = call.param("timer")?.toIntOrNull() ?: 0
    }
    for (method in listOf("POST", "DELETE")) {
        change(method, "/public") { room, _ ->
            require(room.type != 1)
            room.type = if (method == "POST") 3 else 2
        }
    }
    change("PUT", "/password") { room, call ->
        val password = call.param("password").orEmpty()
        require(room.type == 3)
        passwordRefusal(password)?.takeIf { password.isNotEmpty() }?.let { throw IllegalArgumentException(it) }
        room.password = password.ifEmpty { null }
    }
    change("PUT", "/recording-consent") { room, call -> room.settings["recordingConsent"] = call.int("recordingConsent") }
    change("POST", "/message-expiration") { room, call -> room.settings["messageExpiration"] = call.int("seconds") }
    change("PUT", "/read-only") { room, call -> room.settings["readOnly"] = call.int("state") }
    change("PUT", "") { room, call ->
        require(room.type != 1)
        room.name = call.param("roomName")?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("roomName")
    }
    change("PUT", "/description") { room, call -> room.description = call.param("description").orEmpty() }
    // The avatar: each change gives a new avatarVersion; with none set it draws the placeholder.
    val avatars = mutableMapOf<ChatServer.Room, ByteArray>()
    for (method in listOf("POST", "DELETE")) {
        change(method, "/avatar") { room, call ->
            if (method == "POST") avatars[room] = call.image() else avatars.remove(room)
            room.settings["isCustomAvatar"] = if (method == "POST") 1 else 0
            room.settings["avatarVersion"] = (room.settings["avatarVersion"] ?: 0) + 1
        }
    }
    on("GET", "/ocs/v2.php/apps/spreed/api/v\\d/room/([\\w-]+)/avatar(/dark)?") { call ->
        val room = room(call.match.groupValues[1], call.user)
        ChatServer.Reply(200, "", "image/png", avatars[room] ?: placeholder(AVATAR_SIZE, call.match.groupValues[2].isNotEmpty()))
    }
    // The conversation's calendar events, added with a summary and a start (seconds); the next one to come is answered.
    val events = mutableMapOf<ChatServer.Room, MutableList<Pair<String, Long>>>()
    change("POST", "/upcoming-events", moderator = false) { room, call ->
        val start = call.param("start")?.toLongOrNull() ?: throw IllegalArgumentException("start")
        events.getOrPut(room) { mutableListOf() } += (call.param("summary") ?: throw IllegalArgumentException("summary")) to start
    }
    on("GET", "$ROOM/upcoming-events") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val next = events[room].orEmpty().filter { it.second >= System.currentTimeMillis() / 1000 }.minByOrNull { it.second }
        ChatServer.ocs(next?.let { buildJsonObject { put("summary", it.first); put("start", it.second) } } ?: JsonNull)
    }
    on("DELETE", "/ocs/v2.php/apps/spreed/api/v1/chat/([\\w-]+)") { call ->
        val room = room(call.match.groupValues[1], call.user)
        if (!room.isModerator(call.user)) return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        // Clearing removes every message and leaves nothing in the chat. The real chat server
        // instead posts a system message saying the history was cleared.
        room.messages.clear()
        ChatServer.ocs(JsonNull)
    }
    for (method in listOf("POST", "DELETE")) {
        change(method, "/moderators") { room, call ->
            val participant = attendee(room, call)
            require(participant.type != 1)
            participant.type = if (method == "POST") 2 else 3
        }
        change(method, "/owners") { room, call ->
            require("promote-demote-owner" in features && room.participant(call.user)?.type == 1)
            attendee(room, call).type = if (method == "POST") 1 else 2
        }
    }
    change("DELETE", "/attendees") { room, call -> room.participants.remove(attendee(room, call).also { require(it.type != 1) }) }
    installBans()
}

private fun ChatServer.installBans() {
    val bans = mutableMapOf<String, MutableList<Ban>>()
    var lastId = 0
    fun ChatServer.Call.moderated() = room(match.groupValues[1], user).takeIf { it.isModerator(user) }
    on("GET", BAN) { call ->
        val room = call.moderated() ?: return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        ChatServer.ocs(
            JsonArray(
                bans[room.token].orEmpty().map {
                    buildJsonObject {
                        put("id", it.id)
                        put("bannedActorType", "users")
                        put("bannedActorId", it.account.userId)
                        put("bannedDisplayName", it.account.displayName)
                        put("bannedTime", it.time)
                        put("internalNote", it.note)
                    }
                }
            )
        )
    }
    on("POST", BAN) { call ->
        val room = call.moderated() ?: return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        val account = accounts[call.param("actorId")]?.takeIf { call.param("actorType") == "users" } ?: throw IllegalArgumentException("actor")
        require(room.participant(account)?.type != 1)
        room.participants.removeAll { it.account == account }
        bans.getOrPut(room.token) { mutableListOf() } += Ban(++lastId, account, call.param("internalNote").orEmpty())
        ChatServer.ocs(JsonNull)
    }
    on("DELETE", "$BAN/(\\d+)") { call ->
        val room = call.moderated() ?: return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        if (bans[room.token]?.removeAll { it.id == call.match.groupValues[2].toInt() } != true) throw NoSuchElementException("No such ban")
        ChatServer.ocs(JsonNull)
    }
}

/** Changes a room at [path] under its URL; unless [moderator] is false only its moderators may. */
private fun ChatServer.change(method: String, path: String, moderator: Boolean = true, change: (ChatServer.Room, ChatServer.Call) -> Unit) {
    on(method, "$ROOM$path") { call ->
        val room = room(call.match.groupValues[1], call.user)
        room.participant(call.user) ?: throw NoSuchElementException("Not a participant")
        if (moderator && !room.isModerator(call.user)) return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        change(room, call)
        ChatServer.ocs(JsonNull)
    }
}

private fun ChatServer.Call.int(name: String) = param(name)?.toIntOrNull() ?: throw IllegalArgumentException(name)

/**
 * The attendee id here is the account's position among the server's accounts plus one, so an
 * account has the same id in every room. The real chat server gives each attendee entry of a room
 * its own id.
 */
private fun ChatServer.attendeeId(account: ChatServer.Account) = accounts.values.indexOf(account) + 1

private fun ChatServer.attendee(room: ChatServer.Room, call: ChatServer.Call) =
    room.participants.firstOrNull { attendeeId(it.account) == call.int("attendeeId") } ?: throw NoSuchElementException("No such attendee")

private fun ChatServer.participantJson(participant: ChatServer.Participant) = buildJsonObject {
    put("attendeeId", attendeeId(participant.account))
    put("actorType", "users")
    put("actorId", participant.account.userId)
    put("displayName", participant.account.displayName)
    put("participantType", participant.type)
}
