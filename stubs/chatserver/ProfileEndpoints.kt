/*
 * Part of the chat-server stand-in (ChatServer.kt): each user's profile fields with a scope each,
 * their updates, and the avatar (uploaded, deleted, and a solid-colour PNG drawn here per theme
 * while none is set).
 */
package chatserver

import chatserver.ChatServer.Companion.json
import chatserver.ChatServer.Companion.ocs
import chatserver.ChatServer.Reply
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.WeakHashMap
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class Profile {
    val fields = mutableMapOf<String, String>()
    val scopes = mutableMapOf<String, String>()
    var avatar: ByteArray? = null
}

private val profiles = WeakHashMap<ChatServer.Account, Profile>()
private val ChatServer.Account.profile get() = synchronized(profiles) { profiles.getOrPut(this, ::Profile) }

/** The profile's phone number without its spaces, as the contact search matches it. */
internal val ChatServer.Account.phone get() = profile.fields["phone"]?.replace(" ", "")

private val FIELDS = listOf("displayname", "email", "phone", "address", "website", "twitter")
private val SCOPES = setOf("private", "local", "federated", "published")

internal fun ChatServer.installProfile() {
    on("GET", "/ocs/v2.php/cloud/users/([^/]+)") { call ->
        val account = accounts[call.match.groupValues[1]] ?: throw NoSuchElementException("User not found")
        ocs(
            buildJsonObject {
                put("id", account.userId)
                for (field in FIELDS) {
                    put(field, if (field == "displayname") account.displayName else account.profile.fields[field].orEmpty())
                    put("${field}Scope", account.profile.scopes[field] ?: "local")
                }
            }
        )
    }
    // key is a field (value: its new text) or a field's scope, "<field>Scope" (value: one of SCOPES).
    on("PUT", "/ocs/v2.php/cloud/users/([^/]+)") { call ->
        val account = call.user!!
        if (account.userId != call.match.groupValues[1]) return@on ocs(JsonArray(emptyList()), 403, "Forbidden")
        val key = call.param("key").orEmpty()
        val value = call.param("value").orEmpty().trim()
        val field = key.removeSuffix("Scope")
        require(field in FIELDS) { "Unknown field $key" }
        when {
            key != field -> account.profile.scopes[field] = value.also { require(it in SCOPES) { "Invalid scope" } }
            field == "displayname" -> account.displayName = value.also { require(it.isNotEmpty()) { "Invalid display name" } }
            else -> account.profile.fields[field] = value.also { require(valid(field, it)) { "Invalid $field" } }
        }
        ocs(JsonArray(emptyList()))
    }
    on("GET", "/index.php/avatar/([^/]+)/(\\d+)(/dark)?", open = true) { call ->
        val account = accounts[call.match.groupValues[1]] ?: throw NoSuchElementException("User not found")
        val size = call.match.groupValues[2].toInt().coerceIn(1, 512)
        Reply(200, "", "image/png", account.profile.avatar ?: placeholder(size, call.match.groupValues[3].isNotEmpty()))
    }
    on("POST", "/index.php/avatar/") { call ->
        call.user!!.profile.avatar = call.image()
        json(buildJsonObject { put("status", "success") })
    }
    on("DELETE", "/index.php/avatar/") { call ->
        call.user!!.profile.avatar = null
        json(buildJsonObject { put("status", "success") })
    }
}

private fun valid(field: String, value: String) = value.isEmpty() || when (field) {
    "email" -> Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(value)
    "phone" -> Regex("\\+[0-9][0-9 ]{5,}").matches(value)
    "website" -> Regex("https?://\\S+").matches(value)
    else -> true
}

/**
 * Unlike the server this imitates, which makes a default avatar with the user's initial on a
 * coloured background, this stub returns a plain square of one colour. It is light grey, or dark
 * grey when the path ends in /dark.
 */
internal fun placeholder(size: Int, dark: Boolean): ByteArray {
    val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().run {
        color = if (dark) Color(0x45, 0x45, 0x45) else Color(0xC4, 0xC4, 0xC4)
        fillRect(0, 0, size, size)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** The image that is the first part of a multipart body; an unreadable one is refused. */
internal fun ChatServer.Call.image(): ByteArray {
    val text = String(bytes, Charsets.ISO_8859_1)
    val start = text.indexOf("\r\n\r\n") + 4
    val end = text.indexOf("\r\n--", start)
    val image = if (start >= 4 && end > start) bytes.copyOfRange(start, end) else ByteArray(0)
    require(runCatching { ImageIO.read(ByteArrayInputStream(image)) }.getOrNull() != null) { "Unknown filetype" }
    return image
}
