/*
 * Stand-in for the chat server, its part for the open conversations, threads, translation and
 * federated invitations: listable rooms with search and joining, threads across the user's rooms,
 * accepting and rejecting invitations, all from the state kept in memory.
 * The translation provider is a stand-in too: no real translation service can be had here, so it
 * swaps each word found in the word list seeded for a language pair (`dictionaries`) and keeps
 * every other word as it is.
 */
package chatserver

import chatserver.ChatServer.Companion.ocs
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val API = "/ocs/v2.php/apps/spreed/api"
private const val TOKEN = "([\\w-]+)"
private val WORD = Regex("\\p{L}+")

/** A thread of [room]: its first message [root] and the replies to it; its id is the root's. */
class ServerThread(val room: ChatServer.Room, val root: ChatServer.Message, val title: String)

private val threadsOf = WeakHashMap<ChatServer, MutableList<ServerThread>>()
private val dictionariesOf = WeakHashMap<ChatServer, MutableMap<Pair<String, String>, Map<String, String>>>()

val ChatServer.threads: MutableList<ServerThread> get() = threadsOf.getOrPut(this) { mutableListOf() }

/** The translation stand-in's word lists, by (from, to) language pair. */
val ChatServer.dictionaries: MutableMap<Pair<String, String>, Map<String, String>>
    get() = dictionariesOf.getOrPut(this) { mutableMapOf() }

internal fun invitationJson(invitation: FederationInvitation) = buildJsonObject {
    put("id", invitation.id)
    put("state", invitation.state)
    put("roomName", invitation.room?.name.orEmpty())
    put("inviterDisplayName", invitation.room?.participants?.firstOrNull()?.account?.displayName.orEmpty())
}

internal fun ChatServer.installMisc() {
    // Rooms marked listable (setting "listable" 1 or more) that the user is not in, named like searchTerm.
    on("GET", "$API/v4/listed-room") { call ->
        val term = call.param("searchTerm").orEmpty()
        val listed = rooms.filter {
            (it.settings["listable"] ?: 0) > 0 && it.participant(call.user) == null && it.name.contains(term, ignoreCase = true)
        }
        ocs(JsonArray(listed.map { roomJson(it, call.user) }))
    }
    on("POST", "$API/v4/room/$TOKEN/participants/active") { call ->
        val room = rooms.firstOrNull { it.token == call.match.groupValues[1] && (it.type == 3 || (it.settings["listable"] ?: 0) > 0) }
            ?: room(call.match.groupValues[1], call.user)
        if (room.participant(call.user) == null) room.participants += ChatServer.Participant(call.user!!, 3)
        ocs(roomJson(room, call.user))
    }
    installThreads()
    installTranslation()
    on("POST", "$API/v1/federation/invitation/(\\d+)") { call -> invitation(call) { it.state = 1; it.room?.participants?.add(ChatServer.Participant(call.user!!, 3)) } }
    on("DELETE", "$API/v1/federation/invitation/(\\d+)") { call -> invitation(call) { invitations.remove(it) } }
}

private fun ChatServer.invitation(call: ChatServer.Call, change: (FederationInvitation) -> Unit): ChatServer.Reply {
    val invitation = invitations.firstOrNull { it.id == call.match.groupValues[1].toLong() && it.account == call.user && it.state == 0 }
        ?: throw NoSuchElementException("Invitation not found")
    change(invitation)
    return ocs(JsonNull)
}

private fun ChatServer.installThreads() {
    // Makes a message of the room the first one of a thread with a title; replies to it join the thread.
    on("POST", "$API/v1/chat/$TOKEN/threads/(\\d+)") { call ->
        val room = room(call.match.groupValues[1], call.user)
        val root = room.messages.first { it.id == call.match.groupValues[2].toInt() }
        val title = call.param("title")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("title")
        root.threadId = root.id
        threads += ServerThread(room, root, title)
        ocs(JsonNull, 201)
    }
    // The threads of every room the user takes part in.
    on("GET", "$API/v1/threads") { call ->
        val mine = threads.filter { it.room.participant(call.user) != null && it.room in rooms }
        ocs(JsonArray(mine.map { thread ->
            val messages = thread.room.messages.filter { it.threadId == thread.root.id }
            buildJsonObject {
                put("thread", buildJsonObject {
                    put("id", thread.root.id)
                    put("roomToken", thread.room.token)
                    put("title", thread.title)
                    put("lastMessageId", messages.last().id)
                    put("lastActivity", messages.last().timestamp)
                    put("numReplies", messages.size - 1)
                })
                put("attendee", buildJsonObject { put("notificationLevel", 0) })
                put("first", messageJson(thread.room, thread.root, call.user))
                put("last", messageJson(thread.room, messages.last(), call.user))
            }
        }))
    }
}

private fun ChatServer.installTranslation() {
    on("GET", "/ocs/v2.php/translation/languages") {
        ocs(buildJsonObject {
            put("languages", JsonArray(dictionaries.keys.map { (from, to) ->
                buildJsonObject {
                    put("from", from)
                    put("fromLabel", Locale(from).getDisplayLanguage(Locale.ENGLISH))
                    put("to", to)
                    put("toLabel", Locale(to).getDisplayLanguage(Locale.ENGLISH))
                }
            }))
            put("languageDetection", true)
        })
    }
    // Without fromLanguage the word list for toLanguage that knows most of the text's words is taken.
    on("POST", "/ocs/v2.php/translation/translate") { call ->
        val text = call.param("text").orEmpty()
        val to = call.param("toLanguage").orEmpty()
        val words = WORD.findAll(text).map { it.value.lowercase() }.toList()
        val pair = call.param("fromLanguage")?.takeIf { it.isNotEmpty() }?.let { it to to }?.takeIf { it in dictionaries }
            ?: dictionaries.keys.filter { it.second == to && call.param("fromLanguage").isNullOrEmpty() }
                .maxByOrNull { key -> words.count { it in dictionaries.getValue(key) } }
            ?: return@on ocs(buildJsonObject { put("message", "Language pair not supported") }, 400, "failure")
        val dictionary = dictionaries.getValue(pair)
        ocs(buildJsonObject {
            put("text", WORD.replace(text) { dictionary[it.value.lowercase()] ?: it.value })
            put("from", pair.first)
        })
    }
}
