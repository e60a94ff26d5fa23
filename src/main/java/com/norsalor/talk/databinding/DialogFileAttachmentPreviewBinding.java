/*
 * Wraps the view tree of the file attachment preview dialog under a ScrollView root: two buttons,
 * the caption input, the text view for file names and the input layout. The inflate overloads
 * create the tree from the layout and pass it to bind. bind finds each view by id in turn, then
 * either builds the instance or throws, naming the first id not found. Callers then use the fields
 * and getRoot.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

/**
 * The type Dialog file attachment preview binding.
 */
public final class DialogFileAttachmentPreviewBinding implements ViewBinding {

    /**
     * The root of the tree, returned by getRoot. bind casts the passed view to ScrollView, so the
     * layout's root must be one.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * close button
     */
    @NonNull
    public final MaterialButton buttonClose;

    /**
     * send button
     */
    @NonNull
    public final MaterialButton buttonSend;

    /**
     * caption of file
     */
    @NonNull
    public final TextInputEditText dialogFileAttachmentPreviewCaption;

    /**
     * file names
     */
    @NonNull
    public final MaterialTextView dialogFileAttachmentPreviewFilenames;

    /**
     * The TextInputLayout is looked up by its own id rather than reached through the caption
     * field, so both references are available directly.
     */
    @NonNull
    public final TextInputLayout dialogFileAttachmentPreviewLayout;

    /**
     * Private, so instances come only from bind, after all five child views were found.
     */
    private DialogFileAttachmentPreviewBinding(@NonNull ScrollView rootView,
                                               @NonNull MaterialButton buttonClose,
                                               @NonNull MaterialButton buttonSend,
                                               @NonNull TextInputEditText dialogFileAttachmentPreviewCaption,
                                               @NonNull MaterialTextView dialogFileAttachmentPreviewFilenames,
                                               @NonNull TextInputLayout dialogFileAttachmentPreviewLayout) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonSend = buttonSend;
        this.dialogFileAttachmentPreviewCaption = dialogFileAttachmentPreviewCaption;
        this.dialogFileAttachmentPreviewFilenames = dialogFileAttachmentPreviewFilenames;
        this.dialogFileAttachmentPreviewLayout = dialogFileAttachmentPreviewLayout;
    }

    /**
     * Returns the root with its concrete ScrollView type, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog file attachment preview binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog file attachment preview binding
     */
    @NonNull
    public static DialogFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog file attachment preview binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog file attachment preview binding
     */
    @NonNull
    public static DialogFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater is never asked to attach. With false it returns the inflated root rather
        // than parent, which is what bind must receive, while a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_file_attachment_preview, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view is reported only after root has joined
        // parent.
        return bind(root);
    }

    /**
     * Bind dialog file attachment preview binding.
     *
     * @param rootView the root view
     *
     * @return the dialog file attachment preview binding
     */
    @NonNull
    public static DialogFileAttachmentPreviewBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so after a break it holds the first id that was not
        // found.
        int id;
        missingId:
        {
            // Checks run in this order. If both buttons were missing, only button_close would be
            // reported.
            id = R.id.button_close;
            MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.button_send;
            MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }

            id = R.id.dialog_file_attachment_preview_caption;
            TextInputEditText dialogFileAttachmentPreviewCaption = ViewBindings.findChildViewById(rootView, id);
            if (dialogFileAttachmentPreviewCaption == null) {
                break missingId;
            }

            id = R.id.dialog_file_attachment_preview_filenames;
            MaterialTextView dialogFileAttachmentPreviewFilenames = ViewBindings.findChildViewById(rootView, id);
            if (dialogFileAttachmentPreviewFilenames == null) {
                break missingId;
            }

            // This is the last check; passing it means every required view is present.
            id = R.id.dialog_file_attachment_preview_layout;
            TextInputLayout dialogFileAttachmentPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogFileAttachmentPreviewLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a ScrollView.
            return new DialogFileAttachmentPreviewBinding((ScrollView) rootView,
                                                          buttonClose,
                                                          buttonSend,
                                                          dialogFileAttachmentPreviewCaption,
                                                          dialogFileAttachmentPreviewFilenames,
                                                          dialogFileAttachmentPreviewLayout);
        }
        // For example, "com.norsalor.talk:id/button_send" if the send button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this one exception type, with the resource name of the id
        // appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
