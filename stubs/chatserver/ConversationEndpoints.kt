/*
 * Stand-in for the chat server, its conversation-list part: the endpoints that the conversation
 * list calls (the room list, one room, leave, delete, read marker, favourite, archive), answered
 * from the rooms that ChatServer keeps in memory.
 */
package chatserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull

private const val ROOM = "/ocs/v2.php/apps/spreed/api/v4/room"
private const val TOKEN = "([\\w-]+)"

internal fun ChatServer.installConversations() {
    // Rooms the user takes part in; with modifiedSince only those active since then.
    on("GET", ROOM) { call ->
        val since = call.param("modifiedSince")?.toLongOrNull() ?: 0
        val mine = rooms.filter { it.participant(call.user) != null && it.lastActivity >= since }
        ChatServer.ocs(JsonArray(mine.map { roomJson(it, call.user) }))
    }
    on("GET", "$ROOM/$TOKEN") { call -> ChatServer.ocs(roomJson(room(call.match.groupValues[1], call.user), call.user)) }
    on("DELETE", "$ROOM/$TOKEN/participants/self") { call ->
        val room = room(call.match.groupValues[1], call.user)
        room.participants.remove(room.participant(call.user) ?: throw NoSuchElementException("Not a participant"))
        if (room.participants.isEmpty()) rooms.remove(room)
        ChatServer.ocs(JsonNull)
    }
    on("DELETE", "$ROOM/$TOKEN") { call ->
        val room = room(call.match.groupValues[1], call.user)
        if (room.participant(call.user)?.type != 1) return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        rooms.remove(room)
        ChatServer.ocs(JsonNull)
    }
    participantFlag("favorite") { participant, on -> participant.favorite = on }
    participantFlag("archive") { participant, on -> participant.archived = on }
    // Read marker: POST moves it to lastReadMessage (or the newest message), DELETE back before the newest.
    on("POST", "/ocs/v2.php/apps/spreed/api/v1/chat/$TOKEN/read") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val participant = room.participant(call.user) ?: throw NoSuchElementException("Not a participant")
        participant.lastReadMessage = call.param("lastReadMessage")?.toIntOrNull() ?: room.messages.lastOrNull()?.id ?: 0
        ChatServer.ocs(roomJson(room, call.user))
    }
    on("DELETE", "/ocs/v2.php/apps/spreed/api/v1/chat/$TOKEN/read") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val participant = room.participant(call.user) ?: throw NoSuchElementException("Not a participant")
        participant.lastReadMessage = room.messages.dropLast(1).lastOrNull()?.id ?: 0
        ChatServer.ocs(roomJson(room, call.user))
    }
}

/** POST sets, DELETE clears a flag of the user's own participation in a room. */
private fun ChatServer.participantFlag(name: String, set: (ChatServer.Participant, Boolean) -> Unit) {
    for (method in listOf("POST", "DELETE")) {
        on(method, "$ROOM/$TOKEN/$name") { call ->
            val room = room(call.match.groupValues[1], call.user)
            set(room.participant(call.user) ?: throw NoSuchElementException("Not a participant"), method == "POST")
            ChatServer.ocs(JsonNull)
        }
    }
}
