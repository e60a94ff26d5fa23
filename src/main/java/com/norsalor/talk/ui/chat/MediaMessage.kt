/*
 * Shows file messages: a shared file with the server's preview image, and a file still uploading
 * with its local preview and progress, both inside MessageScaffold. MediaPreview keeps retry state
 * per preview URL. When the image loader reports an HTTP failure, an effect marks a retry as
 * pending, which hides the image, and passes the counters to retryMediaPreview. The retry count is
 * part of the image request, so a new count requests the image again. Upload progress reaches
 * UploadingMediaMessage through LocalUploadProgressProvider, which UploadingFileMessage fills from
 * the upload worker's progress map, keyed by reference id.
 */
package com.norsalor.talk.ui.chat

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.network.HttpException
import coil.request.ImageRequest
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.chat.ui.model.MessageTypeContent

/**
 * The text of a file message that has no caption.
 */
private const val FILE_PLACEHOLDER = "{file}"

/** A shared file in its bubble: its name and type, then the caption if the message has one. */
@Composable
fun MediaMessage(message: ChatMessageUi, typeContent: MessageTypeContent.Media) {
    MessageScaffold(message = message, content = {
        Column(modifier = Modifier.padding(4.dp)) {
            // A preview is drawn only when the content has a preview URL.
            typeContent.previewUrl?.let { MediaPreview(typeContent, it) }
            Text(typeContent.fileName, style = MaterialTheme.typography.titleSmall)
            Text(typeContent.mimeType, style = MaterialTheme.typography.bodySmall)
            // Any other text is treated as a caption and drawn with its parameters filled in.
            if (message.text != FILE_PLACEHOLDER) EnrichedText(message = message, modifier = Modifier)
        }
    })
}

/** The server's preview of a shared image, with the account's credentials; a refused one is asked for again after a while. */
@Composable
private fun MediaPreview(typeContent: MessageTypeContent.Media, previewUrl: String) {
    // The current account's credentials go into the Authorization header of each preview request.
    val user = NextcloudTalkApplication.sharedApplication!!.userManager.currentUser
    // These states are keyed by the URL, so a new preview URL starts again with no retries, no
    // pending flag and no error.
    val retryCount = remember(previewUrl) { mutableIntStateOf(0) }
    val retryPending = remember(previewUrl) { mutableStateOf(false) }
    var error by remember(previewUrl) { mutableStateOf<Throwable?>(null) }
    // The effect runs again each time error changes. Only an HttpException with fewer than 3
    // retries so far triggers a retry; any other failure stays as the loader left it.
    LaunchedEffect(error) {
        if (error is HttpException && retryCount.intValue < MEDIA_PREVIEW_MAX_RETRIES) {
            retryPending.value = true
            retryMediaPreview(error, typeContent, retryCount, retryPending)
        }
    }
    // Nothing is drawn while a retry is pending.
    if (retryPending.value) return
    // Reading retryCount here makes a changed count rebuild the request.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(previewUrl).setParameter("retry", retryCount.intValue)
            .addHeader("Authorization", ApiUtils.getCredentials(user?.username, user?.token).orEmpty()).build(),
        contentDescription = typeContent.fileName,
        modifier = Modifier.widthIn(max = MEDIA_WIDTH.dp),
        onError = { error = it.result.throwable }
    )
}

/**
 * The number of retries this effect will start, compared against retryCount.
 */
private const val MEDIA_PREVIEW_MAX_RETRIES = 3

/** The upload progress (0-100) of the file message with a reference id; null when none is known. */
val LocalUploadProgressProvider = compositionLocalOf<(String?) -> Int?> { { null } }

/**
 * A file still being uploaded: the local image at its aspect ratio, a video's first frame with its
 * description, or the type's icon with the name; under it the upload's progress, or the failure.
 */
