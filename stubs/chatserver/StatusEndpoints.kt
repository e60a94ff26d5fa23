/*
 * Part of the chat-server stand-in (ChatServer.kt): the user's online status and status message
 * (set from the predefined statuses or of one's own, cleared, or gone when its clearAt time has
 * passed) and the server's predefined statuses.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class Predefined(val id: String, val icon: String, val message: String, val type: String?, val time: String?)

private val PREDEFINED = listOf(
    Predefined("meeting", "📅", "In a meeting", "period", "3600"),
    Predefined("commuting", "🚌", "Commuting", "period", "1800"),
    Predefined("remote-work", "🏡", "Working remotely", "end-of", "day"),
    Predefined("sick-leave", "🤒", "Out sick", "end-of", "day"),
    Predefined("vacationing", "🌴", "Vacationing", null, null)
)
private val STATUSES = setOf("online", "away", "busy", "dnd", "invisible")
private const val USER_STATUS = "/ocs/v2.php/apps/user_status/api/v1/user_status"

/** Drops the status message once its clearAt time (seconds) has passed. */
internal fun ChatServer.Account.expireStatusMessage() {
    if ((statusClearAt ?: Long.MAX_VALUE) <= System.currentTimeMillis() / 1000) setStatusMessage(null, null, null)
}

private fun ChatServer.Account.setStatusMessage(icon: String?, message: String?, clearAt: String?) {
    statusIcon = icon
    statusMessage = message
    statusClearAt = clearAt?.toLongOrNull()
}

internal fun ChatServer.installStatus() {
    on("PUT", "$USER_STATUS/status") { call ->
        val type = call.param("statusType")
        require(type in STATUSES) { "Invalid status type" }
        call.user!!.status = type!!
        ocs(JsonNull)
    }
    on("PUT", "$USER_STATUS/message/predefined") { call ->
        val predefined = PREDEFINED.firstOrNull { it.id == call.param("messageId") } ?: throw IllegalArgumentException("Unknown predefined status")
        call.user!!.setStatusMessage(predefined.icon, predefined.message, call.param("clearAt"))
        ocs(JsonNull)
    }
    // This stub stores the icon, message and clearAt as given, with no checks. The real server
    // rejects an icon that is not a single emoji, a message over 80 characters, and a clearAt
    // already in the past.
    on("PUT", "$USER_STATUS/message/custom") { call ->
        call.user!!.setStatusMessage(call.param("statusIcon")?.ifEmpty { null }, call.param("message"), call.param("clearAt"))
        ocs(JsonNull)
    }
    on("DELETE", "$USER_STATUS/message") { call ->
        call.user!!.setStatusMessage(null, null, null)
        ocs(JsonNull)
    }
    on("GET", "/ocs/v2.php/apps/user_status/api/v1/predefined_statuses") {
        ocs(
            JsonArray(
                PREDEFINED.map {
                    buildJsonObject {
                        put("id", it.id)
                        put("icon", it.icon)
                        put("message", it.message)
                        put("clearAt", it.type?.let { type -> buildJsonObject { put("type", type); put("time", it.time) } } ?: JsonNull)
                    }
                }
            )
        )
    }
}
