/*
 * Binds R.layout.empty_list: a LinearLayout root with an ImageView and two TextViews.
 * emptyListView is the root itself rather than a looked-up child, so getRoot() and emptyListView
 * are one object. bind builds the instance; the inflate overloads only create the view tree first.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyListIcon;

  /**
   * Alias of rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final TextView emptyListViewHeadline;

  @NonNull
  public final TextView emptyListViewText;

  private EmptyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyListIcon,
      @NonNull LinearLayout emptyListView, @NonNull TextView emptyListViewHeadline,
      @NonNull TextView emptyListViewText) {
    this.rootView = rootView;
    this.emptyListIcon = emptyListIcon;
    this.emptyListView = emptyListView;
    this.emptyListViewHeadline = emptyListViewHeadline;
    this.emptyListViewText = emptyListViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups and the root cast are interleaved: icon, then the cast, then headline and text.
    missingId: {
      id = R.id.empty_list_icon;
      ImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      // The cast sits after the icon check, so a root that lacks the icon throws the missing-view
      // NullPointerException, while a non-LinearLayout root that has the icon throws
      // ClassCastException here before the TextViews are checked.
      LinearLayout emptyListView = (LinearLayout) rootView;

      id = R.id.empty_list_view_headline;
      TextView emptyListViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emptyListViewHeadline == null) {
        break missingId;
      }

      id = R.id.empty_list_view_text;
      TextView emptyListViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListViewText == null) {
        break missingId;
      }

      return new EmptyListBinding((LinearLayout) rootView, emptyListIcon, emptyListView,
          emptyListViewHeadline, emptyListViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
