/*
 * Stand-in for the chat server, its conversation-list part: the endpoints that the conversation
 * list calls (the room list, one room, leave, delete, read marker, favourite, archive, the
 * conversation tags, the invitations from other servers), answered from the rooms, tags and
 * invitations kept in memory.
 */
package chatserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val ROOM = "/ocs/v2.php/apps/spreed/api/v4/room"
private const val TOKEN = "([\\w-]+)"
private const val TAGS = "/ocs/v2.php/apps/spreed/api/v1/tags"
private const val MAX_TAGS = 20

/** An invitation of [account] to a conversation ([room]) on another server; [state] 0 pending, 1 accepted. */
class FederationInvitation(val account: ChatServer.Account, var state: Int = 0, val room: ChatServer.Room? = null) {
    val id = ++lastInvitationId
}

private var lastInvitationId = 0L

/** A conversation tag of one account: a "custom" one or the "favorites" entry. */
private class Tag(val id: String, var name: String, val type: String = "custom")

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
        // The user leaves unconditionally here, and the room goes once no one is left; the chat
        // server refuses with 400 when the last moderator or owner of a group conversation tries
        // to leave.
        room.participants.remove(room.participant(call.user) ?: throw NoSuchElementException("Not a participant"))
        if (room.participants.isEmpty()) rooms.remove(room)
        ChatServer.ocs(JsonNull)
    }
    on("DELETE", "$ROOM/$TOKEN") { call ->
        val room = room(call.match.groupValues[1], call.user)
        // Only owners may delete here, one-to-one rooms included; the chat server also lets
        // moderators (type 2) delete, and answers 400 for a one-to-one conversation.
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
    on("GET", "/ocs/v2.php/apps/spreed/api/v1/federation/invitation") { call ->
        ChatServer.ocs(JsonArray(invitations.filter { it.account == call.user }.map { invitationJson(it) }))
    }
    installTags()
}

/** Each account's tags, in their order: list, create, rename or move, delete; each answers the list. */
private fun ChatServer.installTags() {
    val tags = mutableMapOf<ChatServer.Account, MutableList<Tag>>()
    var lastId = 0
    fun of(call: ChatServer.Call) = tags.getOrPut(call.user!!) { mutableListOf(Tag("favorites", "", "favorites")) }
    fun answer(list: List<Tag>) = ChatServer.ocs(
        JsonArray(list.mapIndexed { index, tag -> buildJsonObject { put("id", tag.id); put("name", tag.name); put("sortOrder", index); put("type", tag.type) } })
    )
    fun refuse(error: String) = ChatServer.ocs(buildJsonObject { put("error", error) }, 400, "Bad request")
    fun taken(list: List<Tag>, name: String) = name.isBlank() || list.any { it.name.equals(name, ignoreCase = true) }
    fun tag(call: ChatServer.Call) = of(call).firstOrNull { it.id == call.match.groupValues[1] } ?: throw NoSuchElementException("No such tag")
    on("GET", TAGS) { call -> answer(of(call)) }
    on("POST", TAGS) { call ->
        val list = of(call)
        val name = call.param("name").orEmpty().trim()
        when {
            taken(list, name) -> refuse("name")
            list.count { it.type == "custom" } >= MAX_TAGS -> refuse("limit")
            else -> answer(list.apply { add(Tag("${++lastId}", name)) })
        }
    }
    on("PUT", "$TAGS/$TOKEN") { call ->
        val list = of(call)
        val tag = tag(call)
        val name = call.param("name")?.trim()
        if (name != null) {
            if (tag.type != "custom" || taken(list - tag, name)) return@on refuse("name")
            tag.name = name
        }
        call.param("sortOrder")?.toInt()?.let { position ->
            require(position in list.indices)
            list.remove(tag)
            list.add(position, tag)
        }
        answer(list)
    }
    on("DELETE", "$TAGS/$TOKEN") { call ->
        val tag = tag(call)
        require(tag.type == "custom")
        answer(of(call).apply { remove(tag) })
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
