/*
 * Declares server endpoints as Retrofit suspend functions. A call sends its request when invoked
 * and suspends until the answer is parsed. Methods that return a body type, or nothing, throw
 * HttpException on a status outside 200 to 299. Those returning Response hand every status back
 * for the caller to check. As in NcApi, each takes the full URL, and null fields, query values or
 * headers are left out. Authorization is non-null in most methods; getCapabilities and the two
 * remote-wipe calls are the exceptions.
 */
package com.norsalor.talk.api

import com.norsalor.talk.conversationcreation.ConversationPresetModel
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.upcomingEvents.UpcomingEventsOverall
import com.norsalor.talk.models.json.conversations.RoomsOverall
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.invitation.Invitation
import com.norsalor.talk.models.json.notifications.Notification
import com.norsalor.talk.models.json.push.PushRegistration
import com.norsalor.talk.models.json.push.RemoteWipeStatus
import com.norsalor.talk.models.json.reactions.ReactionVoter
import com.norsalor.talk.models.json.reminder.Reminder
import com.norsalor.talk.models.json.signaling.SignalingSettings
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusOverall
import com.norsalor.talk.models.json.tags.ConversationTagDto
import com.norsalor.talk.models.json.threads.ThreadsOverall
import com.norsalor.talk.models.json.userprofile.UserProfileData
import com.norsalor.talk.passwordpolicy.PasswordValidationResult
import kotlinx.serialization.json.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The server's API as suspending calls, each to the full URL on the user's own server. */
interface NcApiCoroutines {
    /**
     * The nullable Authorization lets this be called with no credentials.
     */
    @GET
    suspend fun getCapabilities(
        @Header("Authorization") authorization: String?,
        @Url url: String
    ): OcsResponse<CapabilitiesResponse>

