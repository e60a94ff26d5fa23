/*
 * Builds the long-press menu for a chat message as a bottom sheet over ChatActivity. Every row
 * goes through offer, which sets its visibility from one condition and, on click, closes the sheet
 * before running the action. An action changes the activity's chat view model, starts another
 * activity or schedules work. The properties read the activity's intent and view model anew at
 * each use.
 */
package com.norsalor.talk.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.R
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.chat.viewmodels.saveFileMessage
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.databinding.DialogMessageActionsBinding
import com.norsalor.talk.jobs.ConversationActionScheduler
import com.norsalor.talk.translate.ui.TranslateActivity
import com.norsalor.talk.ui.chat.filledInText
import com.norsalor.talk.utils.bundle.BundleKeys

/**
 * What can be done with a message of [chat], opened by a long press on it. A message the server has ([entity]) offers a
 * reaction from the emoji bar, reply, reply privately, forward, copy, edit and delete (own ones), a reminder,
 * translation, save (files), share, mark as unread and open thread, each where it applies; one not yet sent gets
 * [TempMessageActionsDialog].
 */
class MessageActionsDialog(private val chat: ChatActivity, private val message: ChatMessageUi, private val entity: ChatMessageEntity) :
    BottomSheetDialog(chat) {

    private val viewModel get() = chat.chatViewModel
    /**
     * Throws if the activity was started without a room token.
     */
    private val roomToken get() = chat.intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
    /**
     * The message text with its parameters filled in; reply privately, forward, copy and share all
     * send this.
     */
    private val text get() = filledInText(message.text, message.messageParameters)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMessageActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showActions(binding, entity)
    }

    @Suppress("LongMethod")
    private fun showActions(binding: DialogMessageActionsBinding, entity: ChatMessageEntity) {
        val replyable = message.isReplyable
        // Editing and deleting need a message that is both one's own and replyable.
        val own = message.isOwnMessage && replyable
        binding.emojiBar.visibility = if (replyable) View.VISIBLE else View.GONE
        val emojiViews = with(binding) { listOf(emojiThumbsUp, emojiThumbsDown, emojiHeart, emojiLaugh, emojiConfused, emojiCry, emojiPray, emojiFire) }
        // zip pairs views and EMOJIS by position, so the two lists must stay in the same order;
        // extra items on either side would be dropped. Each emoji is always offered, but the bar
        // around them hides for messages that are not replyable.
        emojiViews.zip(EMOJIS).forEach { (view, emoji) ->
            view.text = emoji
            offer(view, true) { viewModel.toggleReaction(message, emoji) }
        }
        // The edit info shows only for an edited message whose editor's name is known; otherwise
        // its texts are still set but hidden.
        val editor = entity.lastEditActorDisplayName?.takeIf { message.isEdited }
        binding.menuMessageEditedInfo.visibility = if (editor != null) View.VISIBLE else View.GONE
        binding.editorName.text = context.getString(R.string.nc_edited_by, editor)
        // The edit timestamp is in seconds; multiplying by MILLIS gives the milliseconds DateUtils
        // expects.
        binding.editedTime.text = entity.lastEditTimestamp?.let { DateUtils.getRelativeTimeSpanString(it * MILLIS) }
        offer(binding.menuReplyToMessage, replyable) { viewModel.replyTo.value = message }
        // A private reply needs a message by another user, of actor type users, in a conversation
        // that is not one-to-one; the new chat starts with the text quoted as "> text" and a line
        // break.
        offer(binding.menuReplyPrivately, replyable && !message.isOwnMessage && !message.isOneToOneConversation && entity.actorType == "users") {
            chat.openOneToOne(message.actorId, "> $text\n")
        }
        offer(binding.menuForwardMessage, replyable) {
            chat.startActivity(
                Intent(chat, ConversationsListActivity::class.java).putExtra(BundleKeys.KEY_FORWARD_MSG_FLAG, true).putExtra(Intent.EXTRA_TEXT, text)
            )
        }
        offer(binding.menuCopyMessage, !message.isDeleted, ::copy)
        offer(binding.menuEditMessage, own) { viewModel.editing.value = message }
        offer(binding.menuDeleteMessage, own) { viewModel.deleteChatMessage(message) }
        offer(binding.menuNotifyMessage, replyable) { DateTimeCompose.newInstance(message.id).show(chat.supportFragmentManager, DateTimeCompose.TAG) }
        offer(binding.menuTranslateMessage, replyable) {
            chat.startActivity(Intent(chat, TranslateActivity::class.java).putExtra(BundleKeys.KEY_TRANSLATE_MESSAGE, message.plainMessage))
        }
        val media = message.content as? MessageTypeContent.Media
        // The row shows only when the content is media, so the click runs only with a non-null
        // media.
        offer(binding.menuSaveMessage, media != null) { saveFileMessage(chat, message, media!!) }
        offer(binding.menuShare, !message.isDeleted) {
            chat.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        offer(binding.menuMarkAsUnread, true) {
            ConversationActionScheduler(chat).schedule(chat.userManager.currentUser!!, roomToken, ConversationActionScheduler.Action.MARK_UNREAD)
        }
        // The thread row shows only for a thread other than the one open, and with no thread extra
        // the open one reads as 0. A message in thread 42 offers the row in the main chat and
        // hides it inside thread 42.
        val threadId = entity.threadId?.takeIf { it != chat.intent.getLongExtra(BundleKeys.KEY_THREAD_ID, 0) }
        offer(binding.menuOpenThread, threadId != null) {
            chat.startActivity(Intent(chat, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, roomToken).putExtra(BundleKeys.KEY_THREAD_ID, threadId))
        }
        // These rows never show in this dialog.
        listOf(binding.emojiMore, binding.menuShareToNote, binding.menuOpenInNcApp).forEach { it.visibility = View.GONE }
    }

    private fun copy() = copyToClipboard(chat, text)

    companion object {
        private const val MILLIS = 1000L

        /** The emoji bar's reactions, in the order of its views. */
        private val EMOJIS = listOf("👍", "👎", "❤️", "😂", "😕", "😢", "🙏", "🔥")
    }
}

/** Shows [row] when [visible]; a click closes the dialog and runs [action]. */
internal fun BottomSheetDialog.offer(row: View, visible: Boolean, action: () -> Unit) {
    row.visibility = if (visible) View.VISIBLE else View.GONE
    row.setOnClickListener {
        // The sheet is dismissed before the action, so it is gone when the action opens another
        // screen or dialog.
        dismiss()
        action()
    }
}

/**
 * Replaces the clipboard's primary clip with the text as plain text, without a label.
 */
internal fun copyToClipboard(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
}
