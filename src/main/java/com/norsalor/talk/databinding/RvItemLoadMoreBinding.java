/*
 * Wraps the rv_item_load_more layout: a ConstraintLayout root holding one Space, reached through
 * load_more_spacer. Callers either use an inflate overload or bind an existing view, and bind is
 * the only place the id lookup and the type checks happen.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space loadMoreSpacer;

  private RvItemLoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Space loadMoreSpacer) {
    this.rootView = rootView;
    this.loadMoreSpacer = loadMoreSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when attaching, so layout params are created from
   * parent while the add happens here. Parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RvItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLoadMoreBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.load_more_spacer;
      Space loadMoreSpacer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSpacer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new RvItemLoadMoreBinding((ConstraintLayout) rootView, loadMoreSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
