/*
 * Stand-in for the chat server (see ChatServer.kt): the calls of the conversations, kept in the
 * server's memory. Joining and leaving set the room's hasCall, its callStartTime and each one's in-call
 * flags (given back with the call's participants); the internal signaling relays each
 * message a participant of a call sends to the others in it (or to its "to"), and tells each one
 * who else is in the call ("usersInRoom"); the chat's signaling (scope=chat, or anyone outside the
 * call) goes to the room's other participants, apart from the call's (typing); a moderator starts
 * and stops the recording, which is then stored in their files and notified to them; a participant
 * of a breakout room requests assistance. Starting a call notifies the room's other participants.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.put

private const val CALL = "/ocs/v2.php/apps/spreed/api/v4/call/([\\w-]+)"
private const val SIGNALING = "/ocs/v2.php/apps/spreed/api/v3/signaling/([\\w-]+)"
private const val RECORDING = "/ocs/v2.php/apps/spreed/api/v1/recording/([\\w-]+)"
private const val ASSISTANCE = "/ocs/v2.php/apps/spreed/api/v1/breakout-rooms/([\\w-]+)/request-assistance"

/** The participants in each room's call, each with the signaling messages waiting for it. */
private val calls = Collections.synchronizedMap(WeakHashMap<ChatServer.Room, MutableMap<ChatServer.Account, MutableList<JsonObject>>>())

/** The chat's signaling messages waiting for each room's participants. */
private val chats = Collections.synchronizedMap(WeakHashMap<ChatServer.Room, MutableMap<ChatServer.Account, MutableList<JsonObject>>>())

internal fun ChatServer.installCalls() {
    fun inCall(room: ChatServer.Room) = calls.getOrPut(room) { linkedMapOf() }
    fun inChat(room: ChatServer.Room) = chats.getOrPut(room) { linkedMapOf() }.also { inboxes ->
        room.participants.forEach { inboxes.getOrPut(it.account) { mutableListOf() } }
    }
    fun inbox(call: ChatServer.Call, room: ChatServer.Room) =
        inCall(room).takeIf { call.user in it && call.param("scope") != "chat" } ?: inChat(room)
    fun usersInRoom(room: ChatServer.Room) = inCall(room).forEach { (account, inbox) ->
        inbox += buildJsonObject {
            put("type", "usersInRoom")
            put("payload", JsonObject(inCall(room).keys.filter { it != account }.associate { it.userId to JsonPrimitive(it.displayName) }))
        }
    }
    on("POST", CALL) { call ->
        val room = room(call.match.groupValues[1], call.user)
        synchronized(room) {
            if (inCall(room).isEmpty()) {
                notifyOthers(room, call.user!!, "call", "${call.user.displayName} calls", room.name)
                room.settings["callStartTime"] = (System.currentTimeMillis() / 1000).toInt()
            }
            inCall(room).getOrPut(call.user!!) { mutableListOf() }
            room.participant(call.user)?.inCall = call.param("flags")?.toIntOrNull() ?: 1
            room.hasCall = true
            usersInRoom(room)
        }
        ocs(roomJson(room, call.user))
    }
    on("DELETE", CALL) { call ->
        val room = room(call.match.groupValues[1], call.user)
        synchronized(room) {
            // The all parameter is ignored and only the caller leaves, whereas the real server
            // lets a moderator end the call for everyone with it.
            inCall(room).remove(call.user) ?: throw NoSuchElementException("Not in the call")
            room.participant(call.user)?.inCall = 0
            room.hasCall = inCall(room).isNotEmpty()
            if (!room.hasCall) room.settings.putAll(mapOf("callRecording" to 0, "callStartTime" to 0))
            usersInRoom(room)
        }
        ocs(roomJson(room, call.user))
    }
    on("GET", CALL) { call ->
        val room = room(call.match.groupValues[1], call.user)
        ocs(JsonArray(synchronized(room) { inCall(room).keys.toList() }.map {
            buildJsonObject {
                put("actorType", "users")
                put("actorId", it.userId)
                put("displayName", it.displayName)
                put("inCall", room.participant(it)?.inCall ?: 0)
            }
        }))
    }
    on("POST", SIGNALING) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val messages = Json.parseToJsonElement(call.param("messages") ?: throw IllegalArgumentException("messages")).jsonArray
        synchronized(room) {
            val participants = inbox(call, room)
            messages.map { JsonObject((it as JsonObject) + ("from" to JsonPrimitive(call.user!!.userId))) }.forEach { message ->
                val to = (message["to"] as? JsonPrimitive)?.content
                participants.filter { (account, _) -> account != call.user && (to == null || account.userId == to) }
                    .forEach { (_, inbox) -> inbox += message }
            }
        }
        ocs(JsonArray(emptyList()))
    }
    on("GET", SIGNALING) { call ->
        val room = room(call.match.groupValues[1], call.user)
        // Returns at once with whatever is queued, while the real internal signaling waits up to
        // 30 seconds when nothing is queued.
        val inbox = synchronized(room) { inbox(call, room).getValue(call.user!!).let { it.toList().also { _ -> it.clear() } } }
        ocs(JsonArray(inbox))
    }
    fun recording(call: ChatServer.Call, status: Int): ChatServer.Reply {
        val room = room(call.match.groupValues[1], call.user)
        require(room.isModerator(call.user)) { "Only moderators record" }
        val recorded = synchronized(room) {
            require(inCall(room).isNotEmpty()) { "No call" }
            val was = room.settings.put("callRecording", status) ?: 0
            inCall(room).keys.joinToString { it.displayName }.takeIf { status == 0 && was != 0 }
        }
        if (recorded != null) {
            val path = "/Talk/Recording/${room.token}/${room.name} ${System.currentTimeMillis()}.ogg"
            // The stored file holds only text naming who was in the call, not the recorded media
            // the real server stores.
            storeFile(call.user!!.userId, path, "Call of $recorded".toByteArray())
            notifyAccount(call.user, room, "recording", "Call recording now available", "The recording of the call in ${room.name} is stored at $path", path)
        }
        return ocs(roomJson(room, call.user))
    }
    // Any integer status is taken, unlike the real server, which accepts only its video and audio
    // recording values.
    on("POST", RECORDING) { call -> recording(call, call.param("status")?.toIntOrNull() ?: throw IllegalArgumentException("status")) }
    on("DELETE", RECORDING) { call -> recording(call, 0) }
    fun assistance(call: ChatServer.Call, status: Int): ChatServer.Reply {
        val room = room(call.match.groupValues[1], call.user)
        // Any participant of any room can set this status here; the real server accepts the
        // request only in a breakout room.
        room.settings["breakoutRoomStatus"] = status
        return ocs(roomJson(room, call.user))
    }
    on("POST", ASSISTANCE) { call -> assistance(call, 2) }
    on("DELETE", ASSISTANCE) { call -> assistance(call, 0) }
}
