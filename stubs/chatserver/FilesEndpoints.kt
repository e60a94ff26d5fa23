/*
 * Stand-in for the chat server (see ChatServer.kt): each user's files, kept in the server's memory.
 * WebDAV as the app calls it (PROPFIND of a folder and its children, PUT, GET, MKCOL, DELETE; chunked
 * uploads collected in an upload folder and moved to their destination), previews (an image file is
 * its own preview), sharing a file into a conversation (which posts its file message) and a
 * conversation's shared items by type.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.net.URLConnection
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val DAV = "/remote.php/dav/files/([^/]+)(/.*)?"
private const val UPLOADS = "/remote.php/dav/uploads/([^/]+)/([^/]+)(/.*)?"
private const val SHARED = "/ocs/v2.php/apps/spreed/api/v1/chat/(\\w+)/share"

/** A file ([bytes]) or a folder (null) of a user, at [path] ("/a/b.txt"). */
private class DavFile(val id: Int, val path: String, var bytes: ByteArray?, var modified: Long = System.currentTimeMillis()) {
    val name get() = path.substringAfterLast('/')
    val mime get() = if (bytes == null) "httpd/unix-directory" else AUDIO_TYPES[name.substringAfterLast('.').lowercase()]
        ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
}

private class Files {
    var lastId = 0
    val byUser = mutableMapOf<String, MutableMap<String, DavFile>>()
    val uploads = mutableMapOf<String, MutableMap<String, ByteArray>>()

    fun of(user: String) = byUser.getOrPut(user) { mutableMapOf("" to DavFile(++lastId, "", null)) }

    /** Stores [bytes] at [path], creating the missing folders above it. */
    fun put(user: String, path: String, bytes: ByteArray?): DavFile =
        folders(user, path)[path]?.also { it.bytes = bytes; it.modified = System.currentTimeMillis() } ?: DavFile(++lastId, path, bytes).also { of(user)[path] = it }

    /** The files of [user], with the folders above [path] created where missing. */
    fun folders(user: String, path: String): MutableMap<String, DavFile> = of(user).also { files ->
        path.split('/').drop(1).dropLast(1).runningReduce { a, b -> "$a/$b" }.forEach { files.getOrPut("/$it") { DavFile(++lastId, "/$it", null) } }
    }
}

private val servers = Collections.synchronizedMap(WeakHashMap<ChatServer, Files>())
private val ChatServer.files get() = servers.getOrPut(this) { Files() }

/** Stores [bytes] at [path] in [user]'s files (a call recording the server made). */
internal fun ChatServer.storeFile(user: String, path: String, bytes: ByteArray) { synchronized(files) { files.put(user, path, bytes) } }

private fun decode(path: String?) = URLDecoder.decode(path.orEmpty().trimEnd('/').replace("+", "%2B"), "UTF-8")

/** The audio types the JDK's own table lacks, for voice messages and audio files. */
private val AUDIO_TYPES = mapOf("mp3" to "audio/mpeg", "ogg" to "audio/ogg", "opus" to "audio/ogg", "m4a" to "audio/mp4", "wav" to "audio/wav")

