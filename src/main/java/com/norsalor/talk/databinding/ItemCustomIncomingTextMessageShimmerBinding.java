/*
 * Gives typed access to the two views of the incoming text message shimmer layout: the bubble and
 * a LoaderImageView avatar. inflate builds R.layout.item_custom_incoming_text_message_shimmer and
 * passes its root to bind. bind looks up both ids and builds the instance only when both exist;
 * otherwise it throws a NullPointerException naming the missing id.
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
import com.google.android.flexbox.FlexboxLayout;
import com.norsalor.talk.R;

public final class ItemCustomIncomingTextMessageShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  /**
   * A LoaderImageView from the loader view library rather than a plain ImageView, so a view of
   * another class under this id fails the assignment in bind.
   */
  @NonNull
  public final LoaderImageView messageUserAvatar;

  private ItemCustomIncomingTextMessageShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull LoaderImageView messageUserAvatar) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageUserAvatar = messageUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIncomingTextMessageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attaching is done by addView after
   * inflating without attachment.
   */
  @NonNull
  public static ItemCustomIncomingTextMessageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_incoming_text_message_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingTextMessageShimmerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was looked up last.
    int id;
    // If bubble is missing, id is still R.id.bubble at the break and the avatar is never searched.
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      LoaderImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; the cast happens only after both lookups
      // succeed.
      return new ItemCustomIncomingTextMessageShimmerBinding((RelativeLayout) rootView, bubble,
          messageUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
