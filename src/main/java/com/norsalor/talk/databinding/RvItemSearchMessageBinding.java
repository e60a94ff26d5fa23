/*
 * Binds the rv_item_search_message layout, a ConstraintLayout root with two EmojiTextViews for a
 * title and an excerpt plus an ImageView thumbnail. Both inflate overloads produce the root view
 * and delegate to bind. bind resolves the three children in a fixed order and either returns the
 * holder or throws an exception naming the first id it could not find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemSearchMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView conversationTitle;

  @NonNull
  public final EmojiTextView messageExcerpt;

  @NonNull
  public final ImageView thumbnail;

  private RvItemSearchMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView conversationTitle, @NonNull EmojiTextView messageExcerpt,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.conversationTitle = conversationTitle;
    this.messageExcerpt = messageExcerpt;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. The add is done here when
   * attachToParent is set, and that case needs a non-null parent.
   */
  @NonNull
  public static RvItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchMessageBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    // The order decides the message. If both conversation_title and thumbnail are missing, id
    // still holds conversation_title when the break happens, so only that one is reported.
    missingId: {
      id = R.id.conversation_title;
      EmojiTextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.message_excerpt;
      EmojiTextView messageExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (messageExcerpt == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new RvItemSearchMessageBinding((ConstraintLayout) rootView, conversationTitle,
          messageExcerpt, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
