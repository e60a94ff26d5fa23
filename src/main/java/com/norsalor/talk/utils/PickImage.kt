package com.norsalor.talk.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.await

/**
 * Runs [block] in a new coroutine on this scope and closes [body] once the
 * coroutine completes, whether it succeeds or fails.
 */
internal fun CoroutineScope.launchClosing(
    body: ResponseBody?,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(block = block).also { job -> job.invokeOnCompletion { body?.close() } }

/**
 * Decodes the avatar image carried by [body] and writes it to the file produced
 * by [createFile].
 *
 * The [decode] hook turns the response stream into a [Bitmap]; it defaults to
 * `BitmapFactory.decodeStream`.
 *
 * @return the saved file, or `null` on any failure (missing body, undecodable
 *   bitmap, or an IO error while writing the file).
 */
internal fun decodeAvatarToFile(
    body: ResponseBody?,
    decode: (InputStream) -> Bitmap? = { stream -> BitmapFactory.decodeStream(stream) },
    createFile: () -> File
): File? {
    // use closes the body once decoding ends, even if decode throws; a null body skips decoding
    // and yields null.
    val bitmap = body?.use { decode(it.byteStream()) }
    if (bitmap == null) {
        Log.e(
            "PickImage",
            "Avatar thumbnail ${if (body == null) "request returned no body" else "could not be decoded"}"
        )
        return null
    }
    return try {
        // The file is created only after a successful decode, so failed decodes leave no empty
        // file.
        createFile().also { file ->
            if (!FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, FULL_QUALITY, it) }) {
                // A false result means the PNG wasn't fully written; throwing routes it to the
                // catch, so the caller gets null.
                throw IOException("Bitmap.compress returned false")
            }
        }
    } catch (e: IOException) {
        Log.e("PickImage", "Error saving the avatar image", e)
        null
    }
}

/**
 * PNG is lossless, so compress ignores this quality.
 */
private const val FULL_QUALITY = 100

/** Picks, takes or downloads the avatar image of the account in use. */
class PickImage {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var permissionUtil: PlatformPermissionUtil

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    /**
     * Downloads a preview of [remotePath] in [user]'s files, saves it as a PNG in [dir] and hands
     * that file (null on failure) to [onFile].
     */
    fun downloadAvatar(scope: CoroutineScope, user: User, remotePath: String, dir: File, onFile: (File?) -> Unit) {
        scope.launch {
            val url = ApiUtils.getUrlForFilePreviewWithRemotePath(user.baseUrl!!, remotePath, AVATAR_SIZE)
            val body = try {
                ncApi.downloadResizedImage(ApiUtils.getCredentials(user.username, user.token), url).await()
            } catch (e: HttpException) {
                null
            } catch (e: IOException) {
                null
            }
            launchClosing(body) {
                onFile(withContext(Dispatchers.IO) { decodeAvatarToFile(body) { File.createTempFile("avatar", ".png", dir) } })
            }
        }
    }

    companion object {
        private const val AVATAR_SIZE = 512
    }
}

/**
 * The ways [activity] picks an avatar image: a file of the device, a camera picture (as PNG) or a file of [user]'s
 * server files; each hands the image's bytes to [onImage]. Made while [activity] is constructed.
 */
class AvatarPickers(private val activity: ComponentActivity, private val user: () -> User, private val onImage: (ByteArray) -> Unit) {
    private val upload = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { activity.contentResolver.openInputStream(it)?.use { stream -> onImage(stream.readBytes()) } }
    }
    private val camera = activity.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { onImage(ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.PNG, FULL_QUALITY, out) }.toByteArray()) }
    }
    private val remote = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(BundleKeys.KEY_FILE_PATHS)?.firstOrNull()?.let { path ->
            PickImage().downloadAvatar(activity.lifecycleScope, user(), path, activity.cacheDir) { file -> file?.let { onImage(it.readBytes()) } }
        }
    }

    fun upload() = upload.launch("image/*")

    fun takePicture() = camera.launch(null)

    fun choose() = remote.launch(Intent(activity, RemoteFileBrowserActivity::class.java))
}
