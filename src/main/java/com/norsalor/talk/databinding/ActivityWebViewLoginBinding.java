/*
 * Gives typed access to three views of the activity_web_view_login layout, under a RelativeLayout
 * top view. inflate creates the layout and forwards its top view to bind, or a caller passes bind
 * a view it already has. bind finds cancel_desc, cancel_login_btn and progress_bar in that order
 * and throws, naming the first one absent.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class ActivityWebViewLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView cancelDesc;

  @NonNull
  public final MaterialButton cancelLoginBtn;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Reached only through bind, once all three lookups have returned non-null views.
   */
  private ActivityWebViewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView cancelDesc, @NonNull MaterialButton cancelLoginBtn,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.cancelDesc = cancelDesc;
    this.cancelLoginBtn = cancelLoginBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view, which bind expects;
    // attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_web_view_login, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_desc;
      MaterialTextView cancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDesc == null) {
        break missingId;
      }

      id = R.id.cancel_login_btn;
      MaterialButton cancelLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoginBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityWebViewLoginBinding((RelativeLayout) rootView, cancelDesc,
          cancelLoginBtn, progressBar);
    }
    // id still holds the value from the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
