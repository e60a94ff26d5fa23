/*
 * Binds the activity_diagnose layout to typed fields for direct access. inflate builds the view
 * tree detached, optionally adds it to a parent, then hands it to bind. bind finds the content
 * wrapper, app bar and toolbar by ID and reuses the root itself as the parent container. It throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityDiagnoseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout diagnoseContentWrapper;

  public final LinearLayout parentContainer;

  public final AppBarLayout settingsAppbar;

  public final MaterialToolbar settingsToolbar;

  private ActivityDiagnoseBinding(LinearLayout rootView,
      LinearLayout diagnoseContentWrapper, LinearLayout parentContainer,
      AppBarLayout settingsAppbar, MaterialToolbar settingsToolbar) {
    this.rootView = rootView;
    this.diagnoseContentWrapper = diagnoseContentWrapper;
    this.parentContainer = parentContainer;
    this.settingsAppbar = settingsAppbar;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root itself and bind gets
    // the same view either way; addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDiagnoseBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.diagnose_content_wrapper;
      LinearLayout diagnoseContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (diagnoseContentWrapper == null) {
        break missingId;
      }

      // parentContainer is the root, not a child lookup, so it can never be missing; the cast
      // requires the layout's root to be a LinearLayout.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.settings_appbar;
      AppBarLayout settingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppbar == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new ActivityDiagnoseBinding((LinearLayout) rootView, diagnoseContentWrapper,
          parentContainer, settingsAppbar, settingsToolbar);
    }
    // id still holds the ID of the lookup that failed, so if settings_appbar is absent the message
    // names settings_appbar and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
