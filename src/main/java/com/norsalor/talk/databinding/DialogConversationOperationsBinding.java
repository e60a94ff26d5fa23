/*
 * Wraps the view tree of the conversation operations bottom sheet in one object whose public final
 * fields hold its fourteen child views, plus a private FrameLayout root. Either inflate overload
 * builds the tree from the layout resource and hands it to bind. bind looks up every child by id
 * in a fixed order and builds the instance only when all of them are found; otherwise it throws,
 * naming the first id it could not find. Callers then read the fields and call getRoot for the
 * view to display. No state is shared beyond the references set once in the constructor.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;

/**
 * The type Dialog conversation operations binding.
 */
public final class DialogConversationOperationsBinding implements ViewBinding {

    /**
     * The root of the inflated tree, kept private and returned by getRoot. It is typed as
     * FrameLayout because bind casts the passed view to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * bottom sheet layout
     */
    @NonNull
    public final LinearLayout bottomSheet;

    /**
     * Drag handle view of bottom sheet
     */
    @NonNull
    public final BottomSheetDragHandleView bottomSheetDragHandle;

    /**
     * add conversation to favorites
     */
    @NonNull
    public final LinearLayout conversationAddToFavorites;

    /**
     * archive conversation
     */
    @NonNull
    public final LinearLayout conversationArchive;

    /**
     * The archive row's text view is bound on its own id, so callers can reach it without a
     * separate lookup.
     */
    @NonNull
    public final AppCompatTextView conversationArchiveText;

    /**
     * share conversation's link
     */
    @NonNull
    public final LinearLayout conversationLinkShare;

    /**
     * Bound alongside conversationMarkAsUnread. Both are always present in a built binding, since
     * bind fails if either id is absent.
     */
    @NonNull
    public final LinearLayout conversationMarkAsRead;

    /**
     * Like every field here, this is set once in the constructor and is never null once bind has
     * succeeded.
     */
    @NonNull
    public final LinearLayout conversationMarkAsUnread;

    /**
     * delete conversation
     */
    @NonNull
    public final LinearLayout conversationOperationDelete;

    /**
     * header of the conversation operations
     */
    @NonNull
    public final TextView conversationOperationHeader;

    /**
     * leave conversation
     */
    @NonNull
    public final LinearLayout conversationOperationLeave;

    /**
     * rename conversation
     */
    @NonNull
    public final LinearLayout conversationOperationRename;

    /**
     * remove conversation from favorites
     */
    @NonNull
    public final LinearLayout conversationRemoveFromFavorites;

    /**
     * Layout containing the operation items
     */
    @NonNull
    public final LinearLayout operationItemsLayout;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate. That
     * way every argument is known to have been found under the same rootView.
     */
    private DialogConversationOperationsBinding(@NonNull FrameLayout rootView,
                                                @NonNull LinearLayout bottomSheet,
                                                @NonNull BottomSheetDragHandleView bottomSheetDragHandle,
                                                @NonNull LinearLayout conversationAddToFavorites,
                                                @NonNull LinearLayout conversationArchive,
                                                @NonNull AppCompatTextView conversationArchiveText,
                                                @NonNull LinearLayout conversationLinkShare,
                                                @NonNull LinearLayout conversationMarkAsRead,
                                                @NonNull LinearLayout conversationMarkAsUnread,
                                                @NonNull LinearLayout conversationOperationDelete,
                                                @NonNull TextView conversationOperationHeader,
                                                @NonNull LinearLayout conversationOperationLeave,
                                                @NonNull LinearLayout conversationOperationRename,
                                                @NonNull LinearLayout conversationRemoveFromFavorites,
                                                @NonNull LinearLayout operationItemsLayout) {
        // Plain assignments with no checks, because bind has already rejected every null lookup
        // before calling this constructor.
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.conversationAddToFavorites = conversationAddToFavorites;
        this.conversationArchive = conversationArchive;
        this.conversationArchiveText = conversationArchiveText;
        this.conversationLinkShare = conversationLinkShare;
        this.conversationMarkAsRead = conversationMarkAsRead;
        this.conversationMarkAsUnread = conversationMarkAsUnread;
        this.conversationOperationDelete = conversationOperationDelete;
        this.conversationOperationHeader = conversationOperationHeader;
        this.conversationOperationLeave = conversationOperationLeave;
        this.conversationOperationRename = conversationOperationRename;
        this.conversationRemoveFromFavorites = conversationRemoveFromFavorites;
        this.operationItemsLayout = operationItemsLayout;
    }

