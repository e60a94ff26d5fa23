/*
 * Exposes the two MaterialButtons, the icon and the two text views of the rv_item_invitation
 * layout as typed fields over a RelativeLayout root. The inflate overloads create the view tree
 * and hand it to bind, which can also be used on its own for a view that already exists. bind
 * finds the five children in turn and throws on the first absent one, so a constructed binding
 * always holds all five.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class RvItemInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton acceptInvitation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton rejectInvitation;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private RvItemInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton acceptInvitation, @NonNull ImageView icon,
      @NonNull MaterialButton rejectInvitation, @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptInvitation = acceptInvitation;
    this.icon = icon;
    this.rejectInvitation = rejectInvitation;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation so parent only shapes the layout params; the optional
    // attach step follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemInvitationBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order accept_invitation, icon, reject_invitation, subject, title; with
    // both subject and title absent, only subject is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.accept_invitation;
      MaterialButton acceptInvitation = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reject_invitation;
      MaterialButton rejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rejectInvitation == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind was given this layout's root; any other root type
      // raises ClassCastException.
      return new RvItemInvitationBinding((RelativeLayout) rootView, acceptInvitation, icon, rejectInvitation,
          subject, title);
    }
    // The message is built from the resource name of whichever ID was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
