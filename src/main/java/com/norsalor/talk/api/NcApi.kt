/*
 * Declares the server endpoints as Retrofit methods returning a Call. Invoking a method sends
 * nothing; the caller must execute or enqueue the Call, and may do so only once per Call. Every
 * method takes the full URL through @Url, so the caller builds each path for its own server and
 * API version. A null Authorization header, query value or form field is left out of the request
 * by Retrofit, so the nullable parameters below are optional on the wire.
 */
package com.norsalor.talk.api

import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.conversations.RoomsOverall
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.generic.ServerStatus
import com.norsalor.talk.models.json.participants.ParticipantDto
import com.norsalor.talk.models.json.participants.TalkBanOverall
import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto
import com.norsalor.talk.models.json.signaling.SignalingSettings
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.translate.repositories.model.TranslationLanguages
import com.norsalor.talk.translate.repositories.model.TranslationsOverall
import kotlinx.serialization.json.JsonElement
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** The server's API as calls that the caller runs, each to the full URL on the user's own server. */
interface NcApi {
    /**
     * Takes no Authorization, so it can be asked before any account exists.
     */
    @GET
    fun getServerStatus(@Url url: String): Call<ServerStatus>

    /**
     * Also sent without credentials.
     */
    @GET
    fun getCapabilities(@Url url: String): Call<OcsResponse<CapabilitiesResponse>>

    /**
     * Retrofit turns the CharSequence into plain text with toString, so any styling spans are
     * lost.
     */
    @FormUrlEncoded
    @POST
    fun sendChatMessage(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("message") message: CharSequence,
        @Field("actorDisplayName") actorDisplayName: String?
    ): Call<OcsResponse<JsonElement>>

    /**
     * A null lastReadMessage sends the form with no field at all.
     */
    @FormUrlEncoded
    @POST
    fun setChatReadMarker(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("lastReadMessage") lastReadMessage: Int?
    ): Call<OcsResponse<JsonElement>>

    /**
     * The signaling settings come wrapped in the OCS envelope; the caller unwraps them from
     * OcsResponse.
     */
    @GET
    fun getSignalingSettings(
        @Header("Authorization") authorization: String?,
        @Url url: String
    ): Call<OcsResponse<SignalingSettings>>
    @GET
    fun getRooms(@Header("Authorization") authorization: String?, @Url url: String): Call<RoomsOverall>

    @GET
    fun getRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<RoomOverall>

    /**
     * Call<Unit> discards the body, so only the status code tells success. deleteRoom below works
     * the same way.
     */
    @DELETE
    fun removeSelfFromRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<Unit>

    @DELETE
    fun deleteRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<Unit>

    /**
     * search and limit are appended to the URL; if the URL already has a query string, Retrofit
     * adds them to it.
     */
    @GET
    fun getMentionAutocompleteSuggestions(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Query("search") query: String,
        @Query("limit") limit: Int
    ): Call<OcsResponse<List<AutocompleteUserDto>>>

