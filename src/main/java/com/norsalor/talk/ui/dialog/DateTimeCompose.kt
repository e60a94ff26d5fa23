/*
 * Lets the user set, change or delete the reminder of one chat message. The DialogFragment first
 * loads the current reminder through the chat activity's view model. Only once that has loaded
 * does it draw DateTimeContent, passing a delete action only when a reminder exists.
 * DateTimeContent keeps the chosen time as state, filled from timeOptions' quick times or from a
 * date picker followed by a time picker, and hands it on in epoch seconds. DateTimeDialog wraps
 * the same content for Compose callers, without delete.
 */
package com.norsalor.talk.ui.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.ui.theme.ViewThemeUtils
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

/** The reminder of a chat message: shows the one set, sets, changes or deletes it on the server. */
class DateTimeCompose : DialogFragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host must be ChatActivity; any other activity makes this cast throw.
        val chatViewModel = (requireActivity() as ChatActivity).chatViewModel
        // The message id comes from the arguments that newInstance sets.
        val messageId = requireArguments().getLong(KEY_MESSAGE_ID)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    var reminder by remember { mutableStateOf<Long?>(null) }
                    var loaded by remember { mutableStateOf(false) }
                    // Keyed by Unit, so the reminder is loaded once while this content stays
                    // composed.
                    LaunchedEffect(Unit) {
                        reminder = chatViewModel.getReminder(messageId)
                        loaded = true
                    }
                    // Content is drawn only after loading because DateTimeContent remembers its
                    // first current value; starting it with null would lose a loaded reminder.
                    if (loaded) {
                        DateTimeContent(
                            current = reminder,
                            onSet = {
                                chatViewModel.setReminder(messageId, it)
                                dismiss()
                            },
                            onClose = ::dismiss,
                            onDelete = reminder?.let {
                                {
                                    chatViewModel.deleteReminder(messageId)
                                    dismiss()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "DateTimeCompose"
        private const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"

        /**
         * Only the message id is passed; everything else is loaded when the view is created.
         */
        fun newInstance(messageId: Long) = DateTimeCompose().apply { arguments = bundleOf(KEY_MESSAGE_ID to messageId) }
    }
}

private const val MORNING = 8
private const val EVENING = 18

/**
 * The quick times offered at [now]: later today (18:00, before then), tomorrow, this weekend
 * (Saturday, from Monday to Friday) and next week (Monday), each at 08:00.
 */
fun timeOptions(now: ZonedDateTime): List<Pair<Int, ZonedDateTime>> {
    // Midnight of today in now's zone; the options are built from it.
    val today = now.truncatedTo(ChronoUnit.DAYS)
    val morning = today.withHour(MORNING)
    // Wednesday 10:00 gives Wednesday 18:00, Thursday 08:00, Saturday 08:00 and Monday 08:00.
    // Saturday 20:00 gives only Sunday 08:00 and Monday 08:00. next() is strictly after the day,
    // so on a Friday "this weekend" is tomorrow.
    return listOfNotNull(
        (R.string.later_today to today.withHour(EVENING)).takeIf { now.hour < EVENING },
        R.string.tomorrow to morning.plusDays(1),
        (R.string.this_weekend to morning.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))).takeIf { now.dayOfWeek < DayOfWeek.SATURDAY },
        R.string.next_week to morning.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
    )
}

@Composable
fun TimeOption(label: String, value: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label)
        Text(value)
    }
}

@Composable
fun GeneralIconButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null)
        Text(label)
    }
}

/**
 * Chooses a time: a quick option or a custom date and time (starting from [current], in seconds,
 * if given). Set hands on the chosen time in seconds; Delete shows when [onDelete] is given.
 */
@Composable
fun DateTimeContent(current: Long?, onSet: (Long) -> Unit, onClose: () -> Unit, onDelete: (() -> Unit)? = null) {
    val context = LocalContext.current
    // Remembered, so the options and their labels stay fixed while the dialog is open.
    val now = remember { ZonedDateTime.now() }
    // A given reminder starts out as the chosen time, in now's zone.
    var chosen by remember { mutableStateOf(current?.let { Instant.ofEpochSecond(it).atZone(now.zone) }) }
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        timeOptions(now).forEach { (label, time) ->
            val pattern = if (time.toLocalDate() == now.toLocalDate()) "HH:mm" else "EEE, HH:mm"
            TimeOption(stringResource(label), time.format(DateTimeFormatter.ofPattern(pattern))) { chosen = time }
        }
        GeneralIconButton(ImageVector.vectorResource(R.drawable.ic_date_range_24px), stringResource(R.string.custom)) {
            // The pickers start from the chosen time, or from now when none is chosen.
            val start = chosen ?: now
            // DatePickerDialog counts months from 0, hence the -1 here and the +1 below: March
            // comes back as 2 and is stored as 3. The time picker uses a 24-hour clock, and
            // seconds are set to 0.
            DatePickerDialog(context, { _, year, month, day ->
                TimePickerDialog(context, { _, hour, minute ->
                    chosen = ZonedDateTime.of(year, month + 1, day, hour, minute, 0, 0, now.zone)
                }, start.hour, start.minute, true).show()
            }, start.year, start.monthValue - 1, start.dayOfMonth).show()
        }
        chosen?.let {
            Text(
                it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            if (onDelete != null) {
                // Each button has weight 0.5, so two or three buttons share the row equally.
                TextButton(onClick = onDelete, modifier = Modifier.weight(0.5f), content = DateTimeComposeSingletons.deleteButtonText)
            }
            TextButton(onClick = onClose, modifier = Modifier.weight(0.5f), content = DateTimeComposeSingletons.closeButtonText)
            TextButton(
                onClick = { chosen?.let { onSet(it.toEpochSecond()) } },
                modifier = Modifier.weight(0.5f),
                enabled = chosen != null,
                content = DateTimeComposeSingletons.setButtonText
            )
        }
    }
}

/** [DateTimeContent] in a dialog of its own; dismissing it closes. */
@Composable
fun DateTimeDialog(current: Long?, onSet: (Long) -> Unit, onClose: () -> Unit) {
    // Passes no onDelete, so this dialog never offers Delete.
    Dialog(onDismissRequest = onClose) {
        Surface(shape = MaterialTheme.shapes.large) { DateTimeContent(current, onSet, onClose) }
    }
}
