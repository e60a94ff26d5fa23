/*
 * Gets the file of a chat audio queue item, downloading it on the IO dispatcher only when the app
 * cache holds no copy yet. The cache path is built from the item's account and path, so each
 * account keeps its own copies.
 */
package com.norsalor.talk.chat.audio

import android.content.Context
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads the files of chat audio messages from their account's server, once, into the cache. */
@Singleton
class ChatAudioDataSources @Inject constructor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val userManager: UserManager
) {
    suspend fun file(item: ChatAudioQueueItem): File = withContext(Dispatchers.IO) {
        // The item's internal user id, not the current account, picks the folder and the
        // credentials, so a chat's audio still comes from its own account after an account switch.
        val file = File(context.cacheDir, "chat-audio-files/${item.key.internalUserId}/${item.path}")
        if (!file.isFile) {
            val user = userManager.getUserWithId(item.key.internalUserId)!!
            val request = Request.Builder().url(ApiUtils.getUrlForFile(user.baseUrl, user.userId, "/${item.path}"))
                .header("Authorization", ApiUtils.getCredentials(user.username, user.token)!!).build()
            // A response that is not successful throws before any file is written, so a failed
            // download leaves nothing cached and the next call tries again.
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("${response.code} for ${item.path}")
                file.parentFile!!.mkdirs()
                file.writeBytes(response.body!!.bytes())
            }
        }
        file
    }
}
