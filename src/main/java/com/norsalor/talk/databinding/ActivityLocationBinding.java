/*
 * Binds the location-picker screen under a LinearLayout root: app bar and toolbar, an osmdroid
 * MapView, a button, an anchor view, a place name, an image, a progress bar, a share row and its
 * description. inflate builds the tree and delegates to bind, which looks up ten children in a
 * fixed order and throws on the first that is missing. The root also serves as parentContainer.
 * After a successful bind, the object only holds references, so the layout's ids and view types
 * must match the lookups and casts here.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

import org.osmdroid.views.MapView;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton centerMapButton;

  @NonNull
  public final AppBarLayout locationPickerAppbar;

  @NonNull
  public final MaterialToolbar locationPickerToolbar;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View locationpickerAnchor;

  /**
   * osmdroid map widget; bind only finds it and does no setup on it.
   */
  @NonNull
  public final MapView map;

  /**
   * Same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final ProgressBar sendingLocationProgressbar;

  /**
   * The layout's share_location must be a LinearLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout shareLocation;

  @NonNull
  public final TextView shareLocationDescription;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton centerMapButton, @NonNull AppBarLayout locationPickerAppbar,
      @NonNull MaterialToolbar locationPickerToolbar, @NonNull View locationpickerAnchor,
      @NonNull MapView map, @NonNull LinearLayout parentContainer, @NonNull TextView placeName,
      @NonNull ImageView roundedImageView, @NonNull ProgressBar sendingLocationProgressbar,
      @NonNull LinearLayout shareLocation, @NonNull TextView shareLocationDescription) {
    this.rootView = rootView;
    this.centerMapButton = centerMapButton;
    this.locationPickerAppbar = locationPickerAppbar;
    this.locationPickerToolbar = locationPickerToolbar;
    this.locationpickerAnchor = locationpickerAnchor;
    this.map = map;
    this.parentContainer = parentContainer;
    this.placeName = placeName;
    this.roundedImageView = roundedImageView;
    this.sendingLocationProgressbar = sendingLocationProgressbar;
    this.shareLocation = shareLocation;
    this.shareLocationDescription = shareLocationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The ten lookups run in field order, and id is reassigned before each so it always names
      // the view being sought.
      id = R.id.centerMapButton;
      MaterialButton centerMapButton = ViewBindings.findChildViewById(rootView, id);
      if (centerMapButton == null) {
        break missingId;
      }

      id = R.id.location_picker_appbar;
      AppBarLayout locationPickerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (locationPickerAppbar == null) {
        break missingId;
      }

      id = R.id.location_picker_toolbar;
      MaterialToolbar locationPickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationPickerToolbar == null) {
        break missingId;
      }

      id = R.id.locationpicker_anchor;
      View locationpickerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (locationpickerAnchor == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the container. id stays at R.id.map here, and a
      // missing place_name still reports place_name because id is set again next.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.sending_location_progressbar;
      ProgressBar sendingLocationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sendingLocationProgressbar == null) {
        break missingId;
      }

      id = R.id.share_location;
      LinearLayout shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      id = R.id.share_location_description;
      TextView shareLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationDescription == null) {
        break missingId;
      }

      // rootView and parentContainer are passed as one object; a non-LinearLayout root has already
      // failed at the cast above.
      return new ActivityLocationBinding((LinearLayout) rootView, centerMapButton,
          locationPickerAppbar, locationPickerToolbar, locationpickerAnchor, map, parentContainer,
          placeName, roundedImageView, sendingLocationProgressbar, shareLocation,
          shareLocationDescription);
    }
    // With map present but place_name absent, bind stops at the sixth lookup and the message names
    // "<package>:id/place_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
