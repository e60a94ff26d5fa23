/*
 * The server replacement's settings and background endpoints: the user's chat settings, push
 * device registration and removal, notifications (list, one, delete), the remote-wipe check and
 * confirmation, and a push through the push stand-in for each message another participant posts (and
 * for each call recording stored, to the moderator who made it).
 */
package chatserver

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import push.PushStandIn

/** A device registered for pushes: the hash of its push token, its public key and this server's keys for it. */
class PushDevice(val tokenHash: String, val devicePublicKey: PublicKey, val serverKeys: KeyPair) {
    val id: String = UUID.randomUUID().toString()
}

/** A notification for a user: a message [message] in conversation [room], a call ([type] "call") there, or its recording ("recording", stored at [file]). */
class ServerNotification(val id: Int, val room: String, val subject: String, val message: String, val type: String = "chat", val file: String? = null)

private const val PUSH = "/ocs/v2.php/apps/notifications/api/v2/push"
private const val NOTIFICATIONS = "/ocs/v2.php/apps/notifications/api/v2/notifications"
private var lastNotificationId = 0

internal fun ChatServer.installSettings() {
    on("POST", "/ocs/v2.php/apps/spreed/api/v1/settings/user") { call ->
        val key = call.param("key")
        val value = call.param("value")?.toIntOrNull()
        require(key in setOf("read_status_privacy", "typing_privacy") && value in 0..1) { "key or value" }
        call.user!!.settings[key!!] = value!!
        ChatServer.ocs(JsonNull)
    }
    on("POST", PUSH) { call ->
        val hash = call.param("pushTokenHash") ?: throw IllegalArgumentException("pushTokenHash")
        val pem = call.param("devicePublicKey") ?: throw IllegalArgumentException("devicePublicKey")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodePem(pem)))
        val device = PushDevice(hash, key, KeyPairGenerator.getInstance("RSA").apply { initialize(KEY_BITS) }.generateKeyPair())
        call.user!!.devices.removeAll { it.tokenHash == hash }
        call.user.devices += device
        ChatServer.ocs(
            buildJsonObject {
                put("publicKey", encodePem(device.serverKeys.public))
                put("deviceIdentifier", device.id)
                put("signature", sign(device, device.id))
            },
            201
        )
    }
    on("DELETE", PUSH) { call ->
        call.user!!.devices.clear()
        ChatServer.ocs(JsonNull)
    }
    on("GET", NOTIFICATIONS) { call -> ChatServer.ocs(JsonArray(call.user!!.notifications.map { it.json() })) }
    on("GET", "$NOTIFICATIONS/(\\d+)") { call ->
        val id = call.match.groupValues[1].toInt()
        ChatServer.ocs(call.user!!.notifications.firstOrNull { it.id == id }?.json() ?: throw NoSuchElementException("no notification"))
    }
    on("DELETE", "$NOTIFICATIONS/(\\d+)") { call ->
        val id = call.match.groupValues[1].toInt()
        if (!call.user!!.notifications.removeAll { it.id == id }) throw NoSuchElementException("no notification")
        ChatServer.ocs(JsonNull)
    }
    on("POST", "/index.php/core/wipe/(check|success)", open = true) { call ->
        val token = call.param("token")
        val account = accounts.values.firstOrNull { it.wipe && token in it.appPasswords }
            ?: return@on ChatServer.Reply(404, "", "text/plain")
        if (call.match.groupValues[1] == "success") {
            account.appPasswords -= token!!
            account.wipe = false
        }
        ChatServer.json(buildJsonObject { put("wipe", true) })
    }
    onPost += { room, message -> message.actor?.let { notifyOthers(room, it, "chat", "${it.displayName} wrote", message.message) } }
}

/** Gives each participant of [room] but [actor] a notification of [type] ("chat", "call") and pushes it to their devices. */
internal fun notifyOthers(room: ChatServer.Room, actor: ChatServer.Account, type: String, subject: String, message: String) {
    for (participant in room.participants.filter { it.account != actor }) notifyAccount(participant.account, room, type, subject, message)
}

/** Gives [account] a notification of [type] in [room] (about the [file] there, if any) and pushes it to their devices. */
internal fun notifyAccount(account: ChatServer.Account, room: ChatServer.Room, type: String, subject: String, message: String, file: String? = null) {
    val notification = ServerNotification(++lastNotificationId, room.token, subject, message, type, file)
    account.notifications += notification
    for (device in account.devices) notify(device, room, notification)
}

private fun ServerNotification.json() = buildJsonObject {
    put("notification_id", id)
    put("app", "spreed")
    put("object_type", type)
    put("object_id", room)
    put("subject", subject)
    put("message", message)
    file?.let { put("messageRichParameters", buildJsonObject { put("file", buildJsonObject { put("type", "file"); put("path", it) }) }) }
}

/** Sends the push for [notification]: encrypted with the device's key, signed with this server's key for it. */
private fun notify(device: PushDevice, room: ChatServer.Room, notification: ServerNotification) {
    val push = buildJsonObject {
        put("app", "spreed")
        put("type", notification.type)
        put("subject", notification.subject)
        put("id", room.token)
        put("nid", notification.id)
    }
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, device.devicePublicKey) }
    val subject = Base64.getEncoder().encodeToString(cipher.doFinal(push.toString().toByteArray()))
    PushStandIn.send(device.tokenHash, mapOf("subject" to subject, "signature" to sign(device, subject)))
}

private fun sign(device: PushDevice, text: String): String =
    Signature.getInstance("SHA512withRSA").run {
        initSign(device.serverKeys.private)
        update(text.toByteArray())
        Base64.getEncoder().encodeToString(sign())
    }

private fun decodePem(pem: String): ByteArray =
    Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))

private fun encodePem(key: PublicKey): String =
    "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(key.encoded) + "\n-----END PUBLIC KEY-----\n"

private const val KEY_BITS = 2048
