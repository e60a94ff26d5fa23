/*
 * Inflates the activity_magic_call layout, or wraps one that is already inflated, and exposes its
 * RelativeLayout root and two Conductor ChangeHandlerFrameLayout containers as fields. The
 * constructor is private, so both inflate overloads end in bind, which either finds every required
 * view or throws.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.norsalor.talk.R;

public final class ActivityMagicCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout chatControllerView;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityMagicCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangeHandlerFrameLayout chatControllerView,
      @NonNull ChangeHandlerFrameLayout controllerContainer) {
    this.rootView = rootView;
    this.chatControllerView = chatControllerView;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so that its layout parameters come from that parent, but
   * the inflater never attaches it. Attaching is done afterwards with addView, so attachToParent
   * true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMagicCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magic_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are absent only chatControllerView is named in
      // the exception.
      id = R.id.chatControllerView;
      ChangeHandlerFrameLayout chatControllerView = rootView.findViewById(id);
      if (chatControllerView == null) {
        break missingId;
      }

      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root fails here with
      // a ClassCastException, not with the missing-view exception.
      return new ActivityMagicCallBinding((RelativeLayout) rootView, chatControllerView,
          controllerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
