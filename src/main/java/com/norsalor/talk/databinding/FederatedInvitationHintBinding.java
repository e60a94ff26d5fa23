/*
 * Wraps the inflated hint layout so callers reach its root LinearLayout and its card view through
 * typed fields instead of repeated lookups. Either inflate method builds
 * R.layout.federated_invitation_hint and passes the root to bind. bind casts the root, finds the
 * card by id, and then either constructs the binding or throws an error naming the missing id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norsalor.talk.R;

public final class FederatedInvitationHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conversationListHintLayout;

  @NonNull
  public final MaterialCardView hintLayoutCardview;

  private FederatedInvitationHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationListHintLayout,
      @NonNull MaterialCardView hintLayoutCardview) {
    this.rootView = rootView;
    this.conversationListHintLayout = conversationListHintLayout;
    this.hintLayoutCardview = hintLayoutCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FederatedInvitationHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FederatedInvitationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the call
    // returns the new layout rather than the parent; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.federated_invitation_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FederatedInvitationHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    LinearLayout conversationListHintLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.hint_layout_cardview;
      MaterialCardView hintLayoutCardview = ViewBindings.findChildViewById(rootView, id);
      if (hintLayoutCardview == null) {
        break missingId;
      }

      return new FederatedInvitationHintBinding((LinearLayout) rootView,
          conversationListHintLayout, hintLayoutCardview);
    }
    // id still holds the id of the failed lookup, so the message carries that view's resource name
    // in the form package:id/hint_layout_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