    /**
     * The profile comes inside the OCS envelope as UserProfileData.
     */
    @GET
    suspend fun getUserProfile(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<UserProfileData>

    /**
     * Suspending counterpart of NcApi.getSignalingSettings, with Authorization required.
     */
    @GET
    suspend fun getSignalingSettings(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<SignalingSettings>

    /**
     * The tags come as a list inside the envelope, as for the three tag changes below.
     */
    @GET
    suspend fun getConversationTags(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ConversationTagDto>>

    /**
     * Only the name is sent; the answer is a list of tags.
     */
    @FormUrlEncoded
    @POST
    suspend fun createConversationTag(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("name") name: String
    ): OcsResponse<List<ConversationTagDto>>

    /** Renames the tag (a [name]) or moves it (a [sortOrder]). */
    @FormUrlEncoded
    @PUT
    suspend fun updateConversationTag(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("name") name: String?,
        @Field("sortOrder") sortOrder: Int?
    ): OcsResponse<List<ConversationTagDto>>

    /**
     * Deleting also answers with a list of tags rather than an empty body.
     */
    @DELETE
    suspend fun deleteConversationTag(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ConversationTagDto>>

    /**
     * Pending invitations, as a list inside the envelope.
     */
    @GET
    suspend fun getInvitations(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<List<Invitation>>

    /** Sets the favourite, archive or read-marker flag at [url] (POST), e.g. a room's `/favorite`. */
    @POST
    suspend fun setConversationFlag(@Header("Authorization") authorization: String, @Url url: String)

    /** Clears the flag at [url] (DELETE). */
    @DELETE
    suspend fun clearConversationFlag(@Header("Authorization") authorization: String, @Url url: String)

    /**
     * Parsed into StatusDto inside the envelope.
     */
    @GET
    suspend fun status(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<StatusDto>

    /** Sets the user's online status (online, away, busy, dnd, invisible). */
    @FormUrlEncoded
    @PUT
    suspend fun setStatusType(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("statusType") statusType: String
    ): OcsResponse<JsonElement>

    /**
     * Returns PredefinedStatusOverall directly, not OcsResponse, so that type parses the envelope
     * itself.
     */
    @GET
    suspend fun getPredefinedStatuses(@Header("Authorization") authorization: String, @Url url: String): PredefinedStatusOverall

    /** Sets the predefined status message [messageId], cleared at [clearAt] (seconds; null: never). */
    @FormUrlEncoded
    @PUT
    suspend fun setPredefinedStatusMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("messageId") messageId: String,
        @Field("clearAt") clearAt: Long?
    ): OcsResponse<JsonElement>

    /** Sets a status message of the user's own, cleared at [clearAt] (seconds; null: never). */
    @FormUrlEncoded
    @PUT
    suspend fun setCustomStatusMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("statusIcon") statusIcon: String?,
        @Field("message") message: String,
        @Field("clearAt") clearAt: Long?
    ): OcsResponse<JsonElement>

    /**
     * A DELETE with no fields; the answer's data is left as raw JSON.
     */
    @DELETE
    suspend fun clearStatusMessage(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<JsonElement>

    /** Sets one of the user's chat settings (read_status_privacy, typing_privacy) on the server. */
    @FormUrlEncoded
    @POST
    suspend fun setUserSetting(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("key") key: String,
        @Field("value") value: Int
    ): OcsResponse<JsonElement>

    /**
     * Each map entry becomes one form field, so the caller assembles the field names and values;
     * an empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST
    suspend fun registerDeviceForNotificationsWithNextcloud(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @FieldMap options: Map<String, String>
    ): OcsResponse<PushRegistration>

    /**
     * A DELETE with no fields; the answer's data is raw JSON.
     */
    @DELETE
    suspend fun unregisterDeviceForNotificationsWithNextcloud(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<JsonElement>

    /**
     * A single notification inside the envelope.
     */
    @GET
    suspend fun getNotification(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<Notification>

    /** Asks the server whether the account's app password is to be wiped from this device. */
    @FormUrlEncoded
    @POST
    suspend fun checkRemoteWipeRequest(@Url url: String, @Field("token") token: String): RemoteWipeStatus

    /**
     * Like checkRemoteWipeRequest, it carries only the token field and no Authorization header.
     * The answer is taken as raw JSON.
     */
    @FormUrlEncoded
    @POST
    suspend fun remoteWipeSuccess(@Url url: String, @Field("token") token: String): JsonElement
    /**
     * Returns RoomOverall directly, so that type parses the envelope.
     */
    @GET
    suspend fun getRoom(@Header("Authorization") authorization: String, @Url url: String): RoomOverall

    /** The conversation's next calendar event (data null when it has none). */
    @GET
    suspend fun getUpcomingEvents(@Header("Authorization") authorization: String, @Url url: String): UpcomingEventsOverall

    /** 304 (no body) when nothing is newer or older than the last known message. */
    @GET
    suspend fun pullChatMessages(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @QueryMap fields: Map<String, Int>
    ): Response<OcsResponse<List<ChatMessageDto>>>

    /**
     * replyTo, referenceId and threadId are each omitted when null, so a plain message sends only
     * message, plus actorDisplayName when given.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendChatMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String,
        @Field("actorDisplayName") actorDisplayName: String?,
        @Field("replyTo") replyTo: Int?,
        @Field("referenceId") referenceId: String?,
        @Field("threadId") threadId: Long?
    ): OcsResponse<ChatMessageDto>

    /**
     * Only the new text is sent; the answer is the message as parsed into ChatMessageDto.
     */
    @FormUrlEncoded
    @PUT
    suspend fun editChatMessage(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("message") message: String
    ): OcsResponse<ChatMessageDto>

    /**
     * Deleting answers with a message DTO rather than an empty body.
     */
    @DELETE
    suspend fun deleteChatMessage(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<ChatMessageDto>

    /**
     * Unlike NcApi.setChatReadMarker, this answers with the room as RoomOverall.
     */
    @FormUrlEncoded
    @POST
    suspend fun setChatReadMarker(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("lastReadMessage") lastReadMessage: Int?
    ): RoomOverall

    /**
     * Adding sends the reaction in the form body; the answer maps each reaction to its voters.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendReaction(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("reaction") reaction: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>

    /**
     * Removing sends the reaction as a query parameter, since this DELETE has no form body.
     */
    @DELETE
    suspend fun deleteReaction(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("reaction") reaction: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>

    /**
     * Same answer shape as sendReaction: reaction to list of voters.
     */
    @GET
    suspend fun getReactions(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<Map<String, List<ReactionVoter>>>
    /**
     * search is appended to the URL as a query parameter.
     */
    @GET
    suspend fun getContactsWithSearchParam(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("search") search: String
    ): OcsResponse<List<AutocompleteUserDto>>

    /** Creates a conversation from [options] (roomType, roomName, invite, source, description, password, preset). */
    @FormUrlEncoded
    @POST
    suspend fun createRoom(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @FieldMap options: Map<String, String>
    ): RoomOverall

    /**
     * The presets come as a list inside the envelope.
     */
    @GET
    suspend fun getConversationPresets(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ConversationPresetModel>>

    /**
     * The password travels in the form body, not the URL, so it is not part of the method and URL
     * that LoggingHttpInterceptor writes.
     */
    @FormUrlEncoded
    @POST
    suspend fun validatePassword(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("password") password: String
    ): OcsResponse<PasswordValidationResult>

    /**
     * The scheduled messages come as chat message DTOs.
     */
    @GET
    suspend fun getScheduledMessages(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ChatMessageDto>>

    /**
     * sendAt is a Long; the caller chooses its unit and value.
     */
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

    /**
     * The reminder comes inside the envelope; setReminder and deleteReminder below answer with the
     * same shape.
     */
    @GET
    suspend fun getReminder(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<Reminder>

    /**
     * timestamp is sent as a number; the caller chooses its unit.
     */
    @FormUrlEncoded
    @POST
    suspend fun setReminder(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("timestamp") timestamp: Long
    ): OcsResponse<Reminder>

    /**
     * Deleting also answers with a Reminder in the envelope.
     */
    @DELETE
    suspend fun deleteReminder(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<Reminder>

    /**
     * A null searchTerm leaves the parameter out of the URL.
     */
    @GET
    suspend fun getOpenConversations(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("searchTerm") searchTerm: String?
    ): RoomsOverall

    /**
     * A POST with no body that answers with the joined room as RoomOverall.
     */
    @POST
    suspend fun joinRoom(@Header("Authorization") authorization: String, @Url url: String): RoomOverall

    /**
     * Returns ThreadsOverall directly, so that type parses the envelope.
     */
    @GET
    suspend fun getThreads(@Header("Authorization") authorization: String, @Url url: String): ThreadsOverall

    /**
     * Accepting is a POST and rejecting a DELETE; both answers are raw JSON.
     */
    @POST
    suspend fun acceptInvitation(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<JsonElement>

    /**
     * Rejecting is a DELETE with no fields.
     */
    @DELETE
    suspend fun rejectInvitation(@Header("Authorization") authorization: String, @Url url: String): OcsResponse<JsonElement>
    /** Sets fields of a conversation (its name, description or one of its settings) with PUT. */
    @FormUrlEncoded
    @PUT
    suspend fun updateConversation(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @FieldMap fields: Map<String, String>
    )

    /** Sets fields of a conversation, or of a participant in it, with POST. */
    @FormUrlEncoded
    @POST
    suspend fun postToConversation(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @FieldMap fields: Map<String, String>
    )

    /** Removes a setting, a participant or the messages of a conversation. */
    @DELETE
    suspend fun deleteFromConversation(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @QueryMap fields: Map<String, String>
    )

    /**
     * Returns nothing, so success is only the absence of an HttpException. The caller builds the
     * image part with its name and file name.
     */
    @Multipart
    @POST
    suspend fun uploadConversationAvatar(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Part image: MultipartBody.Part
    )
    /** Uploads [body] by WebDAV to [url] in the user's files. */
    @PUT
    suspend fun uploadFile(@Header("Authorization") authorization: String, @Url url: String, @Body body: RequestBody): Response<Unit>
}
