package com.norsalor.talk.api

import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.signaling.SignalingSettings
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.userprofile.UserProfileData
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.reactions.ReactionVoter
import com.norsalor.talk.models.json.reminder.Reminder
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The server's API as suspending calls, each to the full URL on the user's own server. */
interface NcApiCoroutines {
    @GET
    suspend fun getCapabilities(
        @Header("Authorization") authorization: String?,
        @Url url: String
    ): OcsResponse<CapabilitiesResponse>

    @GET
    suspend fun getUserProfile(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<UserProfileData>

    @GET
    suspend fun getSignalingSettings(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<SignalingSettings>

    @GET
    suspend fun status(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<StatusDto>

    @GET
    suspend fun getRoom(@Header("Authorization") authorization: String, @Url url: String): RoomOverall

    /** 304 (no body) when nothing is newer or older than the last known message. */
    @GET
    suspend fun pullChatMessages(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @QueryMap fields: Map<String, Int>
    ): Response<OcsResponse<List<ChatMessageDto>>>

    @FormUrlEncoded
    @POST
    suspend fun sendChatMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String,
        @Field("actorDisplayName") actorDisplayName: String?,
        @Field("replyTo") replyTo: Int?,
        @Field("referenceId") referenceId: String?
    ): OcsResponse<ChatMessageDto>

    @FormUrlEncoded
    @PUT
    suspend fun editChatMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String
    ): OcsResponse<ChatMessageDto>

    @DELETE
    suspend fun deleteChatMessage(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<ChatMessageDto>

    @FormUrlEncoded
    @POST
    suspend fun setChatReadMarker(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("lastReadMessage") lastReadMessage: Int?
    ): RoomOverall

    @GET
    suspend fun getMentionAutocompleteSuggestions(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("search") query: String,
        @Query("limit") limit: Int
    ): OcsResponse<List<AutocompleteUserDto>>

    @FormUrlEncoded
    @POST
    suspend fun sendReaction(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("reaction") reaction: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>

    @DELETE
    suspend fun deleteReaction(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("reaction") reaction: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>

    @GET
    suspend fun getReactions(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>

    @GET
    suspend fun getScheduledMessages(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ChatMessageDto>>

    @FormUrlEncoded
    @POST
    suspend fun scheduleMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String,
        @Field("sendAt") sendAt: Long
    ): OcsResponse<ChatMessageDto>

    /** Changes the text, the time or both of a scheduled message; a null field stays as it is. */
    @FormUrlEncoded
    @PUT
    suspend fun updateScheduledMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String?,
        @Field("sendAt") sendAt: Long?
    ): OcsResponse<ChatMessageDto>

    @GET
    suspend fun getReminder(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<Reminder>

    @FormUrlEncoded
    @POST
    suspend fun setReminder(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("timestamp") timestamp: Long
    ): OcsResponse<Reminder>

    @DELETE
    suspend fun deleteReminder(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<Reminder>
}
