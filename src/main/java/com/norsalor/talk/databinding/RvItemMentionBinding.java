/*
 * Wraps the rv_item_mention layout as typed fields: a FrameLayout, a LinearLayout, two
 * EmojiTextView texts and a Fresco SimpleDraweeView, all under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves all five children by id
 * before any binding object exists, so a returned instance always has every field set.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

public final class RvItemMentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final EmojiTextView secondaryText;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private RvItemMentionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull EmojiTextView nameText, @NonNull EmojiTextView secondaryText,
      @NonNull SimpleDraweeView simpleDraweeView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.nameText = nameText;
    this.secondaryText = secondaryText;
    this.simpleDraweeView = simpleDraweeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the view is
    // never added twice, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMentionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup assigns id first, so when a view is missing the labeled break leaves id pointing
    // at it; with name_text and secondary_text both absent, the message names name_text, the
    // earlier lookup.
    missingId: {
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

      id = R.id.name_text;
      EmojiTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      EmojiTextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.simple_drawee_view;
      SimpleDraweeView simpleDraweeView = rootView.findViewById(id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      return new RvItemMentionBinding((RelativeLayout) rootView, frameLayout, linearLayout,
          nameText, secondaryText, simpleDraweeView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
