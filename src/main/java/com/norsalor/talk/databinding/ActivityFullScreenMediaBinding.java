/*
 * Gives typed access to the full-screen media layout's toolbar and PlayerView. An inflate overload
 * builds the view tree and hands it to bind, which looks up the toolbar and then the player under
 * the root. If either is absent, bind throws, so a returned object always holds both views and
 * only keeps the references.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ActivityFullScreenMediaBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar mediaviewToolbar;

  @NonNull
  public final PlayerView playerView;

  private ActivityFullScreenMediaBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar mediaviewToolbar, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.mediaviewToolbar = mediaviewToolbar;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that parent only supplies layout params. Attaching is
    // done by hand next, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_full_screen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.mediaview_toolbar;
      Toolbar mediaviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaviewToolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityFullScreenMediaBinding((FrameLayout) rootView, mediaviewToolbar,
          playerView);
    }
    // For a layout lacking player_view, id is left at R.id.player_view and the message ends with
    // "<package>:id/player_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
