/*
 * Gives typed access to the views of the reactions_inside_message layout: a LinearLayout root
 * holding a horizontal emoji scroller, an emoji wrapper and a Compose thread button. Both inflate
 * overloads funnel into bind, so every instance, however it is obtained, comes from the same
 * lookup. bind resolves each child once and throws before construction if any child is absent,
 * which is why the public fields can be final and non-null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ReactionsInsideMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView reactionsEmojiHorizontalScroller;

  @NonNull
  public final LinearLayout reactionsEmojiWrapper;

  @NonNull
  public final ComposeView threadButton;

  private ReactionsInsideMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView reactionsEmojiHorizontalScroller,
      @NonNull LinearLayout reactionsEmojiWrapper, @NonNull ComposeView threadButton) {
    this.rootView = rootView;
    this.reactionsEmojiHorizontalScroller = reactionsEmojiHorizontalScroller;
    this.reactionsEmojiWrapper = reactionsEmojiWrapper;
    this.threadButton = threadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsInsideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to be resolved
    // against, and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsInsideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only supplies layout params; attaching is left
    // to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reactions_inside_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsInsideMessageBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // For example, if only thread_button is absent, the first two lookups succeed and the third
    // breaks out, so id still holds R.id.thread_button for the message below.
    missingId: {
      id = R.id.reactions_emoji_horizontal_scroller;
      HorizontalScrollView reactionsEmojiHorizontalScroller = ViewBindings.findChildViewById(rootView, id);
      if (reactionsEmojiHorizontalScroller == null) {
        break missingId;
      }

      id = R.id.reactions_emoji_wrapper;
      LinearLayout reactionsEmojiWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reactionsEmojiWrapper == null) {
        break missingId;
      }

      id = R.id.thread_button;
      ComposeView threadButton = ViewBindings.findChildViewById(rootView, id);
      if (threadButton == null) {
        break missingId;
      }

      // Reaching this line means all three children were found; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ReactionsInsideMessageBinding((LinearLayout) rootView,
          reactionsEmojiHorizontalScroller, reactionsEmojiWrapper, threadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
