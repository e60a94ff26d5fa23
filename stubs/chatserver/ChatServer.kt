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

class ChatServer(userId: String, password: String, displayName: String = userId) : AutoCloseable {

    class Account(val userId: String, val password: String, var displayName: String) {
        val appPasswords = mutableSetOf<String>()
        var status = "online"
        var statusMessage: String? = null
        var statusIcon: String? = null
    }

    /** One request as the handlers see it. */
    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val body: String,
        val user: Account?,
        val match: MatchResult
    ) {
        fun param(name: String): String? = form[name] ?: query[name] ?: runCatching {
            (Json.parseToJsonElement(body) as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.content }
        }.getOrNull()
    }

    class Reply(val status: Int, val body: String, val contentType: String = "application/json")

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> Reply)

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableListOf<Route>()
    private val loginFlows = mutableMapOf<String, Account?>()

    val accounts = mutableMapOf<String, Account>()
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** False makes this a plain web server without the chat app: its capabilities lack it. */
    var chatEnabled = true
    val features = mutableSetOf("chat-v2", "conversation-v4", "signaling-v3", "read-marker", "mention-flag")
    private val owner: Account

    init {
        owner = addAccount(userId, password, displayName)
        installAccounts()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
    }

    fun addAccount(userId: String, password: String, displayName: String = userId): Account =
        Account(userId, password, displayName).also { accounts[userId] = it }

    /** Adds a route; [open] ones answer without credentials too. */
    fun on(method: String, pattern: String, open: Boolean = false, handler: (Call) -> Reply) {
        routes += Route(method, Regex(pattern), open, handler)
    }

    override fun close() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val body = exchange.requestBody.readBytes().decodeToString()
        val reply = try {
            reply(exchange, path, body)
        } catch (e: IllegalArgumentException) {
            ocs(JsonNull, 400, e.message ?: "bad request")
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        val bytes = reply.body.toByteArray()
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun reply(exchange: HttpExchange, path: String, body: String): Reply {
        val credentials = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Basic ") }
            ?.let { Base64.getDecoder().decode(it.removePrefix("Basic ")).decodeToString().split(":", limit = 2) }
        val user = credentials?.let { (name, secret) ->
            accounts[name]?.takeIf { it.password == secret || secret in it.appPasswords }
                ?: return ocs(JsonNull, 401, "Unauthorised")
        }
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.contains("form") == true) parse(body) else emptyMap()
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val match = route.pattern.matchEntire(path) ?: continue
            if (user == null && !route.open) return ocs(JsonNull, 401, "Unauthorised")
            return route.handler(Call(exchange.requestMethod, path, parse(exchange.requestURI.rawQuery), form, body, user, match))
        }
        return Reply(404, "", "text/plain")
    }

    private fun parse(encoded: String?): Map<String, String> =
        encoded.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    private fun installAccounts() {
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
        on("GET", "/ocs/v2.php/cloud/capabilities", open = true) { ocs(capabilities()) }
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
            val user = call.user!!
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

    private fun capabilities() = buildJsonObject {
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
                })
            }
        })
    }

    companion object {
        const val VERSION = "30.0.1"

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