    /**
     * Satisfies ViewBinding with the narrower FrameLayout return type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog conversation operations binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog conversation operations binding
     */
    @NonNull
    public static DialogConversationOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is inflated standalone and gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog conversation operations binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog conversation operations binding
     */
    @NonNull
    public static DialogConversationOperationsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asked to attach. With
        // false the inflater returns the layout's own root rather than parent, which is what bind
        // must receive. A non-null parent still lets the inflater build layout params for that
        // root.
        View root = inflater.inflate(R.layout.dialog_conversation_operations, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView fails with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. So if an id is missing, the exception is thrown
        // after root has already been added to parent.
        return bind(root);
    }

    /**
     * Bind dialog conversation operations binding.
     *
     * @param rootView the root view
     *
     * @return the dialog conversation operations binding
     */
    @NonNull
    public static DialogConversationOperationsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view that was
        // not found, which the code after the block turns into the error message.
        int id;
        // The labeled block lets each failed check jump to the shared error path with a single
        // break, instead of repeating the throw for every view.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one
            // checked is reported. findChildViewById searches the children of rootView, not
            // rootView itself.
            id = R.id.bottom_sheet;
            // The result takes the type of the assignment target. A view found under this id but
            // of another class fails here with a ClassCastException rather than breaking out.
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_drag_handle;
            BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandle == null) {
                break missingId;
            }

            id = R.id.conversation_add_to_favorites;
            LinearLayout conversationAddToFavorites = ViewBindings.findChildViewById(rootView, id);
            if (conversationAddToFavorites == null) {
                break missingId;
            }

            id = R.id.conversation_archive;
            LinearLayout conversationArchive = ViewBindings.findChildViewById(rootView, id);
            if (conversationArchive == null) {
                break missingId;
            }

            id = R.id.conversation_archive_text;
            AppCompatTextView conversationArchiveText = ViewBindings.findChildViewById(rootView, id);
            if (conversationArchiveText == null) {
                break missingId;
            }

            id = R.id.conversation_link_share;
            LinearLayout conversationLinkShare = ViewBindings.findChildViewById(rootView, id);
            if (conversationLinkShare == null) {
                break missingId;
            }

            id = R.id.conversation_mark_as_read;
            LinearLayout conversationMarkAsRead = ViewBindings.findChildViewById(rootView, id);
            if (conversationMarkAsRead == null) {
                break missingId;
            }

            id = R.id.conversation_mark_as_unread;
            LinearLayout conversationMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
            if (conversationMarkAsUnread == null) {
                break missingId;
            }

            id = R.id.conversation_operation_delete;
            LinearLayout conversationOperationDelete = ViewBindings.findChildViewById(rootView, id);
            if (conversationOperationDelete == null) {
                break missingId;
            }

            id = R.id.conversation_operation_header;
            TextView conversationOperationHeader = ViewBindings.findChildViewById(rootView, id);
            if (conversationOperationHeader == null) {
                break missingId;
            }

            id = R.id.conversation_operation_leave;
            LinearLayout conversationOperationLeave = ViewBindings.findChildViewById(rootView, id);
            if (conversationOperationLeave == null) {
                break missingId;
            }

            id = R.id.conversation_operation_rename;
            LinearLayout conversationOperationRename = ViewBindings.findChildViewById(rootView, id);
            if (conversationOperationRename == null) {
                break missingId;
            }

            id = R.id.conversation_remove_from_favorites;
            LinearLayout conversationRemoveFromFavorites = ViewBindings.findChildViewById(rootView, id);
            if (conversationRemoveFromFavorites == null) {
                break missingId;
            }

            // This is the last lookup; getting past this check means all fourteen ids were found.
            id = R.id.operation_items_layout;
            LinearLayout operationItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationItemsLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. Any other root type throws
            // ClassCastException even though every child was found.
            return new DialogConversationOperationsBinding((FrameLayout) rootView,
                                                           bottomSheet,
                                                           bottomSheetDragHandle,
                                                           conversationAddToFavorites,
                                                           conversationArchive,
                                                           conversationArchiveText,
                                                           conversationLinkShare,
                                                           conversationMarkAsRead,
                                                           conversationMarkAsUnread,
                                                           conversationOperationDelete,
                                                           conversationOperationHeader,
                                                           conversationOperationLeave,
                                                           conversationOperationRename,
                                                           conversationRemoveFromFavorites,
                                                           operationItemsLayout);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.norsalor.talk:id/bottom_sheet" when the bottom sheet is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this single exception type, carrying the resource name of
        // the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
