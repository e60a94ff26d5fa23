/*
 * Holds typed references to the views of the activity_locked layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and pass the root to bind. bind finds the logo, its
 * container and the unlock text by ID. It takes unlockContainer directly from the root and builds
 * the binding only after all three lookups succeed.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ActivityLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout appLogoContainer;

  /**
   * The same object as rootView; it is exposed again under the root's layout ID name.
   */
  @NonNull
  public final LinearLayout unlockContainer;

  @NonNull
  public final TextView unlockTextView;

  private ActivityLockedBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout appLogoContainer, @NonNull LinearLayout unlockContainer,
      @NonNull TextView unlockTextView) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appLogoContainer = appLogoContainer;
    this.unlockContainer = unlockContainer;
    this.unlockTextView = unlockTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true calls addView on parent, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appLogoContainer;
      FrameLayout appLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appLogoContainer == null) {
        break missingId;
      }

      // unlockContainer is the root itself, so it is cast from rootView instead of looked up; no
      // break follows before id is reassigned, so the error message stays accurate.
      LinearLayout unlockContainer = (LinearLayout) rootView;

      id = R.id.unlockTextView;
      TextView unlockTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockTextView == null) {
        break missingId;
      }

      return new ActivityLockedBinding((LinearLayout) rootView, appLogo, appLogoContainer,
          unlockContainer, unlockTextView);
    }
    // Reached only when a lookup returned null, with id naming that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
