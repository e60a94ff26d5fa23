/*
 * Connects the shared audio player to the chat screens. showChatAudioPlayer draws the player from
 * the store's state in any BaseActivity's ComposeView, and chatAudioBubbles lets ChatActivity's
 * bubbles start that player on the chat's audio messages. Both sides use the same store.player, so
 * a bubble tap changes the state the bar renders.
 */
package com.norsalor.talk.chat

import android.content.Intent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.chat.audio.ChatAudioKey
import com.norsalor.talk.chat.audio.ChatAudioKind
import com.norsalor.talk.chat.audio.ChatAudioQueueItem
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.ui.chat.ChatAudioBubbles
import com.norsalor.talk.ui.chat.ChatAudioPlayerHost
import com.norsalor.talk.ui.chat.chatAudioPlayerCallbacks
import com.norsalor.talk.utils.bundle.BundleKeys

/** Shows the app's audio player (bar and sheet) in [view]; "show message" opens the message's chat. */
fun showChatAudioPlayer(activity: BaseActivity, view: ComposeView, store: ChatAudioStore, speeds: ChatAudioSpeeds) {
    // Callbacks are built once, outside setContent. Opening a message starts a ChatActivity only
    // when its room differs from the token in this activity's intent, so inside the same chat
    // nothing happens, and an activity with no token always opens one.
    val callbacks = chatAudioPlayerCallbacks(store.player, speeds, activity.lifecycleScope, onOpenMessage = { key, _ ->
        if (activity.intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN) != key.roomToken) {
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, key.roomToken))
        }
    })
    view.setContent {
        val state by store.player.state.collectAsState()
        MaterialTheme { ChatAudioPlayerHost(state = state, callbacks = callbacks) }
    }
}

/** The chat's audio bubbles play the chat's audio messages, oldest first, as the player's queue. */
fun ChatActivity.chatAudioBubbles(user: User, roomToken: String): ChatAudioBubbles {
    // user.id!! is read only when a key is made, so a user without an id throws at the first
    // bubble or play, not here.
    val keyOf = { id: Long -> ChatAudioKey(user.id!!, roomToken, id) }
    // Rebuilds the queue at tap time from audio messages sorted by ascending id. Example: audio
    // ids 7 and 3 with a text message 5 between them; tapping 7 gives queue [3, 7] and start index
    // 1. A message no longer listed gives index -1, and a missing file path becomes empty.
    return ChatAudioBubbles(chatAudioStore, keyOf = { keyOf(it.id) }, play = { message ->
        val audio = chatViewModel.messages.value.filter { it.content is MessageTypeContent.AudioFile }.sortedBy { it.id }
        val queue = audio.mapIndexed { index, it ->
            val file = it.content as MessageTypeContent.AudioFile
            val kind = if (file.isVoiceMessage) ChatAudioKind.VOICE_MESSAGE else ChatAudioKind.AUDIO_FILE
            ChatAudioQueueItem(index, keyOf(it.id), kind, file.fileName, it.messageParameters["file"]?.get("path").orEmpty())
        }
        startService(Intent(this, VoiceMessageMediaService::class.java))
        chatAudioSpeeds.applyTo(chatAudioStore.player)
        chatAudioStore.player.play(queue, audio.indexOfFirst { it.id == message.id })
    })
}
