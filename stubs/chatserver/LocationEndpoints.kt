/*
 * Stand-in for the chat server (see ChatServer.kt): a location shared into a conversation posts
 * its message (a "geo-location" object parameter). Also the stand-in for the geocoding service
 * that the app's location picker asks (the app's geocoding URL setting points at
 * `<server>/geocoding`): it answers from the places it was seeded with (`addPlace`), a search by
 * name match and a reverse lookup by the nearest place.
 */
package chatserver

import chatserver.ChatServer.Companion.json
import chatserver.ChatServer.Companion.ocs
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.cos
import kotlin.math.hypot
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class Place(val name: String, val latitude: Double, val longitude: Double)

private val places = Collections.synchronizedMap(WeakHashMap<ChatServer, MutableList<Place>>())

/** Seeds the geocoding stand-in with a place. */
fun ChatServer.addPlace(name: String, latitude: Double, longitude: Double) {
    places.getOrPut(this) { mutableListOf() } += Place(name, latitude, longitude)
}

private fun placeJson(place: Place) = buildJsonObject {
    put("display_name", place.name)
    put("lat", place.latitude)
    put("lon", place.longitude)
}

internal fun ChatServer.installLocation() {
    on("POST", "/ocs/v2.php/apps/spreed/api/v1/chat/(\\w+)/share") { call ->
        val room = room(call.match.groupValues[1], call.user)
        require(call.param("objectType") == "geo-location") { "objectType" }
        val meta = runCatching { Json.parseToJsonElement(call.param("metaData")!!) as JsonObject }.getOrNull()
        require(meta != null && meta["latitude"] != null && meta["longitude"] != null) { "metaData" }
        synchronized(room) {
            post(room, call.user, "{object}").parameters = mapOf(
                "object" to JsonObject(meta + ("type" to JsonPrimitive("geo-location")) + ("id" to JsonPrimitive(call.param("objectId"))))
            )
        }
        ocs(JsonNull, 201)
    }
    on("GET", "/geocoding/search", open = true) { call ->
        val query = call.param("q").orEmpty().trim().lowercase()
        val found = places[this].orEmpty().filter { query.isNotEmpty() && query in it.name.lowercase() }
        json(JsonArray(found.map(::placeJson)))
    }
    on("GET", "/geocoding/reverse", open = true) { call ->
        val latitude = call.param("lat")?.toDoubleOrNull() ?: throw IllegalArgumentException("lat")
        val longitude = call.param("lon")?.toDoubleOrNull() ?: throw IllegalArgumentException("lon")
        val nearest = places[this].orEmpty().minByOrNull {
            hypot(it.latitude - latitude, (it.longitude - longitude) * cos(Math.toRadians(latitude)))
        } ?: throw NoSuchElementException("Unable to geocode")
        json(placeJson(nearest))
    }
}
