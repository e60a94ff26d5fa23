/*
 * Inflates or wraps the dialog_message_actions layout and resolves each required child view into a
 * typed, final field, so callers reach those views without their own lookups. Both inflate
 * overloads end in bind. bind searches for every id in a fixed order and constructs the binding
 * only when all of them are found. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming its resource, so a binding object never exists with a missing view.
 * An instance holds nothing but these view references, assigned once in the private constructor.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Implements ViewBinding so generic code can call getRoot. The root is typed as LinearLayout here,
 * and bind enforces that type with a cast only after every child lookup has succeeded.
 */
public final class DialogMessageActionsBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot. It is private, unlike the child
     * fields, and it is the same view that the three-argument inflate may add to a parent before
     * binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Drag handle for the sheet. Like every public field below, it is resolved by id in bind and
     * is non-null once construction succeeds, because a null lookup aborts bind before the
     * constructor runs.
     */
    @NonNull
    public final BottomSheetDragHandleView bottomSheetDragHandle;

    /**
     * Looked up right after the drag handle and before editor_name, so a layout lacking this text
     * view fails before any emoji or menu view is checked.
     */
    @NonNull
    public final TextView editedTime;

    @NonNull
    public final TextView editorName;

    /**
     * Container named for the emoji views. bind requires it as a separate id, so removing it from
     * the layout breaks binding even if every emoji view is still present.
     */
    @NonNull
    public final LinearLayout emojiBar;

    /**
     * Eight of the nine emoji fields are EmojiTextView. The assignment in bind casts to that type,
     * so a view of an unrelated class under one of these ids fails with ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final EmojiTextView emojiConfused;

    @NonNull
    public final EmojiTextView emojiCry;

    @NonNull
    public final EmojiTextView emojiFire;

    @NonNull
    public final EmojiTextView emojiHeart;

    @NonNull
    public final EmojiTextView emojiLaugh;

    /**
     * The one emoji field typed as EmojiEditText, an editable view. Code that handles all emoji
     * fields alike as EmojiTextView cannot include this one, and the layout must declare this
     * class or a subclass under emojiMore.
     */
    @NonNull
    public final EmojiEditText emojiMore;

    @NonNull
    public final EmojiTextView emojiPray;

    @NonNull
    public final EmojiTextView emojiThumbsDown;

    @NonNull
    public final EmojiTextView emojiThumbsUp;

    /**
     * One of fourteen LinearLayout action rows. Each row name has a menuIcon ImageView and a
     * menuText AppCompatTextView with the same suffix, and all three ids are required. Adding an
     * action therefore touches the layout, the fields, the constructor parameters and the bind
     * lookups together.
     */
    @NonNull
    public final LinearLayout menuCopyMessage;

    @NonNull
    public final LinearLayout menuDeleteMessage;

    @NonNull
    public final LinearLayout menuEditMessage;

    @NonNull
    public final LinearLayout menuForwardMessage;

    /**
     * Icons matching the rows by suffix. All fourteen are required, so an icon removed from the
     * layout makes bind throw even when its row and label remain.
     */
    @NonNull
    public final ImageView menuIconCopyMessage;

    @NonNull
    public final ImageView menuIconDeleteMessage;

    @NonNull
    public final ImageView menuIconEditMessage;

    @NonNull
    public final ImageView menuIconForwardMessage;

    @NonNull
    public final ImageView menuIconMarkAsUnread;

    @NonNull
    public final ImageView menuIconNotifyMessage;

    @NonNull
    public final ImageView menuIconOpenInNcApp;

    @NonNull
    public final ImageView menuIconOpenThread;

    @NonNull
    public final ImageView menuIconReplyPrivately;

    @NonNull
    public final ImageView menuIconReplyToMessage;

    @NonNull
    public final ImageView menuIconSaveMessage;

    @NonNull
    public final ImageView menuIconShare;

    @NonNull
    public final ImageView menuIconShareToNote;

    @NonNull
    public final ImageView menuIconTranslateMessage;

    @NonNull
    public final LinearLayout menuMarkAsUnread;

    /**
     * Row named for edited-message info. It has no icon or label partner among the fields.
     * editedTime and editorName are the only other fields named for edits.
     */
    @NonNull
    public final LinearLayout menuMessageEditedInfo;

    @NonNull
    public final LinearLayout menuNotifyMessage;

    @NonNull
    public final LinearLayout menuOpenInNcApp;

    @NonNull
    public final LinearLayout menuOpenThread;

    @NonNull
    public final LinearLayout menuReplyPrivately;

    @NonNull
    public final LinearLayout menuReplyToMessage;

    @NonNull
    public final LinearLayout menuSaveMessage;

    @NonNull
    public final LinearLayout menuShare;

    @NonNull
    public final LinearLayout menuShareToNote;

    /**
     * Labels for the action rows, typed as AppCompatTextView, unlike editedTime and editorName,
     * which are plain TextView. The widget class declared in the layout must be AppCompatTextView
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView menuTextCopyMessage;

    @NonNull
    public final AppCompatTextView menuTextDeleteMessage;

    @NonNull
    public final AppCompatTextView menuTextEditMessage;

    @NonNull
    public final AppCompatTextView menuTextForwardMessage;

    @NonNull
    public final AppCompatTextView menuTextMarkAsUnread;

    @NonNull
    public final AppCompatTextView menuTextNotifyMessage;

    @NonNull
    public final AppCompatTextView menuTextOpenInNcApp;

    @NonNull
    public final AppCompatTextView menuTextOpenThread;

    @NonNull
    public final AppCompatTextView menuTextReplyPrivately;

    @NonNull
    public final AppCompatTextView menuTextReplyToMessage;

    @NonNull
    public final AppCompatTextView menuTextSaveMessage;

    @NonNull
    public final AppCompatTextView menuTextShare;

    @NonNull
    public final AppCompatTextView menuTextShareToNote;

    @NonNull
    public final AppCompatTextView menuTextTranslateMessage;

    /**
     * Fields run in alphabetical name order rather than grouping by row, so this row sits after
     * the labels. Its icon and label are menuIconTranslateMessage and menuTextTranslateMessage.
     */
    @NonNull
    public final LinearLayout menuTranslateMessage;

    /**
     * A LinearLayout found by id beneath the root, separate from rootView itself. getRoot returns
     * rootView, not this view, even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout messageActions;

    /**
     * Private, so instances come only from bind, which null-checks every view before passing it.
     * Many parameters share a type, such as fourteen ImageViews in a row, so the argument list in
     * bind must keep exactly this order: a swap would compile and silently mix up fields.
     */
    private DialogMessageActionsBinding(@NonNull LinearLayout rootView,
                                        @NonNull BottomSheetDragHandleView bottomSheetDragHandle,
                                        @NonNull TextView editedTime, @NonNull TextView editorName,
                                        @NonNull LinearLayout emojiBar, @NonNull EmojiTextView emojiConfused,
                                        @NonNull EmojiTextView emojiCry, @NonNull EmojiTextView emojiFire,
                                        @NonNull EmojiTextView emojiHeart, @NonNull EmojiTextView emojiLaugh,
                                        @NonNull EmojiEditText emojiMore, @NonNull EmojiTextView emojiPray,
                                        @NonNull EmojiTextView emojiThumbsDown, @NonNull EmojiTextView emojiThumbsUp,
                                        @NonNull LinearLayout menuCopyMessage,
                                        @NonNull LinearLayout menuDeleteMessage,
                                        @NonNull LinearLayout menuEditMessage,
                                        @NonNull LinearLayout menuForwardMessage,
                                        @NonNull ImageView menuIconCopyMessage,
                                        @NonNull ImageView menuIconDeleteMessage,
                                        @NonNull ImageView menuIconEditMessage,
                                        @NonNull ImageView menuIconForwardMessage,
                                        @NonNull ImageView menuIconMarkAsUnread,
                                        @NonNull ImageView menuIconNotifyMessage,
                                        @NonNull ImageView menuIconOpenInNcApp,
                                        @NonNull ImageView menuIconOpenThread,
                                        @NonNull ImageView menuIconReplyPrivately,
                                        @NonNull ImageView menuIconReplyToMessage,
                                        @NonNull ImageView menuIconSaveMessage, @NonNull ImageView menuIconShare,
                                        @NonNull ImageView menuIconShareToNote,
                                        @NonNull ImageView menuIconTranslateMessage,
                                        @NonNull LinearLayout menuMarkAsUnread,
                                        @NonNull LinearLayout menuMessageEditedInfo,
                                        @NonNull LinearLayout menuNotifyMessage,
                                        @NonNull LinearLayout menuOpenInNcApp,
                                        @NonNull LinearLayout menuOpenThread,
                                        @NonNull LinearLayout menuReplyPrivately,
                                        @NonNull LinearLayout menuReplyToMessage,
                                        @NonNull LinearLayout menuSaveMessage, @NonNull LinearLayout menuShare,
                                        @NonNull LinearLayout menuShareToNote,
                                        @NonNull AppCompatTextView menuTextCopyMessage,
                                        @NonNull AppCompatTextView menuTextDeleteMessage,
                                        @NonNull AppCompatTextView menuTextEditMessage,
                                        @NonNull AppCompatTextView menuTextForwardMessage,
                                        @NonNull AppCompatTextView menuTextMarkAsUnread,
                                        @NonNull AppCompatTextView menuTextNotifyMessage,
                                        @NonNull AppCompatTextView menuTextOpenInNcApp,
                                        @NonNull AppCompatTextView menuTextOpenThread,
                                        @NonNull AppCompatTextView menuTextReplyPrivately,
                                        @NonNull AppCompatTextView menuTextReplyToMessage,
                                        @NonNull AppCompatTextView menuTextSaveMessage,
                                        @NonNull AppCompatTextView menuTextShare,
                                        @NonNull AppCompatTextView menuTextShareToNote,
                                        @NonNull AppCompatTextView menuTextTranslateMessage,
                                        @NonNull LinearLayout menuTranslateMessage,
                                        @NonNull LinearLayout messageActions) {
        // Plain assignments with no checks of their own. Non-null values are guaranteed by bind,
        // the only caller, and the fields are never reassigned after this.
        this.rootView = rootView;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.editedTime = editedTime;
        this.editorName = editorName;
        this.emojiBar = emojiBar;
        this.emojiConfused = emojiConfused;
        this.emojiCry = emojiCry;
        this.emojiFire = emojiFire;
        this.emojiHeart = emojiHeart;
        this.emojiLaugh = emojiLaugh;
        this.emojiMore = emojiMore;
        this.emojiPray = emojiPray;
        this.emojiThumbsDown = emojiThumbsDown;
        this.emojiThumbsUp = emojiThumbsUp;
        this.menuCopyMessage = menuCopyMessage;
        this.menuDeleteMessage = menuDeleteMessage;
        this.menuEditMessage = menuEditMessage;
        this.menuForwardMessage = menuForwardMessage;
        this.menuIconCopyMessage = menuIconCopyMessage;
        this.menuIconDeleteMessage = menuIconDeleteMessage;
        this.menuIconEditMessage = menuIconEditMessage;
        this.menuIconForwardMessage = menuIconForwardMessage;
        this.menuIconMarkAsUnread = menuIconMarkAsUnread;
        this.menuIconNotifyMessage = menuIconNotifyMessage;
        this.menuIconOpenInNcApp = menuIconOpenInNcApp;
        this.menuIconOpenThread = menuIconOpenThread;
        this.menuIconReplyPrivately = menuIconReplyPrivately;
        this.menuIconReplyToMessage = menuIconReplyToMessage;
        this.menuIconSaveMessage = menuIconSaveMessage;
        this.menuIconShare = menuIconShare;
        this.menuIconShareToNote = menuIconShareToNote;
        this.menuIconTranslateMessage = menuIconTranslateMessage;
        this.menuMarkAsUnread = menuMarkAsUnread;
        this.menuMessageEditedInfo = menuMessageEditedInfo;
        this.menuNotifyMessage = menuNotifyMessage;
        this.menuOpenInNcApp = menuOpenInNcApp;
        this.menuOpenThread = menuOpenThread;
        this.menuReplyPrivately = menuReplyPrivately;
        this.menuReplyToMessage = menuReplyToMessage;
        this.menuSaveMessage = menuSaveMessage;
        this.menuShare = menuShare;
        this.menuShareToNote = menuShareToNote;
        this.menuTextCopyMessage = menuTextCopyMessage;
        this.menuTextDeleteMessage = menuTextDeleteMessage;
        this.menuTextEditMessage = menuTextEditMessage;
        this.menuTextForwardMessage = menuTextForwardMessage;
        this.menuTextMarkAsUnread = menuTextMarkAsUnread;
        this.menuTextNotifyMessage = menuTextNotifyMessage;
        this.menuTextOpenInNcApp = menuTextOpenInNcApp;
        this.menuTextOpenThread = menuTextOpenThread;
        this.menuTextReplyPrivately = menuTextReplyPrivately;
        this.menuTextReplyToMessage = menuTextReplyToMessage;
        this.menuTextSaveMessage = menuTextSaveMessage;
        this.menuTextShare = menuTextShare;
        this.menuTextShareToNote = menuTextShareToNote;
        this.menuTextTranslateMessage = menuTextTranslateMessage;
        this.menuTranslateMessage = menuTranslateMessage;
        this.messageActions = messageActions;
    }

    /**
     * Returns the stored root without any lookup, so repeated calls are cheap and always yield the
     * same view object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. LayoutInflater then applies no parent-derived
     * layout params to the root, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static DialogMessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to build layout params for the root. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static DialogMessageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Always passes false here even when attachment is wanted. LayoutInflater returns the
        // parent instead of the inflated view when asked to attach, and bind needs the inflated
        // root itself.
        View root = inflater.inflate(R.layout.dialog_message_actions, parent, false);
        if (attachToParent) {
            // Attaching through addView after inflation keeps root pointing at the layout's own
            // LinearLayout, matching what the false argument above produced.
            parent.addView(root);
        }
        // Binding runs after attachment. If bind throws for a missing view, root has already been
        // added to parent and stays there.
        return bind(root);
    }

    /**
     * Wraps an existing view tree. rootView must be a LinearLayout and must contain all
     * fifty-seven ids, checked in the order below. rootView itself is not one of the ids searched
     * for.
     */
    @NonNull
    public static DialogMessageActionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump with break to the single error path after
        // it. The return inside the block is the only way to skip that path, so falling out of the
        // block always means some id was missing.
        missingId:
        {
            // The first null ends the scan. For example, if both edited_time and emojiBar are
            // absent, the error names edited_time, and emojiBar is never checked.
            id = R.id.bottom_sheet_drag_handle;
            BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandle == null) {
                break missingId;
            }

            // Every lookup searches from the same rootView, so ids nested at any depth beneath it
            // are found. If an id appears twice, the first match the search reaches is taken.
            id = R.id.edited_time;
            TextView editedTime = ViewBindings.findChildViewById(rootView, id);
            if (editedTime == null) {
                break missingId;
            }

            id = R.id.editor_name;
            TextView editorName = ViewBindings.findChildViewById(rootView, id);
            if (editorName == null) {
                break missingId;
            }

            id = R.id.emojiBar;
            LinearLayout emojiBar = ViewBindings.findChildViewById(rootView, id);
            if (emojiBar == null) {
                break missingId;
            }

            id = R.id.emojiConfused;
            EmojiTextView emojiConfused = ViewBindings.findChildViewById(rootView, id);
            if (emojiConfused == null) {
                break missingId;
            }

            id = R.id.emojiCry;
            EmojiTextView emojiCry = ViewBindings.findChildViewById(rootView, id);
            if (emojiCry == null) {
                break missingId;
            }

            id = R.id.emojiFire;
            EmojiTextView emojiFire = ViewBindings.findChildViewById(rootView, id);
            if (emojiFire == null) {
                break missingId;
            }

            id = R.id.emojiHeart;
            EmojiTextView emojiHeart = ViewBindings.findChildViewById(rootView, id);
            if (emojiHeart == null) {
                break missingId;
            }

            id = R.id.emojiLaugh;
            EmojiTextView emojiLaugh = ViewBindings.findChildViewById(rootView, id);
            if (emojiLaugh == null) {
                break missingId;
            }

            id = R.id.emojiMore;
            // The target type here is EmojiEditText. An EmojiTextView placed under this id in the
            // layout would fail the cast at this assignment instead of reaching the null check.
            EmojiEditText emojiMore = ViewBindings.findChildViewById(rootView, id);
            if (emojiMore == null) {
                break missingId;
            }

            id = R.id.emojiPray;
            EmojiTextView emojiPray = ViewBindings.findChildViewById(rootView, id);
            if (emojiPray == null) {
                break missingId;
            }

            id = R.id.emojiThumbsDown;
            EmojiTextView emojiThumbsDown = ViewBindings.findChildViewById(rootView, id);
            if (emojiThumbsDown == null) {
                break missingId;
            }

            id = R.id.emojiThumbsUp;
            EmojiTextView emojiThumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (emojiThumbsUp == null) {
                break missingId;
            }

            // Rows copy through forward are checked before any icon, while the remaining rows come
            // after all fourteen icons. Which id a partly removed action reports therefore depends
            // on this alphabetical order.
            id = R.id.menu_copy_message;
            LinearLayout menuCopyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuCopyMessage == null) {
                break missingId;
            }

            id = R.id.menu_delete_message;
            LinearLayout menuDeleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuDeleteMessage == null) {
                break missingId;
            }

            id = R.id.menu_edit_message;
            LinearLayout menuEditMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuEditMessage == null) {
                break missingId;
            }

            id = R.id.menu_forward_message;
            LinearLayout menuForwardMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuForwardMessage == null) {
                break missingId;
            }

            // Icons are checked as one block, from copy through translate. For example, a layout
            // missing only menu_icon_share fails here, after the first four rows have resolved.
            id = R.id.menu_icon_copy_message;
            ImageView menuIconCopyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconCopyMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_delete_message;
            ImageView menuIconDeleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconDeleteMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_edit_message;
            ImageView menuIconEditMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconEditMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_forward_message;
            ImageView menuIconForwardMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconForwardMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_mark_as_unread;
            ImageView menuIconMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
            if (menuIconMarkAsUnread == null) {
                break missingId;
            }

            id = R.id.menu_icon_notify_message;
            ImageView menuIconNotifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconNotifyMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_open_in_nc_app;
            ImageView menuIconOpenInNcApp = ViewBindings.findChildViewById(rootView, id);
            if (menuIconOpenInNcApp == null) {
                break missingId;
            }

            id = R.id.menu_icon_open_thread;
            ImageView menuIconOpenThread = ViewBindings.findChildViewById(rootView, id);
            if (menuIconOpenThread == null) {
                break missingId;
            }

            id = R.id.menu_icon_reply_privately;
            ImageView menuIconReplyPrivately = ViewBindings.findChildViewById(rootView, id);
            if (menuIconReplyPrivately == null) {
                break missingId;
            }

            id = R.id.menu_icon_reply_to_message;
            ImageView menuIconReplyToMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconReplyToMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_save_message;
            ImageView menuIconSaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconSaveMessage == null) {
                break missingId;
            }

            id = R.id.menu_icon_share;
            ImageView menuIconShare = ViewBindings.findChildViewById(rootView, id);
            if (menuIconShare == null) {
                break missingId;
            }

            id = R.id.menu_icon_share_to_note;
            ImageView menuIconShareToNote = ViewBindings.findChildViewById(rootView, id);
            if (menuIconShareToNote == null) {
                break missingId;
            }

            id = R.id.menu_icon_translate_message;
            ImageView menuIconTranslateMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuIconTranslateMessage == null) {
                break missingId;
            }

            // Example: if both menu_mark_as_unread and menu_icon_mark_as_unread are removed, the
            // error names the icon, because the icon block ran before this row lookup.
            id = R.id.menu_mark_as_unread;
            LinearLayout menuMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
            if (menuMarkAsUnread == null) {
                break missingId;
            }

            id = R.id.menu_message_edited_info;
            LinearLayout menuMessageEditedInfo = ViewBindings.findChildViewById(rootView, id);
            if (menuMessageEditedInfo == null) {
                break missingId;
            }

            id = R.id.menu_notify_message;
            LinearLayout menuNotifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuNotifyMessage == null) {
                break missingId;
            }

            id = R.id.menu_open_in_nc_app;
            LinearLayout menuOpenInNcApp = ViewBindings.findChildViewById(rootView, id);
            if (menuOpenInNcApp == null) {
                break missingId;
            }

            id = R.id.menu_open_thread;
            LinearLayout menuOpenThread = ViewBindings.findChildViewById(rootView, id);
            if (menuOpenThread == null) {
                break missingId;
            }

            id = R.id.menu_reply_privately;
            LinearLayout menuReplyPrivately = ViewBindings.findChildViewById(rootView, id);
            if (menuReplyPrivately == null) {
                break missingId;
            }

            id = R.id.menu_reply_to_message;
            LinearLayout menuReplyToMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuReplyToMessage == null) {
                break missingId;
            }

            id = R.id.menu_save_message;
            LinearLayout menuSaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuSaveMessage == null) {
                break missingId;
            }

            id = R.id.menu_share;
            LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
            if (menuShare == null) {
                break missingId;
            }

            id = R.id.menu_share_to_note;
            LinearLayout menuShareToNote = ViewBindings.findChildViewById(rootView, id);
            if (menuShareToNote == null) {
                break missingId;
            }

            // Labels are checked only after every row and icon id has resolved. A label-only
            // omission is reported last among the menu views, just before the translate row and
            // message_actions.
            id = R.id.menu_text_copy_message;
            AppCompatTextView menuTextCopyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextCopyMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_delete_message;
            AppCompatTextView menuTextDeleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextDeleteMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_edit_message;
            AppCompatTextView menuTextEditMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextEditMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_forward_message;
            AppCompatTextView menuTextForwardMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextForwardMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_mark_as_unread;
            AppCompatTextView menuTextMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
            if (menuTextMarkAsUnread == null) {
                break missingId;
            }

            id = R.id.menu_text_notify_message;
            AppCompatTextView menuTextNotifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextNotifyMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_open_in_nc_app;
            AppCompatTextView menuTextOpenInNcApp = ViewBindings.findChildViewById(rootView, id);
            if (menuTextOpenInNcApp == null) {
                break missingId;
            }

            id = R.id.menu_text_open_thread;
            AppCompatTextView menuTextOpenThread = ViewBindings.findChildViewById(rootView, id);
            if (menuTextOpenThread == null) {
                break missingId;
            }

            id = R.id.menu_text_reply_privately;
            AppCompatTextView menuTextReplyPrivately = ViewBindings.findChildViewById(rootView, id);
            if (menuTextReplyPrivately == null) {
                break missingId;
            }

            id = R.id.menu_text_reply_to_message;
            AppCompatTextView menuTextReplyToMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextReplyToMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_save_message;
            AppCompatTextView menuTextSaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextSaveMessage == null) {
                break missingId;
            }

            id = R.id.menu_text_share;
            AppCompatTextView menuTextShare = ViewBindings.findChildViewById(rootView, id);
            if (menuTextShare == null) {
                break missingId;
            }

            id = R.id.menu_text_share_to_note;
            AppCompatTextView menuTextShareToNote = ViewBindings.findChildViewById(rootView, id);
            if (menuTextShareToNote == null) {
                break missingId;
            }

            // menu_text_translate_message is checked before menu_translate_message. The order
            // follows the id names alphabetically, so this label is found or reported before its
            // own row.
            id = R.id.menu_text_translate_message;
            AppCompatTextView menuTextTranslateMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTextTranslateMessage == null) {
                break missingId;
            }

            id = R.id.menu_translate_message;
            LinearLayout menuTranslateMessage = ViewBindings.findChildViewById(rootView, id);
            if (menuTranslateMessage == null) {
                break missingId;
            }

            // The last lookup. A missing message_actions container is reported only when every
            // earlier id resolved, so its error message alone can hide no other missing view.
            id = R.id.message_actions;
            LinearLayout messageActions = ViewBindings.findChildViewById(rootView, id);
            if (messageActions == null) {
                break missingId;
            }

            // Reached only when all fifty-seven lookups succeeded. The cast of rootView to
            // LinearLayout happens here, so a root of another type fails with ClassCastException
            // only after every child has been found.
            return new DialogMessageActionsBinding((LinearLayout) rootView, bottomSheetDragHandle, editedTime,
                    editorName, emojiBar, emojiConfused, emojiCry, emojiFire, emojiHeart, emojiLaugh, emojiMore,
                    emojiPray, emojiThumbsDown, emojiThumbsUp, menuCopyMessage, menuDeleteMessage, menuEditMessage,
                    menuForwardMessage, menuIconCopyMessage, menuIconDeleteMessage, menuIconEditMessage,
                    menuIconForwardMessage, menuIconMarkAsUnread, menuIconNotifyMessage, menuIconOpenInNcApp,
                    menuIconOpenThread, menuIconReplyPrivately, menuIconReplyToMessage, menuIconSaveMessage,
                    menuIconShare, menuIconShareToNote, menuIconTranslateMessage, menuMarkAsUnread,
                    menuMessageEditedInfo, menuNotifyMessage, menuOpenInNcApp, menuOpenThread, menuReplyPrivately,
                    menuReplyToMessage, menuSaveMessage, menuShare, menuShareToNote, menuTextCopyMessage,
                    menuTextDeleteMessage, menuTextEditMessage, menuTextForwardMessage, menuTextMarkAsUnread,
                    menuTextNotifyMessage, menuTextOpenInNcApp, menuTextOpenThread, menuTextReplyPrivately,
                    menuTextReplyToMessage, menuTextSaveMessage, menuTextShare, menuTextShareToNote,
                    menuTextTranslateMessage, menuTranslateMessage, messageActions);
        }
        // Reached only through break, so id still holds the lookup that failed. getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, in line with the non-null contract of the fields.
        // Callers of bind or inflate that guard against a mismatched layout must catch this type,
        // not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
