/*
 * Binds a single reaction tab layout, an emoji icon and a count label inside a LinearLayout, to
 * typed fields. inflate creates the layout and passes it to bind. bind finds the two children by
 * id, stores the root as reactionTab, and throws a NullPointerException naming the first child
 * that is missing.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ItemReactionsTabBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as reactionTab.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reactionCount;

  @NonNull
  public final EmojiTextView reactionIcon;

  /**
   * Not looked up; bind assigns the root itself, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayout reactionTab;

  /**
   * Private; bind passes the root twice, as rootView and reactionTab.
   */
  private ItemReactionsTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reactionCount, @NonNull EmojiTextView reactionIcon,
      @NonNull LinearLayout reactionTab) {
    this.rootView = rootView;
    this.reactionCount = reactionCount;
    this.reactionIcon = reactionIcon;
    this.reactionTab = reactionTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; a true attachToParent adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_reactions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionsTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; "id" then names that view.
    int id;
    // reaction_count is checked before reaction_icon, so when both are missing the count's id is
    // reported.
    missingId: {
      id = R.id.reaction_count;
      TextView reactionCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.reaction_icon;
      EmojiTextView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      // The cast does not set id; a root other than LinearLayout throws ClassCastException here,
      // after both children were found.
      LinearLayout reactionTab = (LinearLayout) rootView;

      return new ItemReactionsTabBinding((LinearLayout) rootView, reactionCount, reactionIcon,
          reactionTab);
    }
    // Example: the count is found but the icon is not, so id is R.id.reaction_icon and the message
    // ends in id/reaction_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
