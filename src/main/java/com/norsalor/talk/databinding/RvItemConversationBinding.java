/*
 * Binds the views of the conversation list row layout to typed fields so callers reach them
 * without repeated lookups. The inflate overloads build the row from the layout resource and hand
 * it to bind, which finds each child by id, fails fast if any is absent, and otherwise builds the
 * holder. Callers then read the public fields and use getRoot as the row view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

public final class RvItemConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton moreMenu;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final ImageView passwordProtectedImageView;

  @NonNull
  public final EmojiTextView secondaryText;

  /**
   * Private, so bind is the only way in, and it passes views only after every lookup has
   * succeeded; no field is ever null.
   */
  private RvItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull ImageButton moreMenu,
      @NonNull EmojiTextView nameText, @NonNull ImageView passwordProtectedImageView,
      @NonNull EmojiTextView secondaryText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.moreMenu = moreMenu;
    this.nameText = nameText;
    this.passwordProtectedImageView = passwordProtectedImageView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container, so
    // the caller must supply them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params; attaching is done separately
    // below. A true attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.rv_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first one
    // in this sequence.
    missingId: {
      id = R.id.avatar_image;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageButton moreMenu = rootView.findViewById(id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.name_text;
      EmojiTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.password_protected_image_view;
      ImageView passwordProtectedImageView = rootView.findViewById(id);
      if (passwordProtectedImageView == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      EmojiTextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw
      // ClassCastException.
      return new RvItemConversationBinding((RelativeLayout) rootView, avatarImage, frameLayout,
          linearLayout, moreMenu, nameText, passwordProtectedImageView, secondaryText);
    }
    // id still holds the failed lookup, so if name_text were absent the message ends with that
    // id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
