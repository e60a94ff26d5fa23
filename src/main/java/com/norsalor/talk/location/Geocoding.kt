/*
 * A small HTTP client for a geocoding service that answers in JSON. search looks places up by name
 * and reverse looks up the place at a position. Both go through get, which builds the request URL,
 * runs the call off the main thread and decodes the body into the caller's result type. A list is
 * decoded for search and a single place for reverse.
 */
package com.norsalor.talk.location

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** A place the geocoding service knows: its address and its position. */
@Serializable
data class GeocodedPlace(@SerialName("display_name") val displayName: String, val lat: Double, val lon: Double)

/** The geocoding service at [baseUrl] (the app's geocoding URL setting): searches places by name, and a position's address. */
class Geocoding(private val client: OkHttpClient, private val baseUrl: String) {

    suspend fun search(query: String): List<GeocodedPlace> =
        get("search", "q" to query)

    suspend fun reverse(latitude: Double, longitude: Double): GeocodedPlace =
        get("reverse", "lat" to latitude.toString(), "lon" to longitude.toString())

    /**
     * The URL is the base plus one path segment, then format=json, then the pairs in the order
     * given. For example, search("Berlin") appends path "search" with format=json&q=Berlin. The
     * blocking execute runs on the IO dispatcher, and use closes the response on success and on
     * throw. A non-2xx status throws IOException carrying the status code.
     */
    private suspend inline fun <reified T> get(path: String, vararg query: Pair<String, String>): T = withContext(Dispatchers.IO) {
        val url = Uri.parse(baseUrl).buildUpon().appendPath(path).appendQueryParameter("format", "json")
        query.forEach { (key, value) -> url.appendQueryParameter(key, value) }
        client.newCall(Request.Builder().url(url.build().toString()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("geocoding: ${response.code}")
            JSON.decodeFromString<T>(response.body!!.string())
        }
    }

    private companion object {
        /**
         * Fields in the response that GeocodedPlace does not declare are skipped rather than
         * failing the decode.
         */
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
