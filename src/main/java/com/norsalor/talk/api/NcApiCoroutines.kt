package com.norsalor.talk.api

import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.signaling.SignalingSettings
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.userprofile.UserProfileData
import retrofit2.http.GET
import retrofit2.http.Header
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
}
