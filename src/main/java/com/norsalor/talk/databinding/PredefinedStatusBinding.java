/*
 * Wraps the predefined_status layout, whose root is a LinearLayout, in typed references to four
 * TextViews and one MaterialButton. inflate builds the view tree and hands it to bind, which
 * either finds all five children and calls the private constructor or throws, naming the first one
 * it could not find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class PredefinedStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAt;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton resetStatusButton;

  private PredefinedStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView clearAt,
      @NonNull TextView divider, @NonNull TextView icon, @NonNull TextView name,
      @NonNull MaterialButton resetStatusButton) {
    this.rootView = rootView;
    this.clearAt = clearAt;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.resetStatusButton = resetStatusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredefinedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent supplies layout params, but the root is only added when
   * attachToParent is true, and then parent must be non-null. It is added before bind checks its
   * children.
   */
  @NonNull
  public static PredefinedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.predefined_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredefinedStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clearAt, divider, icon, name, reset_status_button. Because id is
    // updated before each one, a break leaves id at the first ID that was not found.
    missingId: {
      id = R.id.clearAt;
      TextView clearAt = ViewBindings.findChildViewById(rootView, id);
      if (clearAt == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reset_status_button;
      MaterialButton resetStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here even though
      // all five children were found.
      return new PredefinedStatusBinding((LinearLayout) rootView, clearAt, divider, icon, name,
          resetStatusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
