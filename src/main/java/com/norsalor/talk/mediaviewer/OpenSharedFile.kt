/*
 * Routes a tapped shared file. Viewer media opens the media viewer at its message. A text file is
 * first fetched to the cache by a WorkManager job and then opened in the text viewer. Anything
 * else does nothing. The SharedItem overload derives every argument from the item.
 */
package com.norsalor.talk.mediaviewer

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity
import com.norsalor.talk.jobs.DownloadFileToCacheWorker
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.utils.bundle.BundleKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Opens a shared file of the conversation [roomToken]: images and videos with a file id in the media
 * viewer at their message, text files in the text viewer once they are downloaded to the cache.
 */
fun openSharedFile(activity: ComponentActivity, roomToken: String, messageId: Long, path: String, fileName: String, mimeType: String?, isViewerMedia: Boolean) {
    if (isViewerMedia) {
        activity.startActivity(
            Intent(activity, MediaViewerActivity::class.java)
                .putExtra(BundleKeys.KEY_ROOM_TOKEN, roomToken)
                .putExtra(MediaViewerActivity.KEY_MESSAGE_ID, messageId)
        )
        return
    }
    // A null or non-text type ends here: "text/markdown" goes on, "application/pdf" returns.
    if (mimeType?.startsWith("text/") != true) return
    val work = DownloadFileToCacheWorker.download(activity, path, fileName)
    // Runs in the activity's lifecycle scope, so the wait stops and nothing opens if the activity
    // is destroyed first.
    activity.lifecycleScope.launch {
        // Waits for the first finished state, skipping null infos and running states; a failed or
        // cancelled download then opens nothing.
        val info = WorkManager.getInstance(activity).getWorkInfoByIdFlow(work).first { it?.state?.isFinished == true }
        if (info?.state == WorkInfo.State.SUCCEEDED) {
            activity.startActivity(
                Intent(activity, FullScreenTextViewerActivity::class.java).putExtra(FullScreenTextViewerActivity.KEY_FILE_NAME, fileName)
            )
        }
    }
}

/**
 * Viewer media needs a file id and an image or video type. An image without a file id is neither
 * media nor text, so nothing opens. A null path throws here.
 */
fun openSharedFile(activity: ComponentActivity, item: SharedItem, roomToken: String) = openSharedFile(
    activity,
    roomToken,
    item.messageId,
    item.path!!,
    item.name,
    item.mimeType,
    item.fileId != null && item.mimeType.orEmpty().let { it.startsWith("image/") || it.startsWith("video/") }
)
