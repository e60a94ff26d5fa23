/*
 * Wraps the rv_item_contact layout, a RelativeLayout root, in typed references to two ImageViews
 * and an EmojiTextView. Both inflate overloads pass the inflated root to bind, which either finds
 * all three children and constructs the object or throws, naming the missing ID.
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

public final class RvItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final EmojiTextView nameText;

  private RvItemContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarView,
      @NonNull ImageView checkedImageView, @NonNull EmojiTextView nameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkedImageView = checkedImageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches it by hand when asked; a null parent with
   * attachToParent true fails in addView.
   */
  @NonNull
  public static RvItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar_view, checkedImageView, name_text. For example, a layout without
    // checkedImageView stops here with id set to R.id.checkedImageView, and name_text is never
    // searched.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkedImageView;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.name_text;
      EmojiTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException is thrown.
      return new RvItemContactBinding((RelativeLayout) rootView, avatarView, checkedImageView,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
