/*
 * Binds the rv_item_conversation_with_last_message_shimmer layout to a typed holder that exposes
 * its RelativeLayout root and one LoaderImageView. Both inflate overloads end in bind, which looks
 * up the child by id and either builds the holder or throws an exception naming the missing id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.norsalor.talk.R;

public final class RvItemConversationWithLastMessageShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderImageView activityIcon;

  private RvItemConversationWithLastMessageShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderImageView activityIcon) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemConversationWithLastMessageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachment off, so it can supply layout params, and
   * the view is added here only when asked. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static RvItemConversationWithLastMessageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_conversation_with_last_message_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConversationWithLastMessageShimmerBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.activity_icon;
      LoaderImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new RvItemConversationWithLastMessageShimmerBinding((RelativeLayout) rootView, activityIcon);
    }
    // Resources.getResourceName turns the numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
