/*
 * Holds the views of the message reactions bottom sheet under a LinearLayout root: a drag handle,
 * a TabLayout and a RecyclerView. inflate builds the tree from the layout and passes it to bind.
 * bind looks up the three views by id in order and constructs the binding only if all are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.norsalor.talk.R;

/**
 * The type Dialog message reactions binding.
 */
public final class DialogMessageReactionsBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * drag handle
     */
    @NonNull
    public final BottomSheetDragHandleView bottomSheetDragHandle;

    /**
     * The tabs and the list are only references here; nothing in this class fills them or connects
     * them.
     */
    @NonNull
    public final TabLayout emojiReactionsTabs;

    @NonNull
    public final RecyclerView reactionsList;

    /**
     * Private, so only bind creates instances and all three views are known to be non-null.
     */
    private DialogMessageReactionsBinding(@NonNull LinearLayout rootView,
                                          @NonNull BottomSheetDragHandleView bottomSheetDragHandle,
                                          @NonNull TabLayout emojiReactionsTabs,
                                          @NonNull RecyclerView reactionsList) {
        this.rootView = rootView;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.emojiReactionsTabs = emojiReactionsTabs;
        this.reactionsList = reactionsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog message reactions binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog message reactions binding
     */
    @NonNull
    public static DialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated standalone.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog message reactions binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog message reactions binding
     */
    @NonNull
    public static DialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates without attaching, so root rather than parent comes back for bind. A given
        // parent only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_message_reactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog message reactions binding.
     *
     * @param rootView the root view
     *
     * @return the dialog message reactions binding
     */
    @NonNull
    public static DialogMessageReactionsBinding bind(@NonNull View rootView) {
        // Holds the lookup in progress; a break leaves it at the first id not found.
        int id;
        missingId:
        {
            // Checked in the order drag handle, tabs, list. A later missing view is reported only
            // if all earlier ones were found.
            id = R.id.bottom_sheet_drag_handle;
            BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandle == null) {
                break missingId;
            }

            id = R.id.emoji_reactions_tabs;
            TabLayout emojiReactionsTabs = ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionsTabs == null) {
                break missingId;
            }

            id = R.id.reactions_list;
            RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
            if (reactionsList == null) {
                break missingId;
            }

            // All three were found. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new DialogMessageReactionsBinding((LinearLayout) rootView,
                                                     bottomSheetDragHandle,
                                                     emojiReactionsTabs,
                                                     reactionsList);
        }
        // For example, "com.norsalor.talk:id/reactions_list" when the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
