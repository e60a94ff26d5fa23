package com.norsalor.talk.api

import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.generic.ServerStatus
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** The server's API as calls that the caller runs, each to the full URL on the user's own server. */
interface NcApi {
    @GET
    fun getServerStatus(@Url url: String): Call<ServerStatus>

    @GET
    fun getCapabilities(@Url url: String): Call<OcsResponse<CapabilitiesResponse>>
}
