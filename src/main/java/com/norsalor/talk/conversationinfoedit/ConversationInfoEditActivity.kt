package com.norsalor.talk.conversationinfoedit

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel
import com.norsalor.talk.databinding.ActivityConversationInfoEditBinding
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Edits the name and description of the conversation whose token the intent holds; Save stores them and returns. */
class ConversationInfoEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityConversationInfoEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val user = userManager.currentUser!!
        val roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        val viewModel = ViewModelProvider(this, viewModelFactory)[ConversationInfoEditViewModel::class.java]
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
        lifecycleScope.launch {
            viewModel.conversation.filterNotNull().collect {
                binding.conversationName.setText(it.name)
                binding.conversationDescription.setText(it.description)
            }
        }
        lifecycleScope.launch {
            viewModel.saved.filterNotNull().collect { saved ->
                if (saved) finish() else Toast.makeText(this@ConversationInfoEditActivity, R.string.nc_conversation_info_error, Toast.LENGTH_LONG).show()
            }
        }
        if (savedInstanceState == null) viewModel.load(user, roomToken)
    }
}
