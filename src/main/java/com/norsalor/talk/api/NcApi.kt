package com.norsalor.talk.api

import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.conversations.RoomsOverall
import com.norsalor.talk.models.json.generic.OcsResponse
import com.norsalor.talk.models.json.generic.ServerStatus
import com.norsalor.talk.polls.model.Poll
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The server's API as calls that the caller runs, each to the full URL on the user's own server. */
interface NcApi {
    @GET
    fun getServerStatus(@Url url: String): Call<ServerStatus>

    @GET
    fun getCapabilities(@Url url: String): Call<OcsResponse<CapabilitiesResponse>>

    @GET
    fun getRooms(@Header("Authorization") authorization: String?, @Url url: String): Call<RoomsOverall>

    @GET
    fun getRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<RoomOverall>

    @DELETE
    fun removeSelfFromRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<Unit>

    @DELETE
    fun deleteRoom(@Header("Authorization") authorization: String?, @Url url: String): Call<Unit>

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

    @GET
    fun getPoll(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<Poll>>

    @FormUrlEncoded
    @POST
    fun votePoll(
        @Header("Authorization") authorization: String?,
        @Url url: String,
        @Field("optionIds[]") optionIds: List<Int>
    ): Call<OcsResponse<Poll>>

    @DELETE
    fun closePoll(@Header("Authorization") authorization: String?, @Url url: String): Call<OcsResponse<Poll>>
}