@Composable
fun UploadingMediaMessage(typeContent: MessageTypeContent.UploadingMedia, message: ChatMessageUi, onCancel: () -> Unit = {}) {
    val context = LocalContext.current
    val mimeType = typeContent.mimeType.orEmpty()
    // Keyed by typeContent, so the ratio is worked out again for new content. It stays null until
    // known, and always null for types that are neither image nor video.
    val aspectRatio by produceState<Float?>(null, typeContent) {
        value = when {
            mimeType.startsWith("image/") -> uploadingImageAspectRatio(context, typeContent)
            mimeType.startsWith("video/") -> uploadingVideoDescription(context, typeContent, message.referenceId).aspectRatio
            else -> null
        }
    }
    val videoFrame by produceState<Bitmap?>(null, typeContent) {
        // Only a video loads a frame from the local file; for any other type the frame stays null.
        if (mimeType.startsWith("video/")) value = loadMediaMessageLocalVideoFrame(message.referenceId, typeContent.localFileUri, context)
    }
    val progress = LocalUploadProgressProvider.current(message.referenceId)
    MessageScaffold(message = message, content = {
        Column(modifier = Modifier.padding(4.dp)) {
            // The aspect ratio is applied once it is known; until then only the width is capped.
            val media = Modifier.widthIn(max = MEDIA_WIDTH.dp).let { m -> aspectRatio?.let { m.aspectRatio(it) } ?: m }
            when {
                // A video frame wins over everything else, then the local image, then the type's
                // icon when iconRes is not 0. Otherwise no media is drawn.
                videoFrame != null -> Image(videoFrame!!.asImageBitmap(), typeContent.fileName, modifier = media)
                mimeType.startsWith("image/") -> AsyncImage(model = typeContent.localFileUri, contentDescription = typeContent.fileName, modifier = media)
                typeContent.iconRes != 0 -> Icon(painterResource(typeContent.iconRes), contentDescription = null)
            }
            Text(typeContent.fileName, style = MaterialTheme.typography.titleSmall)
            typeContent.caption?.let { Text(it) }
            // On failure an error line replaces the progress row; other statuses show neither.
            if (message.statusIcon == MessageStatusIcon.FAILED) {
                Text(stringResource(R.string.nc_failed_to_send), color = MaterialTheme.colorScheme.error)
            } else if (message.statusIcon == MessageStatusIcon.SENDING) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With known progress the bar is determinate, so 45 becomes 0.45. Without it
                    // the bar is indeterminate and the percent text is empty.
                    progress?.let { LinearProgressIndicator(progress = { it / PERCENT }, modifier = Modifier.weight(1f)) } ?: LinearProgressIndicator(modifier = Modifier.weight(1f))
                    Text(progress?.let { "$it%" }.orEmpty(), modifier = Modifier.padding(horizontal = 4.dp))
                    // Tapping the cancel mark calls onCancel.
                    Box(modifier = Modifier.clickable(onClick = onCancel)) { cancelIconLambda() }
                }
            }
        }
    })
}

/** An uploading file of the chat, with the progress its upload reports; its X calls [onCancel]. */
@Composable
fun UploadingFileMessage(typeContent: MessageTypeContent.UploadingMedia, message: ChatMessageUi, onCancel: () -> Unit) {
    // Collecting as state recomposes this message whenever the worker publishes a new progress
    // map.
    val progress by UploadAndShareFilesWorker.uploadProgress.collectAsState()
    // The provider looks up the map by the reference id passed to it, so each message reads its
    // own upload.
    CompositionLocalProvider(LocalUploadProgressProvider provides { progress[it] }) { UploadingMediaMessage(typeContent, message, onCancel) }
}

private const val MEDIA_WIDTH = 240
/**
 * A float, so that 45 / PERCENT gives 0.45 and not the integer 0.
 */
private const val PERCENT = 100f

// Messages for the previews.
fun previewUploadingContent(): MessageTypeContent.UploadingMedia =
    MessageTypeContent.UploadingMedia("", "holiday.jpg", "At the lake", mimeType = "image/jpeg")

/**
 * The uploading status is set as both status and statusIcon, on the user's own message, with a
 * reference id for the progress lookup.
 */
fun previewUploadingMessage(status: MessageStatusIcon = MessageStatusIcon.SENDING): ChatMessageUi =
    createBaseMessageWithoutCaption(previewUploadingContent()).copy(status = status, statusIcon = status, isOwnMessage = true, referenceId = "preview:0")
