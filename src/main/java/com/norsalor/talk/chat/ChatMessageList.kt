/*
 * Renders the chat as a reversed lazy list fed by ChatViewModel.messages. Index 0 sits at the
 * bottom, so messages are reversed and grouped by day, and each day's header comes after its
 * messages so that it shows above them. Scrolling near the oldest loaded items calls
 * loadMoreMessages, and a new newest message pulls the list back down. A sticky header shows the
 * topmost visible message's day when stickyDateHeader is on. Each row picks a bubble by content
 * type and wires clicks, long presses and reactions to the view model and the hosting
 * ChatActivity.
 */
package com.norsalor.talk.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import com.norsalor.talk.chat.viewmodels.openFileMessage
import com.norsalor.talk.polls.ui.PollMessage
import com.norsalor.talk.ui.chat.AudioFileMessage
import com.norsalor.talk.ui.chat.EnrichedText
import com.norsalor.talk.ui.chat.MediaMessage
import com.norsalor.talk.ui.chat.UploadingFileMessage
import com.norsalor.talk.ui.chat.TextMessage
import com.norsalor.talk.ui.dialog.MessageActionsDialog
import com.norsalor.talk.ui.dialog.TempMessageActionsDialog
import com.norsalor.talk.ui.dialog.ShowReactionsDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch

/**
 * The list counts as near the top within this many items of its end: with 50 items, a last visible
 * index of 47 counts and 46 does not.
 */
private const val NEAR_TOP_ITEMS = 3

/** The messages of the chat, newest at the bottom, grouped by day under a date header. */
@Composable
fun ChatMessageList(viewModel: ChatViewModel) {
    val messages by viewModel.messages.collectAsState()
    val listState = rememberLazyListState()
    // groupBy keeps days in the order they first appear in the reversed list, newest day first. It
    // recomputes only when a new list instance arrives.
    val byDay = remember(messages) { messages.asReversed().groupBy { it.messageDate } }
    // derivedStateOf turns layout changes into a boolean, so readers recompose only when it flips.
    // An empty list has no visible items and gives false.
    val isNearTop = remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { it >= listState.layoutInfo.totalItemsCount - NEAR_TOP_ITEMS } == true }
    }
    val stickyDateHeader = remember { mutableStateOf(false) }
    LaunchedEffect(isNearTop.value) { observeListScroll(isNearTop, listState, stickyDateHeader) }
    // Also keyed on size: when a page arrives while the list is still near the top, the effect
    // reruns and loads again. A load that adds nothing ends the chain.
    LaunchedEffect(isNearTop.value, messages.size) { if (isNearTop.value && messages.isNotEmpty()) viewModel.loadMoreMessages() }
    // A new message keeps the list at the bottom, unless the user scrolled up to older ones.
    LaunchedEffect(messages.lastOrNull()?.id) { if (listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0) }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(state = listState, reverseLayout = true, modifier = Modifier.fillMaxSize()) {
            // An unsent message (id 0) is keyed by its referenceId, otherwise by its id. A temp
            // message with referenceId "abc" is keyed "abc", and once sent as 812 it is keyed
            // "812". LazyColumn needs keys unique across all items, and the "day-" prefix keeps
            // header keys apart.
            byDay.forEach { (day, dayMessages) ->
                items(dayMessages, key = { it.referenceId?.takeIf { _ -> it.id == 0L } ?: it.id.toString() }) { message ->
                    ChatMessageRow(message, viewModel)
                }
                item(key = "day-$day") { DateHeader(day) }
            }
        }
        // In the reversed layout the last visible item is the topmost on screen. Only message ids
        // match here, so a header or referenceId key gives null and hides the sticky header.
        // Reading layoutInfo here recomposes on every scroll.
        val topDay = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.key?.let { key ->
            messages.firstOrNull { it.id.toString() == key }?.messageDate
        }
        if (stickyDateHeader.value && topDay != null) {
            Box(modifier = Modifier.align(Alignment.TopCenter)) { DateHeader(topDay) }
        }
    }
}

@Composable
private fun DateHeader(day: LocalDate) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
        Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer) {
            // Today's date is read at composition, so after midnight the label changes only on the
            // next recomposition. Other days use the default locale's medium format.
            Text(
                if (day == LocalDate.now()) stringResource(R.string.nc_today) else day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/** A message with its reactions; a long press opens its actions, or on a reaction who reacted. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChatMessageRow(message: ChatMessageUi, viewModel: ChatViewModel) {
    // System messages get enriched text only: no click, long press, reactions or failed note.
    if (message.content == MessageTypeContent.SystemMessage) {
        EnrichedText(
            message = message,
            modifier = Modifier.fillMaxWidth().padding(4.dp)
        )
        return
    }
    // Throws ClassCastException if the list is hosted anywhere but a ChatActivity.
    val activity = LocalContext.current as ChatActivity
    Column(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = { openFileMessage(activity, message, viewModel) }, onLongClick = {
            if (!message.isDeleted) activity.lifecycleScope.launch {
                // Suspends to look the message up: a stored one gets the full actions dialog,
                // otherwise the temporary one. Deleted messages skip this but still take clicks.
                val stored = viewModel.storedMessage(message)
                (stored?.let { MessageActionsDialog(activity, message, it) } ?: TempMessageActionsDialog(activity, message)).show()
            }
        }),
        horizontalAlignment = if (message.isOwnMessage) Alignment.End else Alignment.Start
    ) {
        when (val content = message.content) {
            is MessageTypeContent.AudioFile -> AudioFileMessage(content, message)
            is MessageTypeContent.Poll -> PollMessage(message, content, viewModel)
            is MessageTypeContent.Media -> MediaMessage(message, content)
            is MessageTypeContent.UploadingMedia -> UploadingFileMessage(content, message) { viewModel.cancelUpload(message) }
            else -> TextMessage(message = message)
        }
        // An upload says so in its own bubble
        if (message.statusIcon == MessageStatusIcon.FAILED && message.content !is MessageTypeContent.UploadingMedia) {
            Text(stringResource(R.string.nc_failed_to_send), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.End)
        }
        Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Null reactions show no chips. A tap calls toggleReaction, and a long press fetches
            // who reacted and shows nothing if that returns null.
            message.reactions.orEmpty().forEach { (emoji, count) ->
                Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer) {
                    Text(
                        "$emoji $count",
                        modifier = Modifier.combinedClickable(
                            onClick = { viewModel.toggleReaction(message, emoji) },
                            onLongClick = {
                                activity.lifecycleScope.launch {
                                    viewModel.getReactions(message)?.let { ShowReactionsDialog(activity, it).show() }
                                }
                            }
                        ).padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
            }
        }
    }
}
