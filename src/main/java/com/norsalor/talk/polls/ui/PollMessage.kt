/*
 * Draws a poll message in the Compose chat by inflating the incoming or outgoing poll layout
 * inside an AndroidView. A click opens PollMainDialogFragment for this poll, and moderator rights
 * come from the user's participant type in the current conversation.
 */
package com.norsalor.talk.polls.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.norsalor.talk.R
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import com.norsalor.talk.databinding.ItemCustomIncomingPollMessageBinding
import com.norsalor.talk.databinding.ItemCustomOutcomingPollMessageBinding
import com.norsalor.talk.models.json.participants.Participant

/**
 * Participant types that get moderator rights in the poll dialog, such as ending a poll that
 * another user created.
 */
private val MODERATOR_TYPES = setOf(
    Participant.ParticipantType.OWNER,
    Participant.ParticipantType.MODERATOR,
    Participant.ParticipantType.GUEST_MODERATOR
)

/** A poll message in the chat (incoming or own); a click opens the poll. */
@Composable
fun PollMessage(message: ChatMessageUi, poll: MessageTypeContent.Poll, viewModel: ChatViewModel) {
    // Everything is set in factory, which runs when the view is created; there is no update block
    // to refresh the texts.
    AndroidView(factory = { context ->
        val inflater = LayoutInflater.from(context)
        val (root: View, title: TextView, subtitle: TextView) = if (message.isOwnMessage) {
            ItemCustomOutcomingPollMessageBinding.inflate(inflater).run { Triple(root, messagePollTitle, messagePollSubtitle) }
        } else {
            ItemCustomIncomingPollMessageBinding.inflate(inflater).run {
                // Only incoming messages show the author's name.
                messageAuthor.text = message.actorDisplayName
                Triple(root, messagePollTitle, messagePollSubtitle)
            }
        }
        title.text = poll.pollName
        subtitle.setText(R.string.polls_poll)
        root.setOnClickListener {
            // The click does nothing until the conversation has loaded.
            val conversation = viewModel.conversation.value ?: return@setOnClickListener
            // The context is cast to FragmentActivity to reach its fragment manager, so the host
            // must be one.
            PollMainDialogFragment.newInstance(conversation.token, conversation.participantType in MODERATOR_TYPES, poll.pollId, poll.pollName)
                .show((context as FragmentActivity).supportFragmentManager, PollMainDialogFragment.TAG)
        }
        root
    })
}
