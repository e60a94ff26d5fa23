/*
 * Inflates or wraps the thread-title item layout and exposes the create-thread icon, the title
 * text and the root LinearLayout as non-null fields. inflate leads into bind, which looks up the
 * two child views by id and reports the first one missing. bind casts the root for both rootView
 * and threadTitleLayout, so those two refer to the same object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ItemThreadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIconCreateThread;

  @NonNull
  public final EmojiTextView threadTitle;

  @NonNull
  public final LinearLayout threadTitleLayout;

  private ItemThreadTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIconCreateThread, @NonNull EmojiTextView threadTitle,
      @NonNull LinearLayout threadTitleLayout) {
    this.rootView = rootView;
    this.menuIconCreateThread = menuIconCreateThread;
    this.threadTitle = threadTitle;
    this.threadTitleLayout = threadTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get layout params. The explicit addView keeps
    // bind working on this layout's root, and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_thread_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception below names whichever view was missing first,
    // checking menu_icon_create_thread before threadTitle.
    missingId: {
      id = R.id.menu_icon_create_thread;
      ImageView menuIconCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (menuIconCreateThread == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      EmojiTextView threadTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadTitle == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root is the title layout, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout threadTitleLayout = (LinearLayout) rootView;

      return new ItemThreadTitleBinding((LinearLayout) rootView, menuIconCreateThread, threadTitle,
          threadTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
