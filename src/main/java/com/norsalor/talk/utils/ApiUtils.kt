package com.norsalor.talk.utils

import okhttp3.Credentials

/** The URLs of the server's endpoints, built from an account's base URL, and its credentials. */
object ApiUtils {
    private const val OCS = "/ocs/v2.php"
    private const val SPREED = "$OCS/apps/spreed/api"

    @JvmStatic
    fun getCredentials(username: String?, token: String?): String? =
        if (username.isNullOrEmpty() || token.isNullOrEmpty()) null else Credentials.basic(username, token)

    @JvmStatic
    fun getUrlForServerStatus(baseUrl: String): String = "$baseUrl/status.php"

    @JvmStatic
    fun getUrlForCapabilities(baseUrl: String): String = "$baseUrl$OCS/cloud/capabilities"

    @JvmStatic
    fun getUrlForUserProfile(baseUrl: String): String = "$baseUrl$OCS/cloud/user"

    @JvmStatic
    fun getUrlForSignalingSettings(baseUrl: String): String = "$baseUrl$SPREED/v3/signaling/settings"

    @JvmStatic
    fun getUrlForStatus(baseUrl: String): String = "$baseUrl$OCS/apps/user_status/api/v1/user_status"

    @JvmStatic
    fun getUrlForLoginFlow(baseUrl: String): String = "$baseUrl/index.php/login/v2"

    @JvmStatic
    fun getUrlForRooms(version: Int, baseUrl: String?): String = "$baseUrl$SPREED/v$version/room"

    @JvmStatic
    fun getUrlForRoom(version: Int, baseUrl: String?, token: String?): String = getUrlForRooms(version, baseUrl) + "/$token"

    @JvmStatic
    fun getUrlForChat(version: Int, baseUrl: String?, roomToken: String?): String = "$baseUrl$SPREED/v$version/chat/$roomToken"

    @JvmStatic
    fun getUrlForParticipantsSelf(version: Int, baseUrl: String?, token: String?): String =
        getUrlForRoom(version, baseUrl, token) + "/participants/self"

    @JvmStatic
    fun getUrlForChatMessage(version: Int, baseUrl: String?, roomToken: String, messageId: String): String =
        "${getUrlForChat(version, baseUrl, roomToken)}/$messageId"

    @JvmStatic
    fun getUrlForMentionSuggestions(version: Int, baseUrl: String?, token: String): String =
        "${getUrlForChat(version, baseUrl, token)}/mentions"

    @JvmStatic
    fun getUrlForMessageReaction(baseUrl: String?, roomToken: String, messageId: String): String =
        "$baseUrl$SPREED/v1/reaction/$roomToken/$messageId"

    /** The polls of a conversation, or the poll [pollId] in it. */
    fun getUrlForPoll(baseUrl: String?, roomToken: String, pollId: Int? = null): String =
        "$baseUrl$SPREED/v1/poll/$roomToken" + pollId?.let { "/$it" }.orEmpty()
}
