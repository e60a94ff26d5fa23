/*
 * Builds endpoint addresses by joining a base URL with fixed path prefixes: OCS for core and app
 * APIs, the spreed prefix under it for chat, and plain index.php or remote.php paths elsewhere.
 * Versioned chat endpoints take the version number as a path segment. Nested endpoints append to a
 * parent builder (room from rooms, participants from room), so changing a parent moves all its
 * children. Nothing is validated: a null base URL or token is written into the string as "null".
 */
package com.norsalor.talk.utils

import android.net.Uri
import okhttp3.Credentials

/** The URLs of the server's endpoints, built from an account's base URL, and its credentials. */
object ApiUtils {
    private const val OCS = "/ocs/v2.php"
    /**
     * Resolves to /ocs/v2.php/apps/spreed/api; each builder appends its own version segment, such
     * as v1 or v4.
     */
    private const val SPREED = "$OCS/apps/spreed/api"

    /**
     * Returns an OkHttp Basic authorization header value, or null when either part is null or
     * empty.
     */
    @JvmStatic
    fun getCredentials(username: String?, token: String?): String? =
        if (username.isNullOrEmpty() || token.isNullOrEmpty()) null else Credentials.basic(username, token)

    /**
     * These first builders require a non-null base URL, while most of those below accept null.
     */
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
    fun getUrlForPredefinedStatuses(baseUrl: String): String = "$baseUrl$OCS/apps/user_status/api/v1/predefined_statuses"

    @JvmStatic
    fun getUrlForLoginFlow(baseUrl: String): String = "$baseUrl/index.php/login/v2"

    /**
     * Example: version 1 and token abc give base + /ocs/v2.php/apps/spreed/api/v1/chat/abc/read.
     */
    @JvmStatic
    fun getUrlForChatReadMarker(version: Int, baseUrl: String?, roomToken: String): String =
        "${getUrlForChat(version, baseUrl, roomToken)}/read"

    @JvmStatic
    fun getUrlForUserSettings(baseUrl: String): String = "$baseUrl$SPREED/v1/settings/user"

    @JvmStatic
    fun getUrlNextcloudPush(baseUrl: String): String = "$baseUrl$OCS/apps/notifications/api/v2/push"

    @JvmStatic
    fun getUrlForNotificationWithId(baseUrl: String, id: String): String =
        "$baseUrl$OCS/apps/notifications/api/v2/notifications/$id"

    /**
     * step is used as the last path segment exactly as given, for example check in
     * RemoteWipeHandler.
     */
    @JvmStatic
    fun getUrlForRemoteWipe(baseUrl: String, step: String): String = "$baseUrl/index.php/core/wipe/$step"

    @JvmStatic
    fun getUrlForRooms(version: Int, baseUrl: String?): String = "$baseUrl$SPREED/v$version/room"

    /**
     * Appends /token to the rooms path, so version 4 and token abc give base +
     * /ocs/v2.php/apps/spreed/api/v4/room/abc.
     */
    @JvmStatic
    fun getUrlForRoom(version: Int, baseUrl: String?, token: String?): String = getUrlForRooms(version, baseUrl) + "/$token"

    @JvmStatic
    fun getUrlForChat(version: Int, baseUrl: String?, roomToken: String?): String = "$baseUrl$SPREED/v$version/chat/$roomToken"

    @JvmStatic
    fun getUrlForConversationTags(baseUrl: String?): String = "$baseUrl$SPREED/v1/tags"

    /**
     * Shared base for getUrlForInvitation below.
     */
    @JvmStatic
    fun getUrlForInvitations(baseUrl: String?): String = "$baseUrl$SPREED/v1/federation/invitation"

    @JvmStatic
    fun getUrlForParticipantsSelf(version: Int, baseUrl: String?, token: String?): String =
        getUrlForRoom(version, baseUrl, token) + "/participants/self"

    @JvmStatic
    fun getUrlForMentionSuggestions(version: Int, baseUrl: String?, token: String): String =
        "${getUrlForChat(version, baseUrl, token)}/mentions"

    @JvmStatic
    fun getUrlForMessageReaction(baseUrl: String?, roomToken: String, messageId: String): String =
        "$baseUrl$SPREED/v1/reaction/$roomToken/$messageId"

    /**
     * The user id is percent-encoded, so spaces or slashes in it stay inside one path segment.
     */
    @JvmStatic
    fun getUrlForUserData(baseUrl: String, userId: String): String = "$baseUrl$OCS/cloud/users/${Uri.encode(userId)}"

    /** The avatar of the user [name], 512 px or 64 px, drawn for the dark or the light theme. */
    @JvmStatic
    fun getUrlForAvatar(baseUrl: String?, name: String?, requestBigSize: Boolean, darkMode: Boolean): String =
        "$baseUrl/index.php/avatar/${Uri.encode(name)}/${if (requestBigSize) 512 else 64}" + if (darkMode) "/dark" else ""

    /** Where the signed-in user's avatar is uploaded and deleted. */
    @JvmStatic
    fun getUrlForTempAvatar(baseUrl: String): String = "$baseUrl/index.php/avatar/"

