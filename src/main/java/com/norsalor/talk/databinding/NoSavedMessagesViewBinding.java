/*
 * Inflates or wraps the no-saved-messages layout and exposes its image view, text view and
 * RelativeLayout root as non-null fields. bind finds the two children by id and uses the cast root
 * for both rootView and offlineView. It throws with the resource name of the first missing child.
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
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class NoSavedMessagesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offlineImageView;

  @NonNull
  public final TextView offlineTextView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout offlineView;

  private NoSavedMessagesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offlineImageView, @NonNull TextView offlineTextView,
      @NonNull RelativeLayout offlineView) {
    this.rootView = rootView;
    this.offlineImageView = offlineImageView;
    this.offlineTextView = offlineTextView;
    this.offlineView = offlineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSavedMessagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSavedMessagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root matching layout params but is not attached to here. addView
    // does that when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.no_saved_messages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSavedMessagesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was null; if both
    // are absent, that is offline_image_view.
    missingId: {
      id = R.id.offline_image_view;
      ImageView offlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (offlineImageView == null) {
        break missingId;
      }

      id = R.id.offline_text_view;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      RelativeLayout offlineView = (RelativeLayout) rootView;

      return new NoSavedMessagesViewBinding((RelativeLayout) rootView, offlineImageView,
          offlineTextView, offlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
