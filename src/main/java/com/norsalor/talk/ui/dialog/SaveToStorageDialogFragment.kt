/*
 * Confirms and then starts saving a file to the device. newInstance puts the path and file name
 * into the arguments, and onCreateDialog reads them back to build the message and the save action.
 * SaveFileToStorageWorker.save is handed the path and name when Save is tapped.
 */
package com.norsalor.talk.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.jobs.SaveFileToStorageWorker
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** Asks before saving a shared file to the device's storage; OK downloads it and saves it to Downloads. */
class SaveToStorageDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both arguments are required, so a fragment made without newInstance throws here.
        // Arguments survive the fragment being recreated.
        val path = requireArguments().getString(KEY_FILE_PATH)!!
        val fileName = requireArguments().getString(KEY_FILE_NAME)!!
        // Cancel has no listener, so it only closes the dialog; Save starts the worker with the
        // path and name.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.nc_dialog_save_to_storage_title)
            .setMessage(getString(R.string.nc_dialog_save_to_storage_content, fileName))
            .setPositiveButton(R.string.nc_save) { _, _ -> SaveFileToStorageWorker.save(requireContext(), path, fileName) }
            .setNegativeButton(R.string.nc_cancel, null)
            .create()
    }

    companion object {
        const val TAG = "SaveToStorageDialogFragment"
        private const val KEY_FILE_PATH = "KEY_FILE_PATH"
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"

        fun newInstance(path: String, fileName: String) = SaveToStorageDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_FILE_PATH, path)
                putString(KEY_FILE_NAME, fileName)
            }
        }
    }
}
