package com.norsalor.talk.api

import com.norsalor.talk.conversationcreation.ConversationPresetModel
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.passwordpolicy.PasswordValidationResult
import com.norsalor.talk.models.json.signaling.SignalingSettings
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.userprofile.UserProfileData
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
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

    @GET
    suspend fun getConversationPresets(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): OcsResponse<List<ConversationPresetModel>>

    @FormUrlEncoded
    @POST
    suspend fun validatePassword(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Field("password") password: String
    ): OcsResponse<PasswordValidationResult>
}