internal fun ChatServer.installFiles() {
    fun owned(call: ChatServer.Call) = call.match.groupValues[1].also { require(it == call.user!!.userId) { "not yours" } }
    on("PROPFIND", DAV) { call ->
        val user = owned(call)
        val path = decode(call.match.groupValues[2])
        synchronized(files) {
            val all = files.of(user)
            val self = all[path] ?: return@on ChatServer.Reply(404, "", "text/plain")
            // Any Depth other than "0", a missing header included, lists only the direct children
            // here. WebDAV reads a missing Depth as infinity, which would list every descendant.
            val children = if (call.headers["Depth"] == "0") emptyList() else all.values.filter { it.path.substringBeforeLast('/', "") == path && it.path != path }
            val body = (listOf(self) + children).joinToString("", "<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:oc=\"http://owncloud.org/ns\">", "</d:multistatus>") {
                propXml(user, it)
            }
            ChatServer.Reply(207, body, "application/xml")
        }
    }
    // This PUT answers 201 even when it replaces an existing file, where HTTP asks for 200 or 204.
    // It also creates missing parent folders, where WebDAV requires the PUT to fail with 409
    // Conflict.
    on("PUT", DAV) { call -> synchronized(files) { files.put(owned(call), decode(call.match.groupValues[2]), call.bytes) }.let { ChatServer.Reply(201, "", "text/plain") } }
    on("DELETE", DAV) { call ->
        val removed = synchronized(files) { files.of(owned(call)).remove(decode(call.match.groupValues[2])) }
        ChatServer.Reply(if (removed == null) 404 else 204, "", "text/plain")
    }
    on("MKCOL", DAV) { call ->
        val user = owned(call)
        val path = decode(call.match.groupValues[2])
        synchronized(files) {
            if (files.of(user).containsKey(path)) return@on ChatServer.Reply(405, "", "text/plain")
            // put creates any missing parent folders, so a MKCOL under a folder that does not
            // exist succeeds here. WebDAV requires 409 Conflict in that case and forbids creating
            // the intermediate folders.
            files.put(user, path, null)
        }
        ChatServer.Reply(201, "", "text/plain")
    }
    on("GET", DAV) { call ->
        val file = synchronized(files) { files.of(owned(call))[decode(call.match.groupValues[2])] }
        file?.bytes?.let { ChatServer.Reply(200, "", file.mime, it) } ?: ChatServer.Reply(404, "", "text/plain")
    }
    on("MKCOL", UPLOADS) { call ->
        owned(call)
        synchronized(files) { files.uploads[call.match.groupValues[2]] = sortedMapOf() }
        ChatServer.Reply(201, "", "text/plain")
    }
    on("PUT", UPLOADS) { call ->
        owned(call)
        synchronized(files) { files.uploads.getValue(call.match.groupValues[2])[call.match.groupValues[3].trim('/')] = call.bytes }
        ChatServer.Reply(201, "", "text/plain")
    }
    on("MOVE", UPLOADS) { call ->
        val user = owned(call)
        val destination = call.headers["Destination"] ?: throw IllegalArgumentException("Destination")
        val path = decode(destination.substringAfter("/remote.php/dav/files/$user"))
        synchronized(files) {
            val chunks = files.uploads.remove(call.match.groupValues[2]) ?: throw NoSuchElementException("upload")
            files.put(user, path, chunks.values.fold(ByteArray(0)) { all, chunk -> all + chunk })
        }
        ChatServer.Reply(201, "", "text/plain")
    }
    on("GET", "/index.php/core/preview(\\.png)?") { call ->
        val file = synchronized(files) {
            val all = files.of(call.user!!.userId).values
            call.param("fileId")?.let { id -> files.byUser.values.flatMap { it.values }.firstOrNull { "${it.id}" == id } }
                ?: all.firstOrNull { it.path == "/" + call.param("file").orEmpty().trim('/') }
        }
        file?.takeIf { it.mime.startsWith("image/") }?.let { ChatServer.Reply(200, "", it.mime, it.bytes!!) } ?: ChatServer.Reply(404, "", "text/plain")
    }
    on("POST", "/ocs/v2.php/apps/files_sharing/api/v1/shares") { call ->
        require(call.param("shareType") == "10") { "shareType" }
        val room = room(call.param("shareWith") ?: throw IllegalArgumentException("shareWith"), call.user)
        val file = synchronized(files) { files.of(call.user!!.userId)["/" + call.param("path").orEmpty().trim('/')] }
            ?.takeIf { it.bytes != null } ?: throw NoSuchElementException("Wrong path, file/folder does not exist")
        val metaData = call.param("talkMetaData")?.let { Json.parseToJsonElement(it) as JsonObject }
        val caption = (metaData?.get("caption") as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
        // The participants receive the share at the same path in their own files.
        synchronized(files) { room.participants.forEach { files.folders(it.account.userId, file.path).putIfAbsent(file.path, file) } }
        synchronized(room) {
            post(room, call.user, caption ?: "{file}").apply {
                referenceId = (metaData?.get("referenceId") as? JsonPrimitive)?.content
                parameters = mapOf("file" to fileJson(file, (metaData?.get("messageType") as? JsonPrimitive)?.content))
                (metaData?.get("messageType") as? JsonPrimitive)?.let { messageType = it.content }
            }
        }
        ocs(buildJsonObject { put("id", "${file.id}"); put("path", file.path); put("share_with", room.token) })
    }
    on("GET", SHARED) { call ->
        val room = room(call.match.groupValues[1], call.user)
        val type = call.param("objectType") ?: throw IllegalArgumentException("objectType")
        val found = synchronized(room) { room.messages.filter { !it.deleted && sharedType(it) == type }.asReversed() }
        ocs(JsonObject(found.associate { "${it.id}" to sharedJson(it) }))
    }
    on("GET", "$SHARED/overview") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val found = synchronized(room) { room.messages.filter { !it.deleted }.asReversed().groupBy { sharedType(it) } }
        ocs(JsonObject(found.filterKeys { it != null }.map { (type, messages) -> type!! to JsonArray(messages.map { sharedJson(it) }) }.toMap()))
    }
}

