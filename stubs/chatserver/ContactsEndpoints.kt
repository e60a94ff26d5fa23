/*
 * Stand-in for the chat server, its contacts and conversation-creation part: the user and group
 * autocomplete, the conversation presets, the password policy check and adding participants,
 * answered from the accounts, groups and rooms that ChatServer keeps in memory.
 */
package chatserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A conversation preset: its defaults as integer flags (messageExpiration in seconds). */
internal class Preset(val identifier: String, val name: String, val description: String, val parameters: Map<String, Int>)

internal val PRESETS = listOf(
    Preset("default", "Default", "Everyday chats and calls", emptyMap()),
    Preset("webinar", "Webinar", "A public event", mapOf("lobbyState" to 1, "sipEnabled" to 2, "mentionPermissions" to 1)),
    Preset("classified", "Classified", "Nothing kept", mapOf("messageExpiration" to 86400, "recordingConsent" to 1))
)

private const val MIN_PASSWORD_LENGTH = 8

/** Why the password policy refuses [password], or null when it passes. */
internal fun passwordRefusal(password: String): String? = when {
    password.length < MIN_PASSWORD_LENGTH -> "The password needs at least $MIN_PASSWORD_LENGTH characters"
    password.none { it.isDigit() } -> "The password needs a digit"
    else -> null
}

/** The accounts that [id] names for [source]: a user, or the members of a group. */
internal fun ChatServer.invitees(source: String, id: String): List<ChatServer.Account> = when (source) {
    "users" -> listOf(accounts[id] ?: throw IllegalArgumentException("invite"))
    "groups" -> groups[id]?.toList() ?: throw IllegalArgumentException("invite")
    else -> throw IllegalArgumentException("source")
}

internal fun ChatServer.installContacts() {
    // Users (but the caller) and groups whose id or name contains the search text, and users whose phone number it is.
    on("GET", "/ocs/v2.php/core/autocomplete/get") { call ->
        val search = call.param("search").orEmpty()
        // Every match is answered here, and the limit, itemType and shareTypes parameters are
        // ignored; the server's autocomplete honours them and gives at most 10 results by default.
        val users = accounts.values.filter { it != call.user }.map { Triple(it.userId, it.displayName, "users") }
        val found = (users + groups.keys.map { Triple(it, it, "groups") })
            .filter { (id, label, source) ->
                id.contains(search, true) || label.contains(search, true) || (source == "users" && accounts[id]?.phone == search)
            }
            .sortedBy { it.second }
        ChatServer.ocs(
            JsonArray(
                found.map { (id, label, source) ->
                    buildJsonObject {
                        put("id", id)
                        put("label", label)
                        put("source", source)
                    }
                }
            )
        )
    }
    on("GET", "/ocs/v2.php/apps/spreed/api/v1/presets") {
        ChatServer.ocs(
            JsonArray(
                PRESETS.map { preset ->
                    buildJsonObject {
                        put("identifier", preset.identifier)
                        put("name", preset.name)
                        put("description", preset.description)
                        put("parameters", buildJsonObject { preset.parameters.forEach { (key, value) -> put(key, value) } })
                    }
                }
            )
        )
    }
    on("POST", "/ocs/v2.php/apps/password_policy/api/v1/validate") { call ->
        val reason = passwordRefusal(call.param("password").orEmpty())
        ChatServer.ocs(
            buildJsonObject {
                put("passed", reason == null)
                put("reason", reason)
            }
        )
    }
    // A moderator adds a user, or a group's members, to a group or public conversation.
    on("POST", "/ocs/v2.php/apps/spreed/api/v4/room/([\\w-]+)/participants") { call ->
        val room = room(call.match.groupValues[1], call.user)
        if (room.type == 1 || !room.isModerator(call.user)) return@on ChatServer.ocs(JsonNull, 403, "Forbidden")
        val added = invitees(call.param("source") ?: "users", call.param("newParticipant").orEmpty())
        added.filter { room.participant(it) == null }.forEach { room.participants += ChatServer.Participant(it, 3) }
        ChatServer.ocs(JsonNull)
    }
}
