/*
 * Models the OCS envelope for kotlinx.serialization and reads the server's error message out of a
 * refused Retrofit call.
 */
package com.norsalor.talk.models.json.generic

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/** The OCS envelope `{"ocs": {"meta": ..., "data": ...}}` around every OCS answer, read with kotlinx.serialization. */
@Serializable
data class OcsResponse<T>(val ocs: OcsBody<T>)

@Serializable
data class OcsBody<T>(val data: T)

/** The "message" of the OCS meta in the body that the server refused with, or null when there is none. */
fun HttpException.ocsMessage(): String? = runCatching {
    /**
     * A missing body, a missing key or a non-object anywhere on the way throws, and runCatching
     * turns that into null; string() consumes the error body.
     */
    val answer = Json.parseToJsonElement(response()!!.errorBody()!!.string())
    answer.jsonObject["ocs"]!!.jsonObject["meta"]!!.jsonObject["message"]!!.jsonPrimitive.content
}.getOrNull()