private fun propXml(user: String, file: DavFile): String {
    val href = "/remote.php/dav/files/$user${file.path.split('/').joinToString("/") { java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") }}"
    val modified = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(file.modified).atZone(ZoneOffset.UTC))
    val type = if (file.bytes == null) "<d:collection/>" else ""
    return "<d:response><d:href>$href${if (file.bytes == null) "/" else ""}</d:href><d:propstat><d:prop>" +
        "<d:getlastmodified>$modified</d:getlastmodified><d:resourcetype>$type</d:resourcetype>" +
        "<d:getcontenttype>${file.mime}</d:getcontenttype><d:getcontentlength>${file.bytes?.size ?: 0}</d:getcontentlength>" +
        "<oc:fileid>${file.id}</oc:fileid><oc:favorite>0</oc:favorite>" +
        "</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"
}

private fun fileJson(file: DavFile, messageType: String?) = buildJsonObject {
    put("type", "file")
    put("id", "${file.id}")
    put("name", file.name)
    put("path", file.path.trimStart('/'))
    put("link", "/f/${file.id}")
    put("size", "${file.bytes!!.size}")
    put("mimetype", file.mime)
    put("preview-available", if (file.mime.startsWith("image/")) "yes" else "no")
    messageType?.let { put("messageType", it) }
}

/** The shared-items type of a message, from what it carries; null for plain text. */
private fun sharedType(message: ChatServer.Message): String? {
    message.parameters["object"]?.let { return if ((it["type"] as? JsonPrimitive)?.content == "talk-poll") "poll" else "other" }
    val file = message.parameters["file"] ?: return null
    val mime = (file["mimetype"] as? JsonPrimitive)?.content.orEmpty()
    return when {
        (file["messageType"] as? JsonPrimitive)?.content == "voice-message" -> "voice"
        mime.startsWith("image/") || mime.startsWith("video/") -> "media"
        mime.startsWith("audio/") -> "audio"
        else -> "file"
    }
}

private fun sharedJson(message: ChatServer.Message) = buildJsonObject {
    put("id", message.id)
    put("actorType", if (message.actor == null) "guests" else "users")
    put("actorId", message.actor?.userId.orEmpty())
    put("actorDisplayName", message.actor?.displayName.orEmpty())
    put("timestamp", message.timestamp)
    put("message", message.message)
    put("messageParameters", if (message.parameters.isEmpty()) JsonArray(emptyList()) else JsonObject(message.parameters))
    put("messageType", "comment")
    put("systemMessage", JsonPrimitive(""))
    put("referenceId", message.referenceId?.let { JsonPrimitive(it) } ?: JsonNull)
}
