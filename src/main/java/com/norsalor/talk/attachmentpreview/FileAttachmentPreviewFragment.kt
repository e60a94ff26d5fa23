/*
 * Lists the picked files as lines of name, type and size, and adds a caption field. It can only be
 * shown from ChatActivity, because it reads that activity's chatViewModel. newInstance packs the
 * URIs and room token into the fragment's arguments, which survive recreation, and onCreateView
 * reads them back. Send passes the URIs, token and caption to UploadAndShareFilesWorker.upload and
 * closes the dialog; close only dismisses it.
 */
package com.norsalor.talk.attachmentpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.viewmodels.resolveFileInfoOrFallback
import com.norsalor.talk.databinding.DialogFileAttachmentPreviewBinding
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

/** The files picked to send into the chat, with a caption; send uploads and shares them. */
class FileAttachmentPreviewFragment : DialogFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogFileAttachmentPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the @Inject fields are set before any later lifecycle
        // step runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFileAttachmentPreviewBinding.inflate(inflater, container, false)
        // If the URI list is missing, orEmpty shows no lines, and send then uploads an empty list.
        val uris = requireArguments().getStringArrayList(KEY_FILE_URIS).orEmpty()
        // Throws ClassCastException if the host activity is not a ChatActivity.
        val chatViewModel = (requireActivity() as ChatActivity).chatViewModel
        binding.dialogFileAttachmentPreviewFilenames.text = uris.joinToString("\n") { uri ->
            val (name, type, size) = chatViewModel.resolveFileInfoOrFallback(uri)
            // A null name or type drops out of the line, and a size of 0 or less is left out. For
            // example, a line reads "photo.jpg · image/jpeg · 1.2 MB".
            listOfNotNull(name, type, size.takeIf { it > 0 }?.let { android.text.format.Formatter.formatShortFileSize(context, it) }).joinToString(" · ")
        }
        binding.dialogFileAttachmentPreviewLayout.hint = getString(R.string.nc_caption)
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonSend.setOnClickListener {
            // An empty field gives an empty string; only null text gives a null caption.
            val caption = binding.dialogFileAttachmentPreviewCaption.text?.toString()
            // newInstance always puts the token, so the !! fails only for a fragment built without
            // it.
            UploadAndShareFilesWorker.upload(requireContext(), uris, requireArguments().getString(BundleKeys.KEY_ROOM_TOKEN)!!, caption)
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "FileAttachmentPreviewFragment"
        private const val KEY_FILE_URIS = "KEY_FILE_URIS"

        fun newInstance(fileUris: List<String>, roomToken: String) = FileAttachmentPreviewFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putStringArrayList accepts only
                // that type.
                putStringArrayList(KEY_FILE_URIS, ArrayList(fileUris))
                putString(BundleKeys.KEY_ROOM_TOKEN, roomToken)
            }
        }
    }
}
