package com.norsalor.talk.conversationinfoedit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivityConversationInfoEditBinding
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.utils.PickImage
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Edits the conversation whose token the intent holds: its avatar (from the device, the camera or the user's files,
 * or deleted) at once, its name and description when Save stores them and returns.
 */
class ConversationInfoEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityConversationInfoEditBinding
    private lateinit var viewModel: ConversationInfoEditViewModel
    private lateinit var user: User
    private lateinit var roomToken: String

    private val upload = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { contentResolver.openInputStream(it)?.use { stream -> viewModel.uploadAvatar(user, roomToken, stream.readBytes()) } }
    }
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val png = ByteArrayOutputStream().also { bitmap?.compress(Bitmap.CompressFormat.PNG, FULL_QUALITY, it) }.toByteArray()
        if (bitmap != null) viewModel.uploadAvatar(user, roomToken, png)
    }
    private val remote = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(BundleKeys.KEY_FILE_PATHS)?.firstOrNull()?.let { path ->
            PickImage().downloadAvatar(lifecycleScope, user, path, cacheDir) { file -> file?.let { viewModel.uploadAvatar(user, roomToken, it.readBytes()) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        user = userManager.currentUser!!
        roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        viewModel = ViewModelProvider(this, viewModelFactory)[ConversationInfoEditViewModel::class.java]
        binding = ActivityConversationInfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.conversationInfoEditToolbar.setNavigationOnClickListener { finish() }
        binding.conversationInfoEditToolbar.menu.add(R.string.nc_save).setOnMenuItemClickListener {
            val name = binding.conversationName.text.toString().trim()
            if (name.isEmpty()) {
                binding.conversationNameInputLayout.error = getString(R.string.nc_conversation_name)
            } else {
                viewModel.save(user, roomToken, name, binding.conversationDescription.text.toString())
            }
            true
        }
        binding.avatarUpload.setOnClickListener { upload.launch("image/*") }
        binding.avatarCamera.setOnClickListener { camera.launch(null) }
        binding.avatarChoose.setOnClickListener { remote.launch(Intent(this, RemoteFileBrowserActivity::class.java)) }
        binding.avatarDelete.setOnClickListener { viewModel.deleteAvatar(user, roomToken) }
        lifecycleScope.launch {
            val conversation = viewModel.conversation.filterNotNull().first()
            binding.conversationName.setText(conversation.name)
            binding.conversationDescription.setText(conversation.description)
        }
        lifecycleScope.launch {
            viewModel.conversation.filterNotNull().collect { binding.avatarDelete.visibility = if (it.hasCustomAvatar) View.VISIBLE else View.GONE }
        }
        lifecycleScope.launch {
            viewModel.saved.filterNotNull().collect { saved ->
                if (saved) finish() else Toast.makeText(this@ConversationInfoEditActivity, R.string.nc_conversation_info_error, Toast.LENGTH_LONG).show()
            }
        }
        if (savedInstanceState == null) viewModel.load(user, roomToken)
    }

    companion object {
        private const val FULL_QUALITY = 100
    }
}
