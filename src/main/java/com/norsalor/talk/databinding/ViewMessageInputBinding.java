/*
 * Gives typed access to the views of the view_message_input layout, including the app's own
 * ImageEmojiEditText and MicInputCloud types alongside standard widgets. Unlike a binding that
 * owns its root, this one has a single inflate that requires a parent: the layout's views are
 * inflated into that parent, and bind then treats the parent itself as the root. Because bind
 * searches under whatever view it is given, it can also wrap a container that already holds these
 * views. A binding is built only when every lookup succeeds; otherwise bind throws, naming the
 * first missing ID.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;
import com.norsalor.talk.ui.MicInputCloud;
import com.norsalor.talk.utils.ImageEmojiEditText;

/**
 * A view binding class for the layout {@code view_message_input.xml}
 */
public final class ViewMessageInputBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it is given without a cast. After
     * inflate this is the caller's parent ViewGroup, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton attachmentButton;

    @NonNull
    public final Space attachmentButtonSpace;

    @NonNull
    public final Chronometer audioRecordDuration;

    @NonNull
    public final ImageView deleteVoiceRecording;

    @NonNull
    public final ImageButton editMessageButton;

    /**
     * The view found under R.id.messageInput must be an ImageEmojiEditText or a subclass of it;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageEmojiEditText messageInput;

    @NonNull
    public final ImageButton messageSendButton;

    /**
     * Same rule as messageInput: the view with R.id.micInputCloud must be a MicInputCloud.
     */
    @NonNull
    public final MicInputCloud micInputCloud;

    @NonNull
    public final ImageView microphoneEnabledInfo;

    @NonNull
    public final ImageView microphoneEnabledInfoBackground;

    @NonNull
    public final MaterialButton playPauseBtn;

    @NonNull
    public final ImageButton recordAudioButton;

    @NonNull
    public final ImageButton scheduledMessagesButton;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final Space sendButtonSpace;

    @NonNull
    public final ImageView sendVoiceRecording;

    @NonNull
    public final TextView slideToCancelDescription;

    @NonNull
    public final ImageButton smileyButton;

    @NonNull
    public final ImageButton submitThreadButton;

    @NonNull
    public final LinearLayout voicePreviewContainer;

    /**
     * Private, and bind is the only caller. Each argument is stored unchanged in a final field.
     */
    private ViewMessageInputBinding(@NonNull View rootView, @NonNull ImageButton attachmentButton,
            @NonNull Space attachmentButtonSpace, @NonNull Chronometer audioRecordDuration,
            @NonNull ImageView deleteVoiceRecording, @NonNull ImageButton editMessageButton,
            @NonNull ImageEmojiEditText messageInput, @NonNull ImageButton messageSendButton,
            @NonNull MicInputCloud micInputCloud, @NonNull ImageView microphoneEnabledInfo,
            @NonNull ImageView microphoneEnabledInfoBackground, @NonNull MaterialButton playPauseBtn,
            @NonNull ImageButton recordAudioButton, @NonNull ImageButton scheduledMessagesButton,
            @NonNull SeekBar seekbar, @NonNull Space sendButtonSpace, @NonNull ImageView sendVoiceRecording,
            @NonNull TextView slideToCancelDescription, @NonNull ImageButton smileyButton,
            @NonNull ImageButton submitThreadButton, @NonNull LinearLayout voicePreviewContainer) {
        this.rootView = rootView;
        this.attachmentButton = attachmentButton;
        this.attachmentButtonSpace = attachmentButtonSpace;
        this.audioRecordDuration = audioRecordDuration;
        this.deleteVoiceRecording = deleteVoiceRecording;
        this.editMessageButton = editMessageButton;
        this.messageInput = messageInput;
        this.messageSendButton = messageSendButton;
        this.micInputCloud = micInputCloud;
        this.microphoneEnabledInfo = microphoneEnabledInfo;
        this.microphoneEnabledInfoBackground = microphoneEnabledInfoBackground;
        this.playPauseBtn = playPauseBtn;
        this.recordAudioButton = recordAudioButton;
        this.scheduledMessagesButton = scheduledMessagesButton;
        this.seekbar = seekbar;
        this.sendButtonSpace = sendButtonSpace;
        this.sendVoiceRecording = sendVoiceRecording;
        this.slideToCancelDescription = slideToCancelDescription;
        this.smileyButton = smileyButton;
        this.submitThreadButton = submitThreadButton;
        this.voicePreviewContainer = voicePreviewContainer;
    }

    /**
     * Returns exactly the view given to bind. After inflate that is the caller's parent, so code
     * that removes or replaces the root affects the whole parent, not only these views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload, since these views are always inflated into a parent. The explicit
     * check throws NullPointerException with the message parent before any inflation starts,
     * because the annotation alone does not stop a null at run time.
     */
    @NonNull
    public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is
        // ignored because the binding is built from parent.
        inflater.inflate(R.layout.view_message_input, parent);
        // Lookups then cover all of parent's children in order. An earlier child that uses one of
        // these IDs would be returned in place of the newly inflated view.
        return bind(parent);
    }

    /**
     * Looks up every required view in a fixed order and keeps the current ID in id, so a failed
     * lookup can break out of the labeled block and report it. No cast is applied to rootView, so
     * any View is accepted. A rootView that is not a ViewGroup has no children to search, so the
     * first lookup fails and the message names R.id.attachmentButton.
     */
    @NonNull
    public static ViewMessageInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attachmentButton;
            ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (attachmentButton == null) {
                break missingId;
            }

            id = R.id.attachmentButtonSpace;
            Space attachmentButtonSpace = ViewBindings.findChildViewById(rootView, id);
            if (attachmentButtonSpace == null) {
                break missingId;
            }

            id = R.id.audioRecordDuration;
            Chronometer audioRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (audioRecordDuration == null) {
                break missingId;
            }

            id = R.id.deleteVoiceRecording;
            ImageView deleteVoiceRecording = ViewBindings.findChildViewById(rootView, id);
            if (deleteVoiceRecording == null) {
                break missingId;
            }

            id = R.id.editMessageButton;
            ImageButton editMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (editMessageButton == null) {
                break missingId;
            }

            id = R.id.messageInput;
            ImageEmojiEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.messageSendButton;
            ImageButton messageSendButton = ViewBindings.findChildViewById(rootView, id);
            if (messageSendButton == null) {
                break missingId;
            }

            id = R.id.micInputCloud;
            MicInputCloud micInputCloud = ViewBindings.findChildViewById(rootView, id);
            if (micInputCloud == null) {
                break missingId;
            }

            id = R.id.microphoneEnabledInfo;
            ImageView microphoneEnabledInfo = ViewBindings.findChildViewById(rootView, id);
            if (microphoneEnabledInfo == null) {
                break missingId;
            }

            id = R.id.microphoneEnabledInfoBackground;
            ImageView microphoneEnabledInfoBackground = ViewBindings.findChildViewById(rootView, id);
            if (microphoneEnabledInfoBackground == null) {
                break missingId;
            }

            id = R.id.playPauseBtn;
            MaterialButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtn == null) {
                break missingId;
            }

            id = R.id.recordAudioButton;
            ImageButton recordAudioButton = ViewBindings.findChildViewById(rootView, id);
            if (recordAudioButton == null) {
                break missingId;
            }

            id = R.id.scheduledMessagesButton;
            ImageButton scheduledMessagesButton = ViewBindings.findChildViewById(rootView, id);
            if (scheduledMessagesButton == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.sendButtonSpace;
            Space sendButtonSpace = ViewBindings.findChildViewById(rootView, id);
            if (sendButtonSpace == null) {
                break missingId;
            }

            id = R.id.sendVoiceRecording;
            ImageView sendVoiceRecording = ViewBindings.findChildViewById(rootView, id);
            if (sendVoiceRecording == null) {
                break missingId;
            }

            id = R.id.slideToCancelDescription;
            TextView slideToCancelDescription = ViewBindings.findChildViewById(rootView, id);
            if (slideToCancelDescription == null) {
                break missingId;
            }

            id = R.id.smileyButton;
            ImageButton smileyButton = ViewBindings.findChildViewById(rootView, id);
            if (smileyButton == null) {
                break missingId;
            }

            id = R.id.submitThreadButton;
            ImageButton submitThreadButton = ViewBindings.findChildViewById(rootView, id);
            if (submitThreadButton == null) {
                break missingId;
            }

            // The only lookup here whose resource ID is spelled differently from its field: the
            // field is voicePreviewContainer, but the ID is voice_preview_container.
            id = R.id.voice_preview_container;
            LinearLayout voicePreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (voicePreviewContainer == null) {
                break missingId;
            }

            // All lookups succeeded. rootView is passed through as is, so getRoot returns the
            // exact view given to bind.
            return new ViewMessageInputBinding(rootView, attachmentButton, attachmentButtonSpace, audioRecordDuration,
                    deleteVoiceRecording, editMessageButton, messageInput, messageSendButton, micInputCloud,
                    microphoneEnabledInfo, microphoneEnabledInfoBackground, playPauseBtn, recordAudioButton,
                    scheduledMessagesButton, seekbar, sendButtonSpace, sendVoiceRecording, slideToCancelDescription,
                    smileyButton, submitThreadButton, voicePreviewContainer);
        }
        // Reached only through a break, with id still holding the ID of the failed lookup. For
        // example, if seekbar is absent, every earlier lookup passes and the message ends with the
        // resource name of R.id.seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
