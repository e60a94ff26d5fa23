/*
 * Wraps the rv_item_app layout, a RelativeLayout holding a title TextView and an icon ImageView,
 * as typed fields. Either inflate overload inflates the layout, optionally adds it to the parent,
 * and hands the root to bind. bind finds each child and fails fast if any is absent.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsalor.talk.R;

public final class RvItemAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitleTextView;

  @NonNull
  public final ImageView iconImageView;

  private RvItemAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitleTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.appTitleTextView = appTitleTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Children are checked in field order, so the id reported is the first one missing: if both
    // views are absent the error names app_title_text_view, because the block exits before the
    // icon lookup.
    missingId: {
      id = R.id.app_title_text_view;
      TextView appTitleTextView = rootView.findViewById(id);
      if (appTitleTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type gives a
      // ClassCastException here.
      return new RvItemAppBinding((RelativeLayout) rootView, appTitleTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
