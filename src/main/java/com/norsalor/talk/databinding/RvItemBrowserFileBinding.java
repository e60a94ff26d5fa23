/*
 * Binds the rv_item_browser_file layout, a RelativeLayout root, to six typed child views: three
 * images, two text views and a checkbox. Callers either inflate the layout, optionally attaching
 * it to a parent, or bind a view that is already inflated, and either way bind runs the checks.
 * Children are resolved in a fixed order, and the first missing one aborts construction with an
 * exception naming its resource.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemBrowserFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileEncryptedImageView;

  @NonNull
  public final ImageView fileFavoriteImageView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileModifiedInfo;

  @NonNull
  public final TextView filenameTextView;

  @NonNull
  public final CheckBox selectFileCheckbox;

  private RvItemBrowserFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileEncryptedImageView, @NonNull ImageView fileFavoriteImageView,
      @NonNull ImageView fileIcon, @NonNull TextView fileModifiedInfo,
      @NonNull TextView filenameTextView, @NonNull CheckBox selectFileCheckbox) {
    this.rootView = rootView;
    this.fileEncryptedImageView = fileEncryptedImageView;
    this.fileFavoriteImageView = fileFavoriteImageView;
    this.fileIcon = fileIcon;
    this.fileModifiedInfo = fileModifiedInfo;
    this.filenameTextView = filenameTextView;
    this.selectFileCheckbox = selectFileCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBrowserFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is returned detached and its root layout_
    // attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBrowserFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false means parent supplies layout params only;
    // addView below does the attaching, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rv_item_browser_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBrowserFileBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Because id is reassigned before each lookup, its value when the block is left always matches
    // the view that came back null.
    missingId: {
      id = R.id.fileEncryptedImageView;
      ImageView fileEncryptedImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileEncryptedImageView == null) {
        break missingId;
      }

      id = R.id.fileFavoriteImageView;
      ImageView fileFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_modified_info;
      TextView fileModifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileModifiedInfo == null) {
        break missingId;
      }

      id = R.id.filename_text_view;
      TextView filenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextView == null) {
        break missingId;
      }

      id = R.id.select_file_checkbox;
      CheckBox selectFileCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectFileCheckbox == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new RvItemBrowserFileBinding((RelativeLayout) rootView, fileEncryptedImageView,
          fileFavoriteImageView, fileIcon, fileModifiedInfo, filenameTextView, selectFileCheckbox);
    }
    // getResourceName yields the full package:id/entry form, so a missing checkbox is reported
    // with the entry name select_file_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
