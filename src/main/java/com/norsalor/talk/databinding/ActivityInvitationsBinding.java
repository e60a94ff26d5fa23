/*
 * Holds typed references to the views of the activity_invitations layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each child by ID. The included emptyList view is wrapped in its own EmptyListBinding rather than
 * stored as a plain view. The binding is constructed only when every lookup succeeds; otherwise
 * the first missing ID is reported in a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityInvitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a nested binding for the included emptyList layout, not a raw
   * view.
   */
  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final AppBarLayout invitationsAppbar;

  @NonNull
  public final RecyclerView invitationsRecyclerView;

  @NonNull
  public final MaterialToolbar invitationsToolbar;

  @NonNull
  public final LinearLayout progressBarWrapper;

  private ActivityInvitationsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyListBinding emptyList, @NonNull AppBarLayout invitationsAppbar,
      @NonNull RecyclerView invitationsRecyclerView, @NonNull MaterialToolbar invitationsToolbar,
      @NonNull LinearLayout progressBarWrapper) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.invitationsAppbar = invitationsAppbar;
    this.invitationsRecyclerView = invitationsRecyclerView;
    this.invitationsToolbar = invitationsToolbar;
    this.progressBarWrapper = progressBarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters but attachment is explicit below, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // An early break jumps to the throw with id set to the ID just tried; for instance, a found
    // emptyList with a missing invitations_appbar reports invitations_appbar.
    missingId: {
      id = R.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The found view is wrapped through EmptyListBinding.bind before the remaining lookups run,
      // so its children are reachable through this nested binding.
      EmptyListBinding binding_emptyList = EmptyListBinding.bind(emptyList);

      id = R.id.invitations_appbar;
      AppBarLayout invitationsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (invitationsAppbar == null) {
        break missingId;
      }

      id = R.id.invitations_recycler_view;
      RecyclerView invitationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invitationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invitations_toolbar;
      MaterialToolbar invitationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (invitationsToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      LinearLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      // The nested binding_emptyList is stored in place of the raw view, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityInvitationsBinding((LinearLayout) rootView, binding_emptyList,
          invitationsAppbar, invitationsRecyclerView, invitationsToolbar, progressBarWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
