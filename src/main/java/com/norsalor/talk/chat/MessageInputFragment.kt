/*
 * Wires up the chat's message input inside ChatActivity, using that activity's chatViewModel,
 * signaling and binding directly, so it only works when hosted there. A tap sends the typed text
 * through chatViewModel. A long press opens a schedule dialog composed into the activity's
 * sendScheduleMessage view. Text changes drive the typing signals. Holding the microphone is
 * handed to VoiceRecordingTouch, whose lock hides this fragment and adds
 * MessageInputVoiceRecordingFragment, which later shows it again. The editing and replyTo flows
 * decide whether the edit banner is visible and what it holds.
 */
package com.norsalor.talk.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.FragmentMessageInputBinding
import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto
import com.norsalor.talk.presenters.MentionAutocompletePresenter
import com.norsalor.talk.ui.dialog.AttachmentDialog
import com.norsalor.talk.ui.dialog.DateTimeDialog
import com.norsalor.talk.ui.chat.filledInText
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.message.MessageUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The chat's input: typed text is sent, or replaces the text of the message being edited; "@" offers participants. */
class MessageInputFragment : Fragment() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var messageUtils: MessageUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: FragmentMessageInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set in every later
        // callback; sharedApplication must be set, or the !! throws.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chat = requireActivity() as ChatActivity
        val chatViewModel = chat.chatViewModel
        val input = binding.fragmentMessageInputView.binding
        input.messageInput.setHint(R.string.nc_hint_enter_a_message)
        // Text shared from another app or a forwarded message waits in the input.
        if (savedInstanceState == null) chat.intent.getStringExtra(Intent.EXTRA_TEXT)?.let { input.messageInput.setText(it) }
        input.messageSendButton.contentDescription = getString(R.string.nc_send)
        input.messageSendButton.setOnClickListener {
            // A null Editable becomes an empty string, and the input is cleared right after the
            // call.
            chatViewModel.sendChatMessage(input.messageInput.text?.toString().orEmpty())
            input.messageInput.setText("")
        }
        // The others see who types: "typing" once the input holds text, "stopTyping" once it is empty again.
        var typing = false
        input.messageInput.doAfterTextChanged { text ->
            if (text.isNullOrEmpty() == typing) {
                typing = !typing
                val name = userManager.currentUser?.displayName?.let { mapOf("name" to it) }.orEmpty()
                chat.signaling.send(NCSignalingMessageDto(if (typing) "typing" else "stopTyping", payload = name))
            }
        }
        // The chat activity must have been started with KEY_ROOM_TOKEN, or the !! throws; the
        // scope handed over is the view lifecycle's, which is cancelled when this view is
        // destroyed.
        MentionAutocompletePresenter(requireContext(), requireActivity().intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!)
            .attach(input.messageInput, viewLifecycleOwner.lifecycleScope)
        // A long press on send schedules the typed text for the time chosen in the chat's schedule dialog.
        val scheduling = mutableStateOf<String?>(null)
        input.messageSendButton.setOnLongClickListener {
            // Blank text leaves the state null, so no dialog appears; returning true consumes the
            // long press, so the tap's send does not fire as well.
            scheduling.value = input.messageInput.text?.toString()?.takeIf { it.isNotBlank() }
            true
        }
        // The composition reads scheduling.value, so it recomposes whenever the long press or the
        // dialog changes it. Setting a time schedules the text and clears the input; closing only
        // hides the dialog.
        chat.binding.sendScheduleMessage.setContent {
            val text = scheduling.value
            if (text != null) {
                MaterialTheme {
                    DateTimeDialog(current = null, onSet = {
                        chatViewModel.scheduleChatMessage(text, it)
                        input.messageInput.setText("")
                        scheduling.value = null
                    }, onClose = { scheduling.value = null })
                }
            }
        }
        input.scheduledMessagesButton.setImageResource(R.drawable.ic_date_range_24px)
        input.scheduledMessagesButton.contentDescription = getString(R.string.nc_scheduled_messages)
        input.scheduledMessagesButton.setOnClickListener {
            // The chat's own extras are copied on; they carry the KEY_ROOM_TOKEN that
            // ScheduledMessagesActivity requires.
            startActivity(Intent(requireContext(), ScheduledMessagesActivity::class.java).putExtras(requireActivity().intent))
        }
        input.recordAudioButton.setImageResource(R.drawable.placeholder_microphone)
        input.recordAudioButton.contentDescription = getString(R.string.nc_voice_message_record)
        input.recordAudioButton.setOnTouchListener(VoiceRecordingTouch(chatViewModel, chat.binding.voiceRecordingLock) {
            // The input is hidden rather than removed, so MessageInputVoiceRecordingFragment can
            // find it again among the parent's fragments and show it when it closes.
            parentFragmentManager.beginTransaction().hide(this)
                .add(R.id.fragment_container_activity_chat, MessageInputVoiceRecordingFragment()).commit()
        })
        input.attachmentButton.setOnClickListener { AttachmentDialog(requireActivity()).show() }
        val editView = binding.fragmentEditView
        editView.clearEdit.setOnClickListener {
            // Both are cleared together, so the banner hides whether it showed an edit or a reply.
            chatViewModel.editing.value = null
            chatViewModel.replyTo.value = null
            input.messageInput.setText("")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Editing wins over replying: with both set, the title is nc_edit and the edited
            // message is shown. While editing, every emission of either flow, including a replyTo
            // change, writes the edited text back into the input.
            chatViewModel.editing.combine(chatViewModel.replyTo) { edited, replied -> edited to replied }.collect { (edited, replied) ->
                val shown = edited ?: replied
                editView.root.visibility = if (shown == null) View.GONE else View.VISIBLE
                editView.editMessageTitle.setText(if (edited != null) R.string.nc_edit else R.string.nc_reply)
                editView.editMessage.text = shown?.let { filledInText(it.text, it.messageParameters) }
                if (edited != null) input.messageInput.setText(filledInText(edited.text, edited.messageParameters))
            }
        }
    }
}