    /**
     * Passing "/" as allowed to Uri.encode keeps the path's slashes but escapes other characters;
     * the same px is used for width and height.
     */
    @JvmStatic
    fun getUrlForFilePreviewWithRemotePath(baseUrl: String, remotePath: String, px: Int): String =
        "$baseUrl/index.php/core/preview.png?file=${Uri.encode(remotePath, "/")}&x=$px&y=$px&a=1&mode=cover&forceIcon=1"

    @JvmStatic
    fun getUrlForParticipants(version: Int, baseUrl: String?, token: String?): String =
        getUrlForRoom(version, baseUrl, token) + "/participants"

    fun getUrlForAutocomplete(baseUrl: String?): String = "$baseUrl$OCS/core/autocomplete/get"

    fun getUrlForConversationPresets(baseUrl: String?): String = "$baseUrl$SPREED/v1/presets"

    fun getUrlForPasswordValidation(baseUrl: String?): String = "$baseUrl$OCS/apps/password_policy/api/v1/validate"
    /** The polls of a conversation, or the poll [pollId] in it. */
    fun getUrlForPoll(baseUrl: String?, roomToken: String, pollId: Int? = null): String =
        "$baseUrl$SPREED/v1/poll/$roomToken" + pollId?.let { "/$it" }.orEmpty()

    /** The avatar of a conversation, for the dark or the light theme, at its [avatarVersion] (null: none). */
    fun getUrlForConversationAvatarWithVersion(
        version: Int,
        baseUrl: String?,
        token: String?,
        isDark: Boolean,
        avatarVersion: String?
    ): String = getUrlForRoom(version, baseUrl, token) + "/avatar" + (if (isDark) "/dark" else "") +
        avatarVersion?.let { "?avatarVersion=$it" }.orEmpty()

    /** The conversations a user may join without an invitation. */
    fun getUrlForOpenConversations(version: Int, baseUrl: String?): String = "$baseUrl$SPREED/v$version/listed-room"

    /**
     * Appends /active to the participants path, so it follows any change to the room or
     * participants builders.
     */
    fun getUrlForParticipantsActive(version: Int, baseUrl: String?, token: String?): String =
        getUrlForParticipants(version, baseUrl, token) + "/active"

    /** The user's threads across conversations. */
    fun getUrlForRecentThreads(baseUrl: String?): String = "$baseUrl$SPREED/v1/threads"

    /**
     * Example: id 7 gives base + /ocs/v2.php/apps/spreed/api/v1/federation/invitation/7.
     */
    fun getUrlForInvitation(baseUrl: String?, id: Long): String = getUrlForInvitations(baseUrl) + "/$id"

    fun getUrlForTranslationLanguages(baseUrl: String?): String = "$baseUrl$OCS/translation/languages"

    fun getUrlForTranslation(baseUrl: String?): String = "$baseUrl$OCS/translation/translate"
    /** The bans of a conversation, or the ban [banId] in it. */
    fun getUrlForBans(baseUrl: String?, roomToken: String, banId: Int? = null): String =
        "$baseUrl$SPREED/v1/ban/$roomToken" + banId?.let { "/$it" }.orEmpty()
    /**
     * The call endpoint is versioned by the caller like rooms and chat, whereas signaling is fixed
     * at v3 and recording at v1.
     */
    @JvmStatic
    fun getUrlForCall(version: Int, baseUrl: String?, token: String): String = "$baseUrl$SPREED/v$version/call/$token"

    @JvmStatic
    fun getUrlForSignaling(baseUrl: String?, token: String): String = "$baseUrl$SPREED/v3/signaling/$token"

    @JvmStatic
    fun getUrlForRecording(baseUrl: String?, token: String): String = "$baseUrl$SPREED/v1/recording/$token"

    /**
     * Example: token abc gives base +
     * /ocs/v2.php/apps/spreed/api/v1/breakout-rooms/abc/request-assistance.
     */
    @JvmStatic
    fun getUrlForRequestAssistance(baseUrl: String?, token: String): String =
        "$baseUrl$SPREED/v1/breakout-rooms/$token/request-assistance"
    /** The WebDAV address of [remotePath] ("/a/b.txt") in the files of [userId]. */
    fun getUrlForFile(baseUrl: String?, userId: String?, remotePath: String): String =
        "$baseUrl/remote.php/dav/files/${Uri.encode(userId)}${Uri.encode(remotePath, "/")}"

    /**
     * Only the user id is encoded; ChunkedFileUploader appends a random folder name after this.
     */
    fun getUrlForChunkedUpload(baseUrl: String?, userId: String?): String = "$baseUrl/remote.php/dav/uploads/${Uri.encode(userId)}"

    fun getUrlForSharing(baseUrl: String?): String = "$baseUrl$OCS/apps/files_sharing/api/v1/shares"

    /** The conversation's shared items; a rich object (such as a location) is shared into the chat here too. */
    fun getUrlForChatSharedItems(baseUrl: String?, roomToken: String): String = "$baseUrl$SPREED/v1/chat/$roomToken/share"

    /**
     * Unlike the remote-path preview, this one inserts the file id unencoded and sets no mode
     * parameter.
     */
    fun getUrlForFilePreviewWithFileId(baseUrl: String?, fileId: String, px: Int): String =
        "$baseUrl/index.php/core/preview?fileId=$fileId&x=$px&y=$px&a=1&forceIcon=1"
}
