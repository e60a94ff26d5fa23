/*
 * Stand-in for the chat server that the app talks to, which is not available here: a small HTTP
 * server in this JVM on 127.0.0.1 (the JDK's com.sun.net.httpserver) that keeps accounts,
 * conversations and the rest in memory and answers the endpoints the app's jobs call from that
 * state and the request. The login flow's browser step is a sign-in stand-in that grants the
 * account the server was started with.
 */
package chatserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ChatServer(userId: String, password: String, displayName: String = userId) : AutoCloseable {

    class Account(val userId: String, val password: String, var displayName: String) {
        val appPasswords = mutableSetOf<String>()
        var status = "online"
        var statusMessage: String? = null
        var statusIcon: String? = null
        var statusClearAt: Long? = null
        val settings = mutableMapOf<String, Int>()
        val devices = mutableListOf<PushDevice>()
        val notifications = mutableListOf<ServerNotification>()
        var wipe = false
    }

    /** A participant of a room, with its participant type (1 owner, 3 user, 4 guest). */
    class Participant(val account: Account, var type: Int) {
        var lastReadMessage = 0
        var favorite = false
        var archived = false
        var notificationLevel: Int? = null
        /** The in-call flags it joined the call with (0 while not in it). */
        var inCall = 0
    }

    /** A message in a room; [actor] is null for system messages. */
    class Message(val id: Int, val actor: Account?, var message: String, val timestamp: Long) {
        var systemMessage = ""
        var parent: Message? = null
        var referenceId: String? = null
        var threadId: Int? = null
        var deleted = false
        var editedBy: Account? = null
        var editedAt = 0L
        var parameters = mapOf<String, JsonObject>()
        var messageType = "comment"
        val reactions = linkedMapOf<String, MutableSet<Account>>()
    }

    /** A conversation (type 1 one-to-one, 2 group, 3 public) with its participants and messages. */
    class Room(val token: String, var name: String, var type: Int) {
        var description = ""
        var password: String? = null

        /** The defaults of its preset (messageExpiration...) and the room's settings, as the room answers them. */
        val settings = mutableMapOf<String, Int>()
        val participants = mutableListOf<Participant>()
        val messages = mutableListOf<Message>()
        var lastActivity = System.currentTimeMillis() / 1000
        /** 1 while only moderators may chat (the lobby); true while a call goes on. */
        var lobbyState = 0
        var hasCall = false

        fun participant(account: Account?) = participants.firstOrNull { it.account == account }

        /** True for its owners and moderators (participant types 1 and 2). */
        fun isModerator(account: Account?) = participant(account)?.type in setOf(1, 2)

        /** True while [account] waits in the lobby: only moderators read and post in the chat. */
        fun isBehindLobby(account: Account?) = lobbyState == 1 && !isModerator(account)
    }

    /** One request as the handlers see it. */
    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val body: String,
        val user: Account?,
        val match: MatchResult,
        val bytes: ByteArray = body.toByteArray(),
        val headers: Map<String, String> = emptyMap()
    ) {
        fun param(name: String): String? = form[name] ?: query[name] ?: runCatching {
            (Json.parseToJsonElement(body) as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.content }
        }.getOrNull()
    }

    class Reply(val status: Int, val body: String, val contentType: String = "application/json", val bytes: ByteArray = body.toByteArray())

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> Reply)

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableListOf<Route>()
    private val loginFlows = mutableMapOf<String, Account?>()
    private val client = OkHttpClient()

    val accounts = mutableMapOf<String, Account>()
    val rooms = mutableListOf<Room>()
    val invitations = mutableListOf<FederationInvitation>()

    /** Groups of accounts, by their name. */
    val groups = mutableMapOf<String, MutableSet<Account>>()
    private var lastMessageId = 0
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** False makes this a plain web server without the chat app: its capabilities lack it. */
    var chatEnabled = true
    val features = mutableSetOf("chat-v2", "conversation-v4", "signaling-v3", "read-marker", "mention-flag")
    private val owner: Account

    /** Called with each message [post] adds. */
    val onPost = mutableListOf<(Room, Message) -> Unit>()

    init {
        owner = addAccount(userId, password, displayName)
        installAccounts()
        installSettings()
        installConversations()
        installChat()
        installSchedule()
        installPolls()
        installFiles()
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        installProfile()
        installContacts()
        installMisc()
        installInfo()
        installLocation()
        installCalls()
        installStatus()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
    }

    fun addAccount(userId: String, password: String, displayName: String = userId): Account =
        Account(userId, password, displayName).also { accounts[userId] = it }

    /**
     * Seeds the server through its own API: sends [method] [path] with [form] as [userId] (with
     * the account's password) and gives the answer's body; fails on an error status.
     */
    fun request(userId: String, method: String, path: String, form: Map<String, String> = emptyMap()): String {
        val account = accounts.getValue(userId)
        val body = form.entries.fold(FormBody.Builder()) { builder, (key, value) -> builder.add(key, value) }.build()
        val request = Request.Builder().url(url + path)
            .header("Authorization", Credentials.basic(account.userId, account.password))
            .method(method, if (method == "GET") null else body)
            .build()
        client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$method $path: ${response.code}" }
            return response.body!!.string()
        }
    }

    /** Creates a conversation as [userId] through the API and gives its token. */
    fun createRoom(userId: String, type: Int, name: String = "", invite: String? = null): String {
        val form = mapOf("roomType" to "$type", "roomName" to name) + listOfNotNull(invite?.let { "invite" to it })
        val answer = Json.parseToJsonElement(request(userId, "POST", "/ocs/v2.php/apps/spreed/api/v4/room", form))
        return ((answer as JsonObject)["ocs"] as JsonObject)["data"].let { (it as JsonObject)["token"] as JsonPrimitive }.content
    }

    /** Adds [text] to [room] as written by [actor] (null: a system message), wakes the chat's long polls and gives it. */
    fun post(room: Room, actor: Account?, text: String): Message = synchronized(room) {
        Message(++lastMessageId, actor, text, System.currentTimeMillis() / 1000).also {
            room.messages += it
            room.lastActivity = it.timestamp
            room.participant(actor)?.lastReadMessage = it.id
            onPost.forEach { listener -> listener(room, it) }
            (room as Object).notifyAll()
        }
    }

    /** The room with [token] that [account] takes part in; else the 404 the app handles. */
    fun room(token: String, account: Account?): Room =
        rooms.firstOrNull { it.token == token && (it.participant(account) != null || it.type == 3) }
            ?: throw NoSuchElementException("Conversation not found")

    /** Adds a route; [open] ones answer without credentials too. */
    fun on(method: String, pattern: String, open: Boolean = false, handler: (Call) -> Reply) {
        routes += Route(method, Regex(pattern), open, handler)
    }

    override fun close() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val bytes = exchange.requestBody.readBytes()
        val reply = try {
            reply(exchange, path, bytes)
        } catch (e: IllegalArgumentException) {
            ocs(JsonNull, 400, e.message ?: "bad request")
        } catch (e: NoSuchElementException) {
            ocs(JsonNull, 404, e.message ?: "not found")
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        if (reply.bytes.isNotEmpty()) exchange.responseBody.write(reply.bytes)
    }

    private fun reply(exchange: HttpExchange, path: String, bytes: ByteArray): Reply {
        val body = bytes.decodeToString()
        val credentials = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Basic ") }
            ?.let { Base64.getDecoder().decode(it.removePrefix("Basic ")).decodeToString().split(":", limit = 2) }
        val user = credentials?.let { (name, secret) ->
            accounts[name]?.takeIf { it.password == secret || (secret in it.appPasswords && !it.wipe) }
                ?: return ocs(JsonNull, 401, "Unauthorised")
        }
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.contains("form") == true) parse(body) else emptyMap()
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val match = route.pattern.matchEntire(path) ?: continue
            if (user == null && !route.open) return ocs(JsonNull, 401, "Unauthorised")
            return route.handler(Call(exchange.requestMethod, path, parse(exchange.requestURI.rawQuery), form, body, user, match, bytes, exchange.requestHeaders.mapValues { it.value.first() }))
        }
        return Reply(404, "", "text/plain")
    }

    private fun parse(encoded: String?): Map<String, String> =
        encoded.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    private fun installAccounts() {
        // Creates a conversation: roomType 1 with invite = the other user's id (an existing one-to-one is given back),
        // 2 or 3 with roomName, inviting a user or a group (source), with a description, a preset's defaults and, for a
        // public one, a password that the password policy accepts.
        on("POST", "/ocs/v2.php/apps/spreed/api/v4/room") { call ->
            val user = call.user!!
            val type = call.param("roomType")?.toIntOrNull() ?: throw IllegalArgumentException("roomType")
            val source = call.param("source") ?: "users"
            val invited = call.param("invite")?.let { invitees(source, it) }.orEmpty()
            require(type in 1..3 && (type != 1 || (source == "users" && invited.size == 1)))
            val other = invited.firstOrNull()
            if (type == 1) rooms.firstOrNull { it.type == 1 && it.participant(user) != null && it.participant(other) != null }
                ?.let { return@on ocs(roomJson(it, user)) }
            val name = if (type == 1) other!!.displayName else call.param("roomName")?.takeIf { it.isNotBlank() }
            val password = call.param("password")?.takeIf { it.isNotEmpty() }
            require(password == null || type == 3) { "password" }
            password?.let(::passwordRefusal)?.let { throw IllegalArgumentException(it) }
            val preset = PRESETS.firstOrNull { it.identifier == (call.param("preset") ?: "default") } ?: throw IllegalArgumentException("preset")
            val room = Room(UUID.randomUUID().toString().take(8), name ?: throw IllegalArgumentException("roomName"), type)
            room.description = call.param("description").orEmpty()
            room.password = password
            room.settings += preset.parameters - "lobbyState"
            room.lobbyState = preset.parameters["lobbyState"] ?: 0
            room.participants += Participant(user, 1)
            invited.filter { it != user }.forEach { room.participants += Participant(it, if (type == 1) 1 else 3) }
            rooms += room
            ocs(roomJson(room, user), 201)
        }
        on("GET", "/status.php", open = true) {
            json(
                buildJsonObject {
                    put("installed", true)
                    put("maintenance", false)
                    put("needsDbUpgrade", false)
                    put("version", "$VERSION.0")
                    put("versionstring", VERSION)
                    put("productname", "Chat server")
                }
            )
        }
        on("GET", "/ocs/v2.php/cloud/capabilities", open = true) { ocs(capabilities(it.user)) }
        on("POST", "/index.php/login/v2", open = true) {
            val token = UUID.randomUUID().toString()
            loginFlows[token] = null
            json(
                buildJsonObject {
                    put("poll", buildJsonObject {
                        put("token", token)
                        put("endpoint", "$url/index.php/login/v2/poll")
                    })
                    put("login", "$url/index.php/login/v2/flow/$token")
                }
            )
        }
        // The sign-in stand-in: the browser step grants the account the server was started with.
        on("GET", "/index.php/login/v2/flow/([\\w-]+)", open = true) { call ->
            val token = call.match.groupValues[1]
            if (token !in loginFlows) return@on Reply(404, "", "text/plain")
            loginFlows[token] = owner
            Reply(200, "<html><body>Account connected</body></html>", "text/html")
        }
        on("POST", "/index.php/login/v2/poll", open = true) { call ->
            val account = loginFlows[call.param("token")] ?: return@on Reply(404, "", "text/plain")
            loginFlows.remove(call.param("token"))
            val appPassword = UUID.randomUUID().toString()
            account.appPasswords += appPassword
            json(
                buildJsonObject {
                    put("server", url)
                    put("loginName", account.userId)
                    put("appPassword", appPassword)
                }
            )
        }
        on("GET", "/ocs/v2.php/cloud/user") { call ->
            val user = call.user!!
            ocs(
                buildJsonObject {
                    put("id", user.userId)
                    put("display-name", user.displayName)
                }
            )
        }
        on("GET", "/ocs/v2.php/apps/spreed/api/v3/signaling/settings") {
            ocs(
                buildJsonObject {
                    put("signalingMode", "internal")
                    put("server", "")
                    put("ticket", "")
                }
            )
        }
        on("GET", "/ocs/v2.php/apps/user_status/api/v1/user_status") { call ->
            val user = call.user!!.apply { expireStatusMessage() }
            // Only userId, status, message and icon are answered here, while the user_status
            // endpoint of the real server also answers clearAt, messageId and the
            // messageIsPredefined and statusIsUserDefined flags.
            ocs(
                buildJsonObject {
                    put("userId", user.userId)
                    put("status", user.status)
                    put("message", user.statusMessage)
                    put("icon", user.statusIcon)
                }
            )
        }
    }

    /** A room as the conversation models read it, seen by [account]. */
    fun roomJson(room: Room, account: Account?) = buildJsonObject {
        val participant = room.participant(account)
        // The messages the chat shows: none to a participant waiting in the lobby, no system message that only changed another.
        val shown = if (room.isBehindLobby(account)) emptyList() else room.messages.filter { it.systemMessage !in CHANGES }
        val last = shown.lastOrNull()
        put("token", room.token)
        put("name", room.name)
        put("displayName", if (room.type == 1) room.participants.first { it != participant }.account.displayName else room.name)
        put("description", room.description)
        put("type", room.type)
        put("participantType", participant?.type ?: 4)
        put("actorType", "users")
        put("actorId", account?.userId)
        put("lastActivity", room.lastActivity)
        put("lastReadMessage", participant?.lastReadMessage ?: 0)
        put("unreadMessages", shown.count { it.id > (participant?.lastReadMessage ?: 0) })
        // Mentions in the unread messages: of the user by their id, or of everyone (@all).
        val mentioned = shown.filter { it.id > (participant?.lastReadMessage ?: 0) && !it.deleted }
            .flatMap { message -> MENTION.findAll(message.message).map { it.groupValues[1] } }
        put("unreadMention", account != null && mentioned.any { it == account.userId || it == "all" })
        put("unreadMentionDirect", account != null && account.userId in mentioned)
        put("canLeaveConversation", participant != null)
        put("canDeleteConversation", participant?.type == 1)
        put("canStartCall", participant != null)
        put("lobbyState", room.lobbyState)
        put("hasCall", room.hasCall)
        put("isFavorite", participant?.favorite == true)
        put("isArchived", participant?.archived == true)
        participant?.notificationLevel?.let { put("notificationLevel", it) }
        put("hasPassword", room.password != null)
        room.settings.forEach { (key, value) -> put(key, value) }
        if (last != null) put("lastMessage", messageJson(room, last, account))
    }

    private fun capabilities(user: Account?) = buildJsonObject {
        // This version object carries only the string; the capabilities of the real server also
        // give major, minor and micro numbers, the edition and extendedSupport beside it.
        put("version", buildJsonObject { put("string", VERSION) })
        put("capabilities", buildJsonObject {
            put("user_status", buildJsonObject {
                put("enabled", true)
                put("restore", true)
                put("supports_emoji", true)
            })
            if (chatEnabled) {
                put("spreed", buildJsonObject {
                    put("features", JsonArray(features.map(::JsonPrimitive)))
                    put("config", buildJsonObject {
                        put("chat", buildJsonObject {
                            put("read-privacy", user?.settings?.get("read_status_privacy") ?: 0)
                            put("typing-privacy", user?.settings?.get("typing_privacy") ?: 0)
                        })
                    })
                })
            }
        })
    }

    companion object {
        const val VERSION = "30.0.1"

        /** The system messages that only change another message (an edit, a deletion, a reaction): the chat hides them. */
        val CHANGES = setOf("message_edited", "message_deleted", "reaction", "reaction_deleted", "reaction_revoked")

        fun json(data: JsonElement, status: Int = 200) = Reply(status, data.toString())

        /** The OCS envelope that every /ocs/ endpoint answers in. */
        fun ocs(data: JsonElement, status: Int = 200, message: String = "OK") = json(
            buildJsonObject {
                put("ocs", buildJsonObject {
                    put("meta", buildJsonObject {
                        put("status", if (status < 300) "ok" else "failure")
                        put("statuscode", status)
                        put("message", message)
                    })
                    put("data", data)
                })
            },
            status
        )
    }
}
