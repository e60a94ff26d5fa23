/*
 * Stand-in for the chat server (see ChatServer.kt): a user's scheduled messages in a conversation
 * (list, create, change the text or the time, delete), each posted into the chat when its time
 * comes by the server's clock, and a user's reminder on a message (get, set, delete).
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val SCHEDULE = "/ocs/v2.php/apps/spreed/api/v1/chat/(\\w+)/schedule"
private const val REMINDER = "/ocs/v2.php/apps/spreed/api/v1/chat/(\\w+)/(\\d+)/reminder"

private class Scheduled(val id: Int, val actor: ChatServer.Account, var text: String, var sendAt: Long) {
    var delivery: ScheduledFuture<*>? = null
}

private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
private val scheduledIds = AtomicInteger()
private val scheduled = WeakHashMap<ChatServer.Room, MutableList<Scheduled>>()
private val reminders = WeakHashMap<ChatServer.Message, MutableMap<ChatServer.Account, Long>>()

internal fun ChatServer.installSchedule() {
    on("GET", SCHEDULE) { call ->
        val room = room(call.match.groupValues[1], call.user)
        synchronized(room) { ocs(JsonArray(queue(room).filter { it.actor == call.user }.sortedBy { it.sendAt }.map { scheduledJson(room, it) })) }
    }
    on("POST", SCHEDULE) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val text = call.param("message")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("message")
        val sendAt = call.param("sendAt")?.toLongOrNull() ?: throw IllegalArgumentException("sendAt")
        synchronized(room) {
            val entry = Scheduled(scheduledIds.incrementAndGet(), call.user!!, text, sendAt).also { queue(room) += it }
            deliver(room, entry)
            ocs(scheduledJson(room, entry), 201)
        }
    }
    on("PUT", "$SCHEDULE/(\\d+)") { call ->
        scheduledOf(call) { room, entry ->
            call.param("message")?.let { entry.text = it.takeIf(String::isNotBlank) ?: throw IllegalArgumentException("message") }
            call.param("sendAt")?.let { entry.sendAt = it.toLongOrNull() ?: throw IllegalArgumentException("sendAt") }
            deliver(room, entry)
        }
    }
    on("DELETE", "$SCHEDULE/(\\d+)") { call ->
        scheduledOf(call) { room, entry ->
            entry.delivery?.cancel(false)
            queue(room) -= entry
        }
    }
    on("GET", REMINDER) { call -> reminderOf(call) { set -> set[call.user] ?: throw NoSuchElementException("No reminder") } }
    on("POST", REMINDER) { call ->
        val timestamp = call.param("timestamp")?.toLongOrNull() ?: throw IllegalArgumentException("timestamp")
        reminderOf(call) { set -> timestamp.also { set[call.user!!] = it } }
    }
    on("DELETE", REMINDER) { call -> reminderOf(call) { set -> set.remove(call.user) ?: throw NoSuchElementException("No reminder") } }
}

private fun queue(room: ChatServer.Room) = scheduled.getOrPut(room) { mutableListOf() }

/** Runs [block] on the caller's scheduled message that the path names and answers it. */
private fun ChatServer.scheduledOf(call: ChatServer.Call, block: (ChatServer.Room, Scheduled) -> Unit): ChatServer.Reply {
    val room = room(call.match.groupValues[1], call.user)
    return synchronized(room) {
        val entry = queue(room).first { it.id == call.match.groupValues[2].toInt() && it.actor == call.user }
        block(room, entry)
        ocs(scheduledJson(room, entry))
    }
}

/** (Re)plans the posting of [entry] into [room] at its time by this server's clock. */
private fun ChatServer.deliver(room: ChatServer.Room, entry: Scheduled) {
    entry.delivery?.cancel(false)
    entry.delivery = clock.schedule({
        synchronized(room) {
            if (queue(room).remove(entry)) post(room, entry.actor, entry.text)
        }
    }, entry.sendAt * 1000 - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}

/** Runs [block] with the reminders on the message that the path names and answers the caller's reminder time it gives. */
private fun ChatServer.reminderOf(
    call: ChatServer.Call,
    block: (MutableMap<ChatServer.Account, Long>) -> Long
): ChatServer.Reply {
    val room = room(call.match.groupValues[1], call.user)
    return synchronized(room) {
        val message = room.messages.first { it.id == call.match.groupValues[2].toInt() && !it.deleted }
        val timestamp = block(reminders.getOrPut(message) { mutableMapOf() })
        ocs(
            buildJsonObject {
                put("userId", call.user!!.userId)
                put("token", room.token)
                put("messageId", message.id)
                put("timestamp", timestamp)
            }
        )
    }
}

/** A scheduled message in the shape of a chat message; its timestamp is the time it is to be posted. */
private fun scheduledJson(room: ChatServer.Room, entry: Scheduled) = buildJsonObject {
    put("id", entry.id)
    put("token", room.token)
    put("actorType", "users")
    put("actorId", entry.actor.userId)
    put("actorDisplayName", entry.actor.displayName)
    put("timestamp", entry.sendAt)
    put("message", entry.text)
    put("messageType", "comment")
}
