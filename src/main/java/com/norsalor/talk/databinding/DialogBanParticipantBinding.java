/*
 * Holds typed references to the seven child views of the dialog_ban_participant layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks each view up by id and hands
 * them all to the private constructor, so an instance exists only once every view has been found.
 * A missing view ends bind with a NullPointerException naming that id. A root of another type
 * fails the LinearLayout cast.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;

public final class DialogBanParticipantBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialAutoCompleteTextView banParticipantEdit;

  @NonNull
  public final TextInputLayout banParticipantEditLayout;

  @NonNull
  public final RelativeLayout banParticipantProfile;

  @NonNull
  public final MaterialButton buttonBan;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final EmojiTextView displayNameText;

  /**
   * Private so that only bind builds an instance, and only after every lookup returned a non-null
   * view; that is what backs the NonNull annotations on the public fields.
   */
  private DialogBanParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull MaterialAutoCompleteTextView banParticipantEdit,
      @NonNull TextInputLayout banParticipantEditLayout,
      @NonNull RelativeLayout banParticipantProfile, @NonNull MaterialButton buttonBan,
      @NonNull MaterialButton buttonClose, @NonNull EmojiTextView displayNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.banParticipantEdit = banParticipantEdit;
    this.banParticipantEditLayout = banParticipantEditLayout;
    this.banParticipantProfile = banParticipantProfile;
    this.buttonBan = buttonBan;
    this.buttonClose = buttonClose;
    this.displayNameText = displayNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout attributes have no
    // container to resolve against; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because attaching inside the inflater
    // would make it return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.dialog_ban_participant, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if button_ban is absent, id holds R.id.button_ban when the break runs, and the
    // checks for button_close and display_name_text are never reached; when several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ban_participant_edit;
      MaterialAutoCompleteTextView banParticipantEdit = ViewBindings.findChildViewById(rootView, id);
      if (banParticipantEdit == null) {
        break missingId;
      }

      id = R.id.ban_participant_edit_layout;
      TextInputLayout banParticipantEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (banParticipantEditLayout == null) {
        break missingId;
      }

      id = R.id.ban_participant_profile;
      RelativeLayout banParticipantProfile = ViewBindings.findChildViewById(rootView, id);
      if (banParticipantProfile == null) {
        break missingId;
      }

      id = R.id.button_ban;
      MaterialButton buttonBan = ViewBindings.findChildViewById(rootView, id);
      if (buttonBan == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.display_name_text;
      EmojiTextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogBanParticipantBinding((LinearLayout) rootView, avatarImage,
          banParticipantEdit, banParticipantEditLayout, banParticipantProfile, buttonBan,
          buttonClose, displayNameText);
    }
    // getResourceName yields the package:type/entry form, so the message ends in a name such as
    // com.norsalor.talk:id/button_ban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
