/*
 * upload enqueues one job with the content URIs, the room token and the caption. doWork handles
 * the URIs in order as the current account. For each file it first stores a temporary PENDING chat
 * message, then uploads the bytes with PUT, in chunks for large files, and finally creates a room
 * share whose metadata carries the same reference id. Progress goes to the shared uploadProgress
 * flow and cancellations come from cancelledUploads, both in the companion object, so other code
 * and the worker see the same state. A file that fails has its temporary message marked FAILED.
 */
package com.norsalor.talk.jobs

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.upload.chunked.ChunkedFileUploader
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import com.norsalor.talk.utils.preferences.AppPreferences
import java.io.IOException
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UploadAndShareFilesWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var chatDao: ChatMessagesDao

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var userManager: UserManager

    /**
     * Uploads each picked file to the account's attachment folder (in chunks when it is large) and
     * shares it into the conversation; the caption goes with the last one.
     */
    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // This uses whichever account is current when the job runs.
        val user = userManager.currentUser ?: return Result.failure()
        val roomToken = inputData.getString(BundleKeys.KEY_ROOM_TOKEN) ?: return Result.failure()
        // A missing list gives no files, and the job then succeeds without doing anything.
        val uris = inputData.getStringArray(DEVICE_SOURCE_FILES).orEmpty()
        val credentials = ApiUtils.getCredentials(user.username, user.token)
        val internalConversationId = "${user.id}@$roomToken"
        // One random hex id is made per job, and each file's reference id is that id plus its
        // index; for example, group a1b2 with three files gives a1b2:0, a1b2:1 and a1b2:2.
        val groupHash = UUID.randomUUID().toString().replace("-", "")
        // A blank caption is dropped, so no file gets one.
        val caption = inputData.getString(CAPTION)?.takeIf { it.isNotBlank() }
        val resolver = NextcloudTalkApplication.sharedApplication!!.contentResolver
        var failed = false
        uris.forEachIndexed { index, fileUri ->
            val uri = Uri.parse(fileUri)
            val name = fileName(uri)
            // Only the last file gets the caption; with a single file, that file gets it.
            val fileCaption = caption.takeIf { index == uris.lastIndex }
            val referenceId = "$groupHash:$index"
            // The temporary message id is the conversation id plus the reference id, for example
            // "3@abc@a1b2:0". Without a caption the text is the {file} placeholder, paired with
            // the "file" parameter that holds the name, MIME type and local URI. The timestamp is
            // in seconds.
            val temp = ChatMessageEntity(
                internalId = "$internalConversationId@$referenceId",
                accountId = user.id!!,
                token = roomToken,
                id = 0,
                internalConversationId = internalConversationId,
                actorDisplayName = user.displayName.orEmpty(),
                message = fileCaption ?: "{file}",
                actorId = user.userId.orEmpty(),
                actorType = "users",
                isTemporary = true,
                messageParameters = hashMapOf("file" to hashMapOf("name" to name, "mimetype" to (resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name)).orEmpty(), LOCAL_URI to fileUri)),
                referenceId = referenceId,
                sendStatus = SendStatus.PENDING,
                timestamp = System.currentTimeMillis() / MILLIS
            )
            // This runs before any network step, so the message exists locally even if the upload
            // fails at once.
            runBlocking { chatDao.upsertTempChatMessageUnlessServerCopyExists(temp) }
            // Each file is uploaded and shared, or fails, on its own: the ones after it still go.
            try {
                // The remote path is the attachment folder plus the display name; for example,
                // "photo.jpg" goes to "/Talk/photo.jpg".
                val remotePath = "$ATTACHMENT_FOLDER/$name"
                val url = ApiUtils.getUrlForFile(user.baseUrl, user.userId, remotePath)
                // If the descriptor cannot be opened or throws, the size is -1. That never exceeds
                // CHUNK_SIZE, so such a file goes up as a single PUT.
                val size = runCatching { resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: -1L
                // Progress starts at 0 so the entry exists before any bytes are sent.
                setUploadProgress(referenceId, 0)
                (resolver.openInputStream(uri) ?: throw IOException("no stream for $name")).use { input ->
                    if (size > ChunkedFileUploader.CHUNK_SIZE) {
                        // Progress is bytes sent times 100 divided by the size; for example, 5 MB
                        // of 20 MB gives 25.
                        ChunkedFileUploader(okHttpClient, user).upload(input, url) { sent -> setUploadProgress(referenceId, (sent * PERCENT / size).toInt()) }
                    } else {
                        // Smaller files are read fully into memory and sent in one PUT with the
                        // account's credentials.
                        val request = Request.Builder().url(url).header("Authorization", credentials!!).put(input.readBytes().toRequestBody()).build()
                        // A non-2xx answer becomes an IOException so it takes the failure path
                        // below.
                        okHttpClient.newCall(request).execute().use { if (!it.isSuccessful) throw IOException("upload: ${it.code}") }
                    }
                }
                setUploadProgress(referenceId, PERCENT)
                // Cancellation is checked only after the upload has finished: the uploaded file is
                // deleted, the id is removed from the set, and no share is made.
                if (referenceId in cancelledUploads) {
                    okHttpClient.newCall(Request.Builder().url(url).header("Authorization", credentials!!).delete().build()).execute().close()
                    cancelledUploads -= referenceId
                    // return@forEachIndexed skips to the next file; it does not end doWork.
                    return@forEachIndexed
                }
                // The metadata carries the reference id and, when this file has one, the caption;
                // for example, {"referenceId":"a1b2:2","caption":"Hi"}.
                val metaData = JSONObject().put("referenceId", referenceId).apply { fileCaption?.let { put("caption", it) } }.toString()
                val shared = ncApi.createRemoteShare(credentials, ApiUtils.getUrlForSharing(user.baseUrl), remotePath, roomToken, ROOM_SHARE, metaData).execute()
                if (!shared.isSuccessful) throw IOException("share: ${shared.code()}")
            } catch (e: Exception) {
                // Only I/O and permission errors are handled per file; any other exception is
                // rethrown and ends the whole job.
                if (e !is IOException && e !is SecurityException) throw e
                Log.e(TAG, "Upload of $name failed", e)
                // The failed file's temporary message is found by its reference id within this
                // conversation.
                chatDao.updateTempMessageSendStatus(internalConversationId, referenceId, SendStatus.FAILED)
                // The remaining files are still processed; the flag only decides the final result.
                failed = true
            }
        }
        // A single failed file fails the whole job with no retry, even if the other files were
        // shared.
        return if (failed) Result.failure() else Result.success()
    }

    private fun setUploadProgress(referenceId: String, percent: Int) {
        // A new map is built instead of changing the old one, because MutableStateFlow emits only
        // when the new value is not equal to the current one.
        uploadProgress.value = uploadProgress.value + (referenceId to percent)
    }

    /**
     * The display name comes from the provider's OpenableColumns. If the query throws, returns no
     * row or gives null, the URI's last path segment is used instead, or an empty string.
     */
    private fun fileName(uri: Uri): String =
        runCatching { NextcloudTalkApplication.sharedApplication!!.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null) }
            .getOrNull()?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment.orEmpty()

    companion object {
        private const val TAG = "UploadAndShareFilesWorker"
        // Divisor that turns milliseconds into seconds for the message timestamp.
        private const val MILLIS = 1000
        // Upper bound of the progress values; it also scales bytes sent into a percentage.
        private const val PERCENT = 100

        /** The message parameter of a file still being uploaded that holds its local URI. */
        const val LOCAL_URI = "localUri"

        /** The upload progress (0-100) of each file being sent, by its message's reference id. */
        val uploadProgress = MutableStateFlow<Map<String, Int>>(emptyMap())

        /** The reference ids of the uploads the user cancelled: once uploaded, such a file is deleted instead of shared. */
        val cancelledUploads: MutableSet<String> = ConcurrentHashMap.newKeySet()
        // Input keys that upload writes and doWork reads.
        const val DEVICE_SOURCE_FILES = "DEVICE_SOURCE_FILES"
        const val CAPTION = "CAPTION"
        // Prefix of every uploaded file's remote path.
        const val ATTACHMENT_FOLDER = "/Talk"
        // Share type sent with createRemoteShare; ShareOperationWorker uses it too.
        const val ROOM_SHARE = 10

        /** Uploads the files at [fileUris] (content URIs) and shares them into [roomToken] in the background. */
        fun upload(context: Context, fileUris: List<String>, roomToken: String, caption: String?) {
            // A null caption is stored as null and reads back as null in doWork.
            val data = Data.Builder()
                .putStringArray(DEVICE_SOURCE_FILES, fileUris.toTypedArray())
                .putString(BundleKeys.KEY_ROOM_TOKEN, roomToken)
                .putString(CAPTION, caption)
                .build()
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(UploadAndShareFilesWorker::class.java).setInputData(data).build())
        }
    }
}
