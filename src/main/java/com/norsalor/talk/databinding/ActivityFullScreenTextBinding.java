/*
 * Gives typed access to the full-screen text layout's TextView and MaterialToolbar, both found
 * beneath a CoordinatorLayout root. inflate builds the tree and defers to bind, which resolves the
 * text view first and the toolbar second. bind throws when either is missing, so a returned object
 * never holds a null view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityFullScreenTextBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout, the type bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar textviewToolbar;

  private ActivityFullScreenTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textView, @NonNull MaterialToolbar textviewToolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.textviewToolbar = textviewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other overload, parent gives layout params only. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_full_screen_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked before the toolbar, so a layout missing both views reports text_view.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textview_toolbar;
      MaterialToolbar textviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textviewToolbar == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException rather than the
      // missing-view message.
      return new ActivityFullScreenTextBinding((CoordinatorLayout) rootView, textView,
          textviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
