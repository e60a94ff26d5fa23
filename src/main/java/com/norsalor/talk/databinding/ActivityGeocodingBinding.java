/*
 * Binds the geocoding screen: an app bar, a toolbar and a RecyclerView of results under a
 * LinearLayout root. inflate creates the tree and calls bind, which checks the three children in
 * order and throws on the first absent one. The root is stored twice, as rootView and as
 * parentContainer. It is never looked up, so it cannot be the view an error names.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityGeocodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout geocodingAppbar;

  @NonNull
  public final RecyclerView geocodingResults;

  @NonNull
  public final MaterialToolbar geocodingToolbar;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout parentContainer;

  private ActivityGeocodingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout geocodingAppbar, @NonNull RecyclerView geocodingResults,
      @NonNull MaterialToolbar geocodingToolbar, @NonNull LinearLayout parentContainer) {
    this.rootView = rootView;
    this.geocodingAppbar = geocodingAppbar;
    this.geocodingResults = geocodingResults;
    this.geocodingToolbar = geocodingToolbar;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeocodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeocodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent set layout params. The manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geocoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeocodingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.geocoding_appbar;
      AppBarLayout geocodingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (geocodingAppbar == null) {
        break missingId;
      }

      id = R.id.geocoding_results;
      RecyclerView geocodingResults = ViewBindings.findChildViewById(rootView, id);
      if (geocodingResults == null) {
        break missingId;
      }

      id = R.id.geocoding_toolbar;
      MaterialToolbar geocodingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (geocodingToolbar == null) {
        break missingId;
      }

      // No lookup here: the root is the container, so this cast and the one below yield one
      // object.
      LinearLayout parentContainer = (LinearLayout) rootView;

      return new ActivityGeocodingBinding((LinearLayout) rootView, geocodingAppbar,
          geocodingResults, geocodingToolbar, parentContainer);
    }
    // If the appbar is present but geocoding_results is not, id still holds R.id.geocoding_results
    // and the toolbar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
