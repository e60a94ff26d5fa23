/*
 * Gives typed access to a list-row layout, built from R.layout.geocoding_item, that holds a text
 * label and an image. Both inflate methods end in bind. bind looks up the name view and then the
 * image view, and builds the binding only when both exist; otherwise it throws with the resource
 * name of the first one missing.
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

public final class GeocodingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView roundedImageView;

  private GeocodingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView roundedImageView) {
    this.rootView = rootView;
    this.name = name;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeocodingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeocodingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, the inflater returns the parent instead of the new view, so attachToRoot
    // stays false and the row is added by hand; root then always points at this row's own layout.
    View root = inflater.inflate(R.layout.geocoding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeocodingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.name;
      // The generic result is cast to TextView on assignment, so a view found under this id but of
      // another class throws ClassCastException.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found.
      return new GeocodingItemBinding((LinearLayout) rootView, name, roundedImageView);
    }
    // If name is missing, roundedImageView is never searched and the message reports the name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
