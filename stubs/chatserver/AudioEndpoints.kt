/*
 * Stand-in for the chat server (see ChatServer.kt): the users' files as far as chat audio needs
 * them, kept in the server's memory. A file is uploaded with WebDAV PUT, shared into a
 * conversation (share type 10), which posts it there as a message with its file parameter (a voice
 * message when the share's talk metadata says so) and gives every participant a copy under the
 * same path; a GET by path downloads it with the account's credentials.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.net.URLDecoder
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val DAV = "/remote.php/dav/files/([^/]+)/(.+)"
private const val SHARE_TYPE_ROOM = "10"
private val MIME_TYPES = mapOf("mp3" to "audio/mpeg", "ogg" to "audio/ogg", "opus" to "audio/ogg", "m4a" to "audio/mp4", "wav" to "audio/wav")

/** The files of each server, by owner and path. */
private val files = Collections.synchronizedMap(WeakHashMap<ChatServer, MutableMap<Pair<String, String>, ByteArray>>())

internal fun ChatServer.installAudio() {
    val stored = files.getOrPut(this) { Collections.synchronizedMap(mutableMapOf()) }
    fun owned(call: ChatServer.Call): Pair<String, String> {
        val (owner, path) = call.match.destructured
        if (owner != call.user!!.userId) throw NoSuchElementException("Not found")
        return owner to URLDecoder.decode(path, "UTF-8")
    }
    on("PUT", DAV) { call ->
        stored[owned(call)] = call.bytes
        ChatServer.Reply(201, "", "text/plain")
    }
    on("GET", DAV) { call ->
        val bytes = stored[owned(call)] ?: throw NoSuchElementException("Not found")
        ChatServer.Reply(200, "", "application/octet-stream", bytes)
    }
    on("POST", "/ocs/v2.php/apps/files_sharing/api/v1/shares") { call ->
        require(call.param("shareType") == SHARE_TYPE_ROOM) { "shareType" }
        val path = call.param("path").orEmpty().trimStart('/')
        val bytes = stored[call.user!!.userId to path] ?: throw NoSuchElementException("Not found")
        val room = room(call.param("shareWith").orEmpty(), call.user)
        val name = path.substringAfterLast('/')
        val metadata = call.param("talkMetaData")?.let { Json.parseToJsonElement(it) as JsonObject }
        synchronized(room) {
            room.participants.forEach { stored.putIfAbsent(it.account.userId to path, bytes) }
            val message = post(room, call.user, "{file}")
            message.parameters = mapOf(
                "file" to buildJsonObject {
                    put("type", "file")
                    put("id", "${message.id}")
                    put("name", name)
                    put("path", path)
                    put("size", "${bytes.size}")
                    put("mimetype", MIME_TYPES[name.substringAfterLast('.').lowercase()] ?: "application/octet-stream")
                }
            )
            (metadata?.get("messageType") as? JsonPrimitive)?.let { message.messageType = it.content }
            ocs(buildJsonObject { put("id", "${message.id}") })
        }
    }
}
