/*
 * Builds the status message sheet over the parent ChooseAccountDialogCompose's message model. The
 * form holds an emoji, a text and a clear-after spinner whose items mirror ClearAfter.entries.
 * Choosing a predefined status fills all three and remembers its id, and any edit afterward drops
 * the id, so the message counts as one's own. Set sends the id, the icon, the text and a clear
 * time computed at the click; Clear removes the message. Both close the sheet.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsalor.talk.R
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose
import com.norsalor.talk.databinding.DialogSetStatusMessageBinding
import com.norsalor.talk.databinding.PredefinedStatusBinding
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusDto
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.launch

/**
 * Sets the user's status message, opened from the account dialog, whose message view model it uses: one of the
 * server's predefined statuses, or an icon and text of one's own, with when it clears; or clears it.
 */
class StatusMessageBottomDialogFragment : BottomSheetDialogFragment() {

    /** When a status message clears: after [seconds], at the end of the [endOf] day or week, or never. */
    enum class ClearAfter(val title: Int, val seconds: Long? = null, val endOf: String? = null) {
        NEVER(R.string.status_clear_never),
        HALF_HOUR(R.string.status_clear_30_minutes, seconds = 1800),
        HOUR(R.string.status_clear_1_hour, seconds = 3600),
        FOUR_HOURS(R.string.status_clear_4_hours, seconds = 14400),
        TODAY(R.string.status_clear_today, endOf = "day"),
        WEEK(R.string.status_clear_week, endOf = "week");

        /** The time (seconds) it clears at, counted from [now]; null: never. */
        fun clearAt(now: ZonedDateTime): Long? = when {
            // A fixed period counts from now: at 10:00, HALF_HOUR gives 10:30, 1800 seconds later.
            seconds != null -> now.toEpochSecond() + seconds
            // The end of the day is the next midnight in now's zone.
            endOf == "day" -> now.toLocalDate().plusDays(1).atStartOfDay(now.zone).toEpochSecond()
            // next() looks strictly after today, so on a Wednesday this is the start of the coming
            // Monday, and on a Monday it is the Monday seven days later.
            endOf == "week" -> now.toLocalDate().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atStartOfDay(now.zone).toEpochSecond()
            else -> null
        }

        /**
         * A period type matches by its seconds as text and an end-of type by its endOf, so time
         * "3600" gives HOUR and "day" gives TODAY; a null, unknown or unmatched value gives NEVER.
         */
        companion object {
            /** The choice that a predefined status's [clearAt] stands for. */
            fun of(clearAt: PredefinedStatusDto.ClearAt?) = entries.firstOrNull {
                (clearAt?.type == "period" && it.seconds?.toString() == clearAt.time) ||
                    (clearAt?.type == "end-of" && it.endOf == clearAt.time)
            } ?: NEVER
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSetStatusMessageBinding.inflate(inflater, container, false)
        // Opened whole, so that its buttons at the end show without dragging it up.
        (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val message = (requireParentFragment() as ChooseAccountDialogCompose).message
        // The id of the chosen predefined status, or null for one's own message.
        var predefinedId: String? = null
        binding.clearStatusAfterSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, ClearAfter.entries.map { getString(it.title) })
        val adapter = PredefinedStatusAdapter { chosen ->
            binding.emoji.setText(chosen.icon)
            binding.customStatusInput.setText(chosen.message)
            binding.clearStatusAfterSpinner.setSelection(ClearAfter.of(chosen.clearAt).ordinal)
            // The id is set last because the setText calls above fire the text listeners, which
            // clear it.
            predefinedId = chosen.id
        }
        binding.predefinedStatusList.layoutManager = LinearLayoutManager(context)
        binding.predefinedStatusList.adapter = adapter
        // A message typed after choosing a predefined one is one's own.
        binding.emoji.doAfterTextChanged { predefinedId = null }
        binding.customStatusInput.doAfterTextChanged {
            predefinedId = null
            // Set is enabled only while the text isn't blank; a predefined status with a text
            // enables it too.
            binding.setStatus.isEnabled = !it.isNullOrBlank()
        }
        binding.setStatus.isEnabled = false
        binding.setStatus.setOnClickListener {
            // Spinner positions match ClearAfter.entries indexes, since the spinner's items were
            // built from that list in order.
            val clearAfter = ClearAfter.entries[binding.clearStatusAfterSpinner.selectedItemPosition]
            // A blank icon is sent as null, and the text is trimmed.
            val icon = binding.emoji.text.toString().trim().ifEmpty { null }
            message.setStatusMessage(predefinedId, icon, binding.customStatusInput.text.toString().trim(), clearAfter.clearAt(ZonedDateTime.now()))
            dismiss()
        }
        binding.clearStatus.setOnClickListener {
            message.clearStatusMessage()
            dismiss()
        }
        message.getPredefinedStatuses()
        // Each list from the model replaces the adapter's whole list.
        viewLifecycleOwner.lifecycleScope.launch { message.predefinedStatuses.collect { adapter.statuses = it } }
        return binding.root
    }

    /** Rows of the server's predefined statuses (icon, text, when it clears); a click chooses one. */
    private inner class PredefinedStatusAdapter(private val onClick: (PredefinedStatusDto) -> Unit) :
        RecyclerView.Adapter<PredefinedStatusAdapter.Holder>() {
        var statuses = emptyList<PredefinedStatusDto>()
            set(value) {
                field = value
                // The whole list is redrawn for every new list.
                notifyDataSetChanged()
            }

        inner class Holder(val binding: PredefinedStatusBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PredefinedStatusBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = statuses.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val status = statuses[position]
            holder.binding.icon.text = status.icon
            holder.binding.name.text = status.message
            // Shows when the status clears by the same mapping the spinner uses.
            holder.binding.clearAt.setText(ClearAfter.of(status.clearAt).title)
            holder.binding.root.setOnClickListener { onClick(status) }
        }
    }

    companion object {
        const val TAG = "StatusMessageBottomDialogFragment"
    }
}
