/*
 * Holds typed references to the views of R.layout.activity_conversation_info_edit, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds does it call the private constructor,
 * so an instance exists only with all of its view fields set. parentContainer and getRoot refer to
 * the same root view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class ActivityConversationInfoEditBinding implements ViewBinding {
    /**
     * Private root of the inflated tree, reachable only through getRoot; it is the same object as
     * parentContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout avatarButtons;

    @NonNull
    public final FloatingActionButton avatarCamera;

    @NonNull
    public final FloatingActionButton avatarChoose;

    @NonNull
    public final FloatingActionButton avatarDelete;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FloatingActionButton avatarUpload;

    @NonNull
    public final EmojiTextInputEditText conversationDescription;

    @NonNull
    public final TextInputLayout conversationDescriptionInputLayout;

    @NonNull
    public final AppBarLayout conversationInfoEditAppbar;

    @NonNull
    public final MaterialToolbar conversationInfoEditToolbar;

    @NonNull
    public final EmojiTextInputEditText conversationName;

    @NonNull
    public final TextInputLayout conversationNameInputLayout;

    /**
     * Not looked up by id: bind takes the root view itself, so this is the LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout parentContainer;

    private ActivityConversationInfoEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout avatarButtons,
            @NonNull FloatingActionButton avatarCamera,
            @NonNull FloatingActionButton avatarChoose,
            @NonNull FloatingActionButton avatarDelete,
            @NonNull ImageView avatarImage,
            @NonNull FloatingActionButton avatarUpload,
            @NonNull EmojiTextInputEditText conversationDescription,
            @NonNull TextInputLayout conversationDescriptionInputLayout,
            @NonNull AppBarLayout conversationInfoEditAppbar,
            @NonNull MaterialToolbar conversationInfoEditToolbar,
            @NonNull EmojiTextInputEditText conversationName,
            @NonNull TextInputLayout conversationNameInputLayout,
            @NonNull LinearLayout parentContainer) {
        this.rootView = rootView;
        this.avatarButtons = avatarButtons;
        this.avatarCamera = avatarCamera;
        this.avatarChoose = avatarChoose;
        this.avatarDelete = avatarDelete;
        this.avatarImage = avatarImage;
        this.avatarUpload = avatarUpload;
        this.conversationDescription = conversationDescription;
        this.conversationDescriptionInputLayout = conversationDescriptionInputLayout;
        this.conversationInfoEditAppbar = conversationInfoEditAppbar;
        this.conversationInfoEditToolbar = conversationInfoEditToolbar;
        this.conversationName = conversationName;
        this.conversationNameInputLayout = conversationNameInputLayout;
        this.parentContainer = parentContainer;
    }

    /**
     * Narrows the View type required by the ViewBinding interface to the concrete root
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container generates layout parameters for the root, and the
     * root is attached to nothing.
     */
    @NonNull
    public static ActivityConversationInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but always false, so parent can supply the root's layout parameters
     * without attaching it. Attaching then happens through addView only when attachToParent is
     * true, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityConversationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_conversation_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups happen in bind, so a layout that lacks a required id fails here rather
        // than at the first use of a field.
        return bind(root);
    }

    /**
     * Can be called directly on an already inflated view; rootView must be a LinearLayout, because
     * it is cast to one for parentContainer and the root field.
     */
    @NonNull
    public static ActivityConversationInfoEditBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that the code after the block can name the failure.
            // For example, if avatar_camera is absent, id still holds R.id.avatar_camera at the
            // break, and avatar_choose and the later ids are never looked up.
            id = R.id.avatar_buttons;
            LinearLayout avatarButtons = ViewBindings.findChildViewById(rootView, id);
            if (avatarButtons == null) {
                break missingId;
            }

            id = R.id.avatar_camera;
            FloatingActionButton avatarCamera = ViewBindings.findChildViewById(rootView, id);
            if (avatarCamera == null) {
                break missingId;
            }

            id = R.id.avatar_choose;
            FloatingActionButton avatarChoose = ViewBindings.findChildViewById(rootView, id);
            if (avatarChoose == null) {
                break missingId;
            }

            id = R.id.avatar_delete;
            FloatingActionButton avatarDelete = ViewBindings.findChildViewById(rootView, id);
            if (avatarDelete == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_upload;
            FloatingActionButton avatarUpload = ViewBindings.findChildViewById(rootView, id);
            if (avatarUpload == null) {
                break missingId;
            }

            id = R.id.conversation_description;
            EmojiTextInputEditText conversationDescription = ViewBindings.findChildViewById(rootView, id);
            if (conversationDescription == null) {
                break missingId;
            }

            id = R.id.conversation_description_input_layout;
            TextInputLayout conversationDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationDescriptionInputLayout == null) {
                break missingId;
            }

            id = R.id.conversation_info_edit_appbar;
            AppBarLayout conversationInfoEditAppbar = ViewBindings.findChildViewById(rootView, id);
            if (conversationInfoEditAppbar == null) {
                break missingId;
            }

            id = R.id.conversation_info_edit_toolbar;
            MaterialToolbar conversationInfoEditToolbar = ViewBindings.findChildViewById(rootView, id);
            if (conversationInfoEditToolbar == null) {
                break missingId;
            }

            id = R.id.conversation_name;
            EmojiTextInputEditText conversationName = ViewBindings.findChildViewById(rootView, id);
            if (conversationName == null) {
                break missingId;
            }

            id = R.id.conversation_name_input_layout;
            TextInputLayout conversationNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationNameInputLayout == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be missing; if it is some other kind of view,
            // the cast throws ClassCastException instead.
            LinearLayout parentContainer = (LinearLayout) rootView;

            return new ActivityConversationInfoEditBinding((LinearLayout) rootView, avatarButtons, avatarCamera,
                    avatarChoose,
                    avatarDelete, avatarImage, avatarUpload, conversationDescription,
                    conversationDescriptionInputLayout, conversationInfoEditAppbar, conversationInfoEditToolbar,
                    conversationName, conversationNameInputLayout, parentContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message reads like Missing required view with ID:
        // <package>:id/avatar_camera.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null matches the @NonNull return type of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
