/*
 * Edits a conversation's name, description and avatar. onCreate reads the user and room token,
 * wires the toolbar's Save item and the avatar buttons to ConversationInfoEditViewModel, and loads
 * the conversation. Three collectors react to the view model. The first loaded conversation fills
 * the text fields. Every conversation update redraws the avatar and the delete button. saved
 * either closes the screen or shows an error toast. Avatar changes go to the server at once, while
 * name and description wait for Save.
 */
package com.norsalor.talk.conversationinfoedit

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.Coil
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationinfo.ui.conversationAvatar
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivityConversationInfoEditBinding
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.AvatarPickers
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Edits the conversation whose token the intent holds: its avatar (shown from the server; from the device, the camera
 * or the user's files, or deleted) at once, its name and description when Save stores them and returns.
 */
class ConversationInfoEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityConversationInfoEditBinding
    private lateinit var viewModel: ConversationInfoEditViewModel
    private lateinit var user: User
    private lateinit var roomToken: String

    /**
     * The lambdas read user, roomToken and viewModel only when a picker delivers, by which time
     * onCreate has set them.
     */
    private val avatarPickers = AvatarPickers(this, { user }) { viewModel.uploadAvatar(user, roomToken, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are ready before the rest
        // of onCreate uses them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        user = userManager.currentUser!!
        roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        viewModel = ViewModelProvider(this, viewModelFactory)[ConversationInfoEditViewModel::class.java]
        binding = ActivityConversationInfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.conversationInfoEditToolbar.setNavigationOnClickListener { finish() }
        binding.conversationInfoEditToolbar.menu.add(R.string.nc_save).setOnMenuItemClickListener {
            // The name is trimmed, and an empty name marks the field with an error and saves
            // nothing. The description goes as typed.
            val name = binding.conversationName.text.toString().trim()
            if (name.isEmpty()) {
                binding.conversationNameInputLayout.error = getString(R.string.nc_conversation_name)
            } else {
                viewModel.save(user, roomToken, name, binding.conversationDescription.text.toString())
            }
            true
        }.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.avatarUpload.setOnClickListener { avatarPickers.upload() }
        binding.avatarCamera.setOnClickListener { avatarPickers.takePicture() }
        binding.avatarChoose.setOnClickListener { avatarPickers.choose() }
        binding.avatarDelete.setOnClickListener { viewModel.deleteAvatar(user, roomToken) }
        lifecycleScope.launch {
            // Only the first loaded conversation fills the fields, so later refetches after an
            // avatar change never overwrite what the user has typed.
            val conversation = viewModel.conversation.filterNotNull().first()
            binding.conversationName.setText(conversation.name)
            binding.conversationDescription.setText(conversation.description)
        }
        lifecycleScope.launch {
            val credentials = ApiUtils.getCredentials(user.username, user.token)
            // Each new conversation value, such as the refetch after an upload or delete, reloads
            // the avatar. The delete button shows only for a custom avatar.
            viewModel.conversation.filterNotNull().collect {
                binding.avatarDelete.visibility = if (it.hasCustomAvatar) View.VISIBLE else View.GONE
                Coil.imageLoader(this@ConversationInfoEditActivity)
                    .enqueue(conversationAvatar(this@ConversationInfoEditActivity, user.baseUrl, it, credentials).target(binding.avatarImage).build())
            }
        }
        lifecycleScope.launch {
            // null is the state before any outcome. false also comes from a failed load or avatar
            // change, so those show the same toast.
            viewModel.saved.filterNotNull().collect { saved ->
                if (saved) finish() else Toast.makeText(this@ConversationInfoEditActivity, R.string.nc_conversation_info_error, Toast.LENGTH_LONG).show()
            }
        }
        // Loads only when the activity is first created. A re-created activity finds the
        // conversation still held by the view model.
        if (lastNonConfigurationInstance == null) viewModel.load(user, roomToken)
    }
}
