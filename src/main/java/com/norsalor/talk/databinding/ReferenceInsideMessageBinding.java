/*
 * Wraps the reference_inside_message layout, a RelativeLayout root, in typed references to three
 * EmojiTextViews, a LinearLayout and a ShapeableImageView. The root is exposed twice, through
 * getRoot and as referenceWrapper. bind finds five children by ID, then reuses the root for the
 * sixth field instead of searching for it.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsalor.talk.R;

public final class ReferenceInsideMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiTextView referenceDescription;

  @NonNull
  public final EmojiTextView referenceLink;

  @NonNull
  public final LinearLayout referenceMetadataContainer;

  @NonNull
  public final EmojiTextView referenceName;

  @NonNull
  public final ShapeableImageView referenceThumbImage;

  /**
   * Always the same object as rootView, not a separate child, so a change made through either
   * reference affects the same view.
   */
  @NonNull
  public final RelativeLayout referenceWrapper;

  private ReferenceInsideMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView referenceDescription, @NonNull EmojiTextView referenceLink,
      @NonNull LinearLayout referenceMetadataContainer, @NonNull EmojiTextView referenceName,
      @NonNull ShapeableImageView referenceThumbImage, @NonNull RelativeLayout referenceWrapper) {
    this.rootView = rootView;
    this.referenceDescription = referenceDescription;
    this.referenceLink = referenceLink;
    this.referenceMetadataContainer = referenceMetadataContainer;
    this.referenceName = referenceName;
    this.referenceThumbImage = referenceThumbImage;
    this.referenceWrapper = referenceWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceInsideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. The root is attached before
   * bind looks up its children, so a failed lookup still leaves the view in parent.
   */
  @NonNull
  public static ReferenceInsideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reference_inside_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceInsideMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order referenceDescription, referenceLink, referenceMetadataContainer,
    // referenceName, referenceThumbImage. id tracks the current one, so a break reports exactly
    // the first missing view, and the later views are not searched.
    missingId: {
      id = R.id.referenceDescription;
      EmojiTextView referenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (referenceDescription == null) {
        break missingId;
      }

      id = R.id.referenceLink;
      EmojiTextView referenceLink = ViewBindings.findChildViewById(rootView, id);
      if (referenceLink == null) {
        break missingId;
      }

      id = R.id.referenceMetadataContainer;
      LinearLayout referenceMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceMetadataContainer == null) {
        break missingId;
      }

      id = R.id.referenceName;
      EmojiTextView referenceName = ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.referenceThumbImage;
      ShapeableImageView referenceThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (referenceThumbImage == null) {
        break missingId;
      }

      // No lookup and no id update here: the wrapper is the root itself, so it cannot be missing.
      // A root that is not a RelativeLayout fails this cast with ClassCastException before the
      // constructor runs.
      RelativeLayout referenceWrapper = (RelativeLayout) rootView;

      return new ReferenceInsideMessageBinding((RelativeLayout) rootView, referenceDescription,
          referenceLink, referenceMetadataContainer, referenceName, referenceThumbImage,
          referenceWrapper);
    }
    // Reached only through a break, when id is the ID of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
