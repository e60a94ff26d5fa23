/*
 * Maps the rv_item_open_conversation layout onto three typed views, an avatar image and two
 * emoji-capable text views, under a RelativeLayout root. Inflating and binding share one path:
 * inflate produces the view, and bind checks each child in turn and constructs the instance only
 * when none is missing.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemOpenConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final EmojiTextView descriptionText;

  @NonNull
  public final EmojiTextView nameText;

  private RvItemOpenConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarView, @NonNull EmojiTextView descriptionText,
      @NonNull EmojiTextView nameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemOpenConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOpenConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params but is not attached to here; addView then attaches on
    // request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_open_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemOpenConversationBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // There are three lookups in order; a layout lacking description_text breaks out at the second
    // check with id equal to R.id.description_text, and name_text is never looked up.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.description_text;
      EmojiTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.name_text;
      EmojiTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This line is only reached with all three children non-null, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new RvItemOpenConversationBinding((RelativeLayout) rootView, avatarView, descriptionText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
