/*
 * Lists one chat's scheduled messages for editing, rescheduling and deleting. Everything is in
 * Compose except the edit field, a platform EditText bridged into Compose state. A
 * ScheduledMessagesViewModel, built for the current user and the intent's KEY_ROOM_TOKEN, supplies
 * the messages and three result states. Each new delete, edit or reschedule state goes to a
 * handler together with the reload lambda, snackbar host and error text. A row's menu leads to
 * edit text in the bottom bar, a DateTimeDialog, or a delete call; the list groups messages under
 * day headers, one of which can stick at the top.
 */
package com.norsalor.talk.chat

import android.os.Bundle
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.ui.BackTopBar
import com.norsalor.talk.ui.dialog.DateTimeDialog
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import androidx.lifecycle.viewmodel.viewModelFactory as factoryOf

/** The user's scheduled messages in one chat (opened with its KEY_ROOM_TOKEN): edit, reschedule and delete them. */
class ScheduledMessagesActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Builds a ScheduledMessagesViewModel for a given user; onCreate then sets its room token.
     */
    @Inject
    lateinit var viewModelFactory: ScheduledMessagesViewModel.Factory

    lateinit var viewModel: ScheduledMessagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Both the room token extra and a current user are required; if either is missing, the !!
        // throws.
        val roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        val user = userManager.currentUser!!
        // The initializer runs only when this activity has no stored ScheduledMessagesViewModel
        // yet, so after a configuration change the existing one, room token included, is reused.
        viewModel = ViewModelProvider(
            this,
            factoryOf { initializer { viewModelFactory.build(user).also { it.roomToken = roomToken } } }
        )[ScheduledMessagesViewModel::class.java]
        setContent { MaterialTheme { ScheduledMessagesScreen() } }
    }

    @Composable
    private fun ScheduledMessagesScreen() {
        val messages by viewModel.scheduledMessages.collectAsState()
        val deleteState = viewModel.deleteState.collectAsState()
        val editState = viewModel.editState.collectAsState()
        val rescheduleState = viewModel.rescheduleState.collectAsState()
        val snackBarHostState = remember { SnackbarHostState() }
        val genericErrorText = stringResource(R.string.nc_common_error_sorry)
        // Edit state: a non-null editingMessage shows the edit field, originalEditText keeps the
        // text it started with, and editValue holds the live text with its cursor.
        val editingMessage = remember { mutableStateOf<ChatMessage?>(null) }
        val originalEditText = remember { mutableStateOf("") }
        val editValue = remember { mutableStateOf(TextFieldValue("")) }
        var rescheduling by remember { mutableStateOf<ChatMessage?>(null) }
        val onLoadScheduledMessages = { viewModel.loadScheduledMessages() }
        val activity = this
        LaunchedEffect(Unit) { loadScheduledMessages(onLoadScheduledMessages) }
        // The effect is keyed on the state's value, so it restarts and handles each new delete
        // state once; the edit and reschedule effects below work the same way.
        LaunchedEffect(deleteState.value) {
            handleDeleteResult(onLoadScheduledMessages, activity, snackBarHostState, genericErrorText, deleteState)
        }
        LaunchedEffect(editState.value) {
            handleEditResult(
                onLoadScheduledMessages, activity, snackBarHostState, genericErrorText, editState,
                editingMessage, originalEditText, editValue
            )
        }
        LaunchedEffect(rescheduleState.value) {
            handleRescheduleResult(onLoadScheduledMessages, activity, snackBarHostState, genericErrorText, rescheduleState)
        }
        // The edit field is the bottom bar only while a message is being edited; saving sends its
        // text with surrounding whitespace trimmed.
        Scaffold(
            topBar = { BackTopBar(stringResource(R.string.nc_scheduled_messages), ::finish) },
            snackbarHost = { SnackbarHost(snackBarHostState) },
            bottomBar = {
                editingMessage.value?.let { message ->
                    EditField(editValue) { viewModel.editScheduledMessage(message, editValue.value.text.trim()) }
                }
            }
        ) { padding ->
            if (messages.isEmpty()) {
                // The empty-list text is drawn over the list, which is still composed with no
                // rows.
                Text(stringResource(R.string.nc_no_scheduled_messages), Modifier.padding(padding).padding(16.dp))
            }
            // Actions arrive as string resource ids from the row menu; any id other than edit or
            // reschedule falls through to delete.
            ScheduledMessageList(messages, Modifier.padding(padding)) { message, action ->
                when (action) {
                    R.string.nc_edit -> {
                        val text = message.message.orEmpty()
                        editingMessage.value = message
                        originalEditText.value = text
                        // The cursor starts after the last character: editing "Hi" gives
                        // TextRange(2).
                        editValue.value = TextFieldValue(text, TextRange(text.length))
                    }
                    R.string.nc_reschedule -> rescheduling = message
                    else -> viewModel.deleteScheduledMessage(message)
                }
            }
        }
        // The dialog starts at the message's current timestamp; setting a time reschedules the
        // message and closes the dialog, while closing leaves the message as it was.
        rescheduling?.let { message ->
            DateTimeDialog(
                current = message.timestamp,
                onSet = {
                    viewModel.rescheduleScheduledMessage(message, it)
                    rescheduling = null
                },
                onClose = { rescheduling = null }
            )
        }
    }

    /** The platform edit field of the message being edited, bridged into [editValue]. */
    @Composable
    private fun EditField(editValue: MutableState<TextFieldValue>, onSave: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each update detaches the watcher kept in the tag before any setText, so text written
            // from Compose does not echo back into editValue; it then attaches a fresh watcher
            // built from the current value.
            AndroidView(
                factory = { context ->
                    EditText(context).apply {
                        id = R.id.messageInput
                        setHint(R.string.nc_hint_enter_a_message)
                    }
                },
                update = { field ->
                    (field.tag as? TextWatcher)?.let(field::removeTextChangedListener)
                    if (field.text.toString() != editValue.value.text) {
                        // Text is written only when it differs, so a recomposition caused by
                        // typing leaves the field and its cursor alone: typing "a" updates
                        // editValue, and the next update sees equal text and skips this.
                        field.setText(editValue.value.text)
                        field.setSelection(editValue.value.selection.end)
                    }
                    field.tag = ScheduledMessageEditTextWatcher(editValue.value) { editValue.value = it }
                        .also(field::addTextChangedListener)
                },
                modifier = Modifier.weight(1f)
            )
            // Save stays disabled for blank text, so the trimmed text sent is never empty.
            TextButton(onClick = onSave, enabled = editValue.value.text.isNotBlank()) { Text(stringResource(R.string.nc_save)) }
        }
    }

    /** The messages by the day they are to be sent, under a date header that sticks while scrolling. */
    @Composable
    private fun ScheduledMessageList(messages: List<ChatMessage>, modifier: Modifier, onAction: (ChatMessage, Int) -> Unit) {
        val listState: LazyListState = rememberLazyListState()
        // groupBy keeps days in the order they first appear in messages and does not sort. Each
        // day yields a header row with a null message, then its messages. Mon 9:00, Mon 15:00 and
        // Tue 8:00 give [Mon, Mon 9:00, Mon 15:00, Tue, Tue 8:00]. The rows are recomputed only
        // when messages changes.
        val rows = remember(messages) {
            messages.groupBy { dayOf(it) }.flatMap { (day, dayMessages) -> listOf<Pair<LocalDate, ChatMessage?>>(day to null) + dayMessages.map { day to it } }
        }
        // derivedStateOf signals only when the boolean flips, not on every scrolled pixel; each
        // flip relaunches the effect below with the current list state.
        val isNearTop = remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
        val stickyDateHeader = remember { mutableStateOf(false) }
        LaunchedEffect(isNearTop.value) { observeListScroll(isNearTop, listState, stickyDateHeader) }
        Box(modifier = modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                rows.forEach { (day, message) ->
                    if (message == null) {
                        // Keys must be unique within a LazyColumn; the day- prefix keeps header
                        // keys apart from message ids, which must also be unique among themselves.
                        item(key = "day-$day") { DayHeader(day) }
                    } else {
                        item(key = message.jsonMessageId) { ScheduledMessageRow(message, onAction) }
                    }
                }
            }
            // Each row is exactly one item, so the first visible item index is also an index into
            // rows; getOrNull covers an empty list.
            val topDay = rows.getOrNull(listState.firstVisibleItemIndex)?.first
            if (stickyDateHeader.value && topDay != null) {
                Surface(modifier = Modifier.align(Alignment.TopCenter)) { DayHeader(topDay) }
            }
        }
    }

    @Composable
    private fun DayHeader(day: LocalDate) {
        // Shows the full localized date in the device's default locale.
        Text(
            day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }

    @Composable
    private fun ScheduledMessageRow(message: ChatMessage, onAction: (ChatMessage, Int) -> Unit) {
        var showActions by remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().clickable { showActions = true }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(message.message.orEmpty())
            // timestamp is in epoch seconds and is shown as a short time in the device's time
            // zone.
            Text(
                Instant.ofEpochSecond(message.timestamp).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                style = MaterialTheme.typography.labelSmall
            )
            DropdownMenu(expanded = showActions, onDismissRequest = { showActions = false }) {
                // Fixes the order of the menu entries; the chosen id goes to onAction unchanged.
                listOf(R.string.nc_edit, R.string.nc_reschedule, R.string.nc_delete).forEach { action ->
                    DropdownMenuItem(text = { Text(stringResource(action)) }, onClick = {
                        showActions = false
                        onAction(message, action)
                    })
                }
            }
        }
    }

    companion object {
        const val TAG = "ScheduledMessagesActivity"

        /**
         * Days follow the device's time zone: a message at 23:30 UTC falls on the next day under
         * UTC+1.
         */
        private fun dayOf(message: ChatMessage): LocalDate =
            Instant.ofEpochSecond(message.timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
    }
}