    /** A user's profile: each field under its key, and its scope under the key with "Scope" added. */
    @GET
    fun getUserData(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<Map<String, String?>>>

    /** Sets the profile field or scope [key] to [value]. */
    @FormUrlEncoded
    @PUT
    fun setUserData(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("key") key: String,
        @Field("value") value: String
    ): Call<ResponseBody>

    /**
     * The caller builds the single part, including its form name and file name; nothing here sets
     * them.
     */
    @Multipart
    @POST
    fun uploadAvatar(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Part image: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * A bare ResponseBody: the caller must close it after reading the status or body.
     */
    @DELETE
    fun deleteAvatar(@Header("Authorization") authorization: String?, @Url url: String): Call<ResponseBody>

    @GET
    fun downloadResizedImage(@Header("Authorization") authorization: String?, @Url url: String): Call<ResponseBody>

    /**
     * A POST with no body; the values travel as query parameters, and a null userId or source is
     * left out.
     */
    @POST
    fun addParticipant(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Query("newParticipant") userId: String?,
        @Query("source") source: String?
    ): Call<Unit>

    /**
     * Each list element is sent as its own field under the same name, for example options
     * ["Yes","No"] as options[]=Yes&options[]=No, with the brackets percent-encoded.
     */
    @FormUrlEncoded
    @POST
    fun createPoll(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("question") question: String,
        @Field("options[]") options: List<String>,
        @Field("resultMode") resultMode: Int,
        @Field("maxVotes") maxVotes: Int
    ): Call<OcsResponse<Poll>>

    /**
     * metaData is sent as one string, so the caller serialises it beforehand.
     */
    @FormUrlEncoded
    @POST
    fun sendLocation(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("objectType") objectType: String,
        @Field("objectId") objectId: String,
        @Field("metaData") metaData: String
    ): Call<Unit>

    /**
     * Answers with the poll in the OCS envelope, as do votePoll and closePoll below.
     */
    @GET
    fun getPoll(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<Poll>>

    /**
     * Each id becomes its own optionIds[] field; an empty list adds no field.
     */
    @FormUrlEncoded
    @POST
    fun votePoll(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("optionIds[]") optionIds: List<Int>
    ): Call<OcsResponse<Poll>>

    /**
     * Closing is a DELETE on the poll's URL, and the answer is the poll itself.
     */
    @DELETE
    fun closePoll(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<Poll>>

    /**
     * The available languages, parsed into TranslationLanguages inside the envelope.
     */
    @GET
    fun getLanguages(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<TranslationLanguages>>

    /**
     * A null fromLanguage is left out of the form.
     */
    @FormUrlEncoded
    @POST
    fun translateMessage(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("text") text: String,
        @Field("toLanguage") toLanguage: String,
        @Field("fromLanguage") fromLanguage: String?
    ): Call<TranslationsOverall>

    /**
     * The participants come as a list of DTOs inside the envelope.
     */
    @GET
    fun getParticipants(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<List<ParticipantDto>>>

    /**
     * Answers with TalkBanOverall directly rather than through OcsResponse, so that type parses
     * the envelope itself.
     */
    @GET
    fun listBans(@Header("Authorization") authorization: String?, @Url url: String): Call<TalkBanOverall>

    /**
     * actorType, actorId and internalNote are each left out when null.
     */
    @FormUrlEncoded
    @POST
    fun banActor(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("actorType") actorType: String?,
        @Field("actorId") actorId: String?,
        @Field("internalNote") internalNote: String?
    ): Call<Unit>

    /**
     * Only the status code matters; the body is discarded.
     */
    @DELETE
    fun unbanActor(@Header("Authorization") authorization: String?, @Url url: String): Call<Unit>
    /**
     * A null inCallFlag sends no flags field.
     */
    @FormUrlEncoded
    @POST
    fun joinCall(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("flags") inCallFlag: Int?
    ): Call<OcsResponse<JsonElement>>

    /**
     * Leaving is a DELETE to the URL that joinCall posts to when the caller passes the same one.
     */
    @DELETE
    fun leaveCall(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<JsonElement>>

    /**
     * The whole batch of messages goes in one field, so the caller serialises it into a single
     * string.
     */
    @FormUrlEncoded
    @POST
    fun sendSignalingMessages(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("messages") messages: String
    ): Call<OcsResponse<JsonElement>>

    /**
     * Each pull returns a list that may be empty; CallViewModel.onSignalingMessage takes these
     * DTOs one at a time.
     */
    @GET
    fun pullSignalingMessages(
        @Header("Authorization") authorization: String?,
        @Url url: String
    ): Call<OcsResponse<List<NCSignalingMessageDto>>>

    /**
     * status is sent as a number; the caller picks its value.
     */
    @FormUrlEncoded
    @POST
    fun startRecording(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("status") status: Int
    ): Call<OcsResponse<JsonElement>>

    /**
     * Stopping is a DELETE; the answer's data is left as raw JSON.
     */
    @DELETE
    fun stopRecording(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<JsonElement>>

    /**
     * A POST with no body; withdrawRequestAssistance below undoes it with a DELETE.
     */
    @POST
    fun requestAssistance(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<JsonElement>>

    @DELETE
    fun withdrawRequestAssistance(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<JsonElement>>

    /** Dismisses the server's notification at [url] (e.g. that a call recording is available). */
    @DELETE
    fun deleteNotification(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<JsonElement>>

    /** Shares the file at [path] into the conversation [shareWith] (share type 10), which posts its message. */
    @FormUrlEncoded
    @POST
    fun createRemoteShare(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("path") path: String,
        @Field("shareWith") shareWith: String,
        @Field("shareType") shareType: Int,
        @Field("talkMetaData") talkMetaData: String?
    ): Call<ResponseBody>

    /** The messages of a conversation that share items of [objectType], by message id. */
    @GET
    fun getSharedItems(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Query("objectType") objectType: String,
        @Query("limit") limit: Int
    ): Call<OcsResponse<JsonElement>>

    /** The latest shared items of each type in a conversation. */
    @GET
    fun getSharedItemsOverview(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Query("limit") limit: Int
    ): Call<OcsResponse<JsonElement>>

    @GET
    fun downloadFile(@Header("Authorization") authorization: String?, @Url url: String): Call<ResponseBody>
}
