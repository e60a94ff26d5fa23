/*
 * Defines how a remote file list can be sorted and the dialog that picks the order. The dialog
 * marks the saved order. A click stores the chosen order's name in AppPreferences and sends an
 * empty fragment result under TAG. The result carries no data, so a listener must read the order
 * from the preference and sort with FileSortOrder.of(...).comparator.
 */
package com.norsalor.talk.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.SortingOrderFragmentBinding
import com.norsalor.talk.remotefilebrowser.model.RemoteFileBrowserItem
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

/** The orders a file list can show its files in, saved by name in [AppPreferences.fileSortOrder]. */
enum class FileSortOrder(val comparator: Comparator<RemoteFileBrowserItem>) {
    /**
     * Names compare lowercased, so "apple" sorts before "Banana", while a case-sensitive compare
     * would put "Banana" first.
     */
    NAME_ASCENDING(compareBy { it.displayName.lowercase() }),
    NAME_DESCENDING(compareByDescending { it.displayName.lowercase() }),
    DATE_ASCENDING(compareBy { it.modifiedTimestamp }),
    DATE_DESCENDING(compareByDescending { it.modifiedTimestamp }),
    SIZE_ASCENDING(compareBy { it.size }),
    SIZE_DESCENDING(compareByDescending { it.size });

    /**
     * A null or unknown name, such as one saved under a constant that no longer exists, falls back
     * to NAME_ASCENDING.
     */
    companion object {
        /** The saved order, by name first. */
        fun of(name: String?) = entries.firstOrNull { it.name == name } ?: NAME_ASCENDING
    }
}

/** Lets the user choose the order of a file list: saves it and tells the list (fragment result [TAG]). */
class SortingOrderDialogFragment : DialogFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SortingOrderFragmentBinding.inflate(layoutInflater)
        // Each order has an icon view and a text view, and both get the same selection state and
        // click handler.
        val rows = mapOf(
            FileSortOrder.NAME_ASCENDING to listOf(binding.sortByNameAscending, binding.sortByNameAZText),
            FileSortOrder.NAME_DESCENDING to listOf(binding.sortByNameDescending, binding.sortByNameZAText),
            FileSortOrder.DATE_ASCENDING to listOf(binding.sortByModificationDateAscending, binding.sortByModificationDateOldestFirstText),
            FileSortOrder.DATE_DESCENDING to listOf(binding.sortByModificationDateDescending, binding.sortByModificationDateNewestFirstText),
            FileSortOrder.SIZE_ASCENDING to listOf(binding.sortBySizeAscending, binding.sortBySizeSmallestFirstText),
            FileSortOrder.SIZE_DESCENDING to listOf(binding.sortBySizeDescending, binding.sortBySizeBiggestFirstText)
        )
        val current = FileSortOrder.of(appPreferences.fileSortOrder)
        rows.forEach { (order, views) ->
            views.forEach { view ->
                view.isSelected = order == current
                view.setOnClickListener {
                    // The preference is written before the result is sent, so a listener reacting
                    // to the result reads the new order.
                    appPreferences.fileSortOrder = order.name
                    parentFragmentManager.setFragmentResult(TAG, Bundle())
                    dismiss()
                }
            }
        }
        binding.cancel.setOnClickListener { dismiss() }
        // The dialog has no builder buttons; cancel is a view in the layout.
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    companion object {
        const val TAG = "SortingOrderDialogFragment"
    }
}
