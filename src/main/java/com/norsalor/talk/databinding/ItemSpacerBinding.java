/*
 * Wraps the spacer item layout, whose root is a FrameLayout with no child views bound, so the
 * binding holds only that root. inflate creates the view, optionally adds it to parent, and hands
 * it to bind.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsalor.talk.R;

public final class ItemSpacerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacerBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below, since casting null succeeds, and the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpacerBinding((FrameLayout) rootView);
  }
}
