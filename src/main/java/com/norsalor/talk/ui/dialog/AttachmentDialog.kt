/*
 * A bottom sheet of attach actions for the chat's conversation, whose token it reads from the
 * activity's intent. Each action starts its screen or picker from the activity and then dismisses
 * the sheet. File pickers go through launchOnce, which registers a one-off callback in the
 * activity's result registry, so the result still arrives after the sheet is gone. Local files
 * open a preview fragment, and cloud paths go to the share worker.
 */
package com.norsalor.talk.ui.dialog

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment
import com.norsalor.talk.databinding.DialogAttachmentBinding
import com.norsalor.talk.jobs.ShareOperationWorker
import com.norsalor.talk.location.LocationPickerActivity
import com.norsalor.talk.polls.ui.PollCreateDialogFragment
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** The chat's attach actions, for the conversation the chat [activity] shows. */
class AttachmentDialog(private val activity: Activity) : BottomSheetDialog(activity) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as in the other dialogs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = DialogAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.menuShareLocation.setOnClickListener {
            activity.startActivity(Intent(activity, LocationPickerActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, roomToken))
            dismiss()
        }
        binding.menuAttachPoll.setOnClickListener {
            PollCreateDialogFragment.newInstance(roomToken)
                .show((activity as FragmentActivity).supportFragmentManager, PollCreateDialogFragment.TAG)
            dismiss()
        }
        binding.menuAttachFileFromLocal.setOnClickListener {
            // An empty list means nothing was picked, and nothing opens.
            launchOnce(ActivityResultContracts.OpenMultipleDocuments(), arrayOf("*/*")) { uris ->
                if (uris.isNotEmpty()) {
                    FileAttachmentPreviewFragment.newInstance(uris.map { it.toString() }, roomToken)
                        .show((activity as FragmentActivity).supportFragmentManager, FileAttachmentPreviewFragment.TAG)
                }
            }
            dismiss()
        }
        binding.menuAttachFileFromCloud.setOnClickListener {
            launchOnce(ActivityResultContracts.StartActivityForResult(), Intent(activity, RemoteFileBrowserActivity::class.java)) { result ->
                result.data?.getStringArrayListExtra(BundleKeys.KEY_FILE_PATHS)?.let { ShareOperationWorker.shareFiles(activity, it, roomToken) }
            }
            dismiss()
        }
    }

    /**
     * Read at each click, so it throws there if the intent carries no room token.
     */
    private val roomToken get() = activity.intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!

    /** Starts [contract] from the chat, which outlives this dialog, and hands its one result to [onResult]. */
    private fun <I, O> launchOnce(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        // Declared before it is assigned, so that the callback can unregister its own
        // registration.
        var launcher: ActivityResultLauncher<I>? = null
        // The launcher is registered on the activity's registry and not on this dialog, so it
        // outlives the dismissal that follows. The key is the contract's class name, so a second
        // launch of the same contract reuses the key.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(contract.javaClass.name, contract) {
            // The registration is removed before the result is handled, so each launch delivers
            // exactly one result.
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}
