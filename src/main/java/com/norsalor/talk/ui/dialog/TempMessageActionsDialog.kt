/*
 * Shows a bottom sheet of actions for a chat message that is still pending. On creation it
 * inflates the layout and passes each menu row to offer, along with a flag for whether the row
 * applies and the action to run. The edit and delete rows are always hidden.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.databinding.DialogTempMessageActionsBinding
import com.norsalor.talk.ui.chat.filledInText

/** What can be done with a message of [chat] not yet sent, opened by a long press on it: retry (when it failed) and copy. */
class TempMessageActionsDialog(private val chat: ChatActivity, private val message: ChatMessageUi) : BottomSheetDialog(chat) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTempMessageActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resend is offered only when the message's status icon is FAILED; the view model's
        // resendChatMessage does the retry.
        offer(binding.menuResendMessage, message.statusIcon == MessageStatusIcon.FAILED) { chat.chatViewModel.resendChatMessage(message) }
        offer(binding.menuCopyMessage, true) { copyToClipboard(chat, filledInText(message.text, message.messageParameters)) }
        binding.menuEditMessage.visibility = View.GONE
        binding.menuDeleteMessage.visibility = View.GONE
    }
}
