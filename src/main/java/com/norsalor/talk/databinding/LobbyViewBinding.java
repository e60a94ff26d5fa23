/*
 * Inflates or wraps the lobby layout and exposes its image, text and RelativeLayout root as
 * non-null fields. Both inflate overloads end in bind, which finds the image and text views by id.
 * bind uses the root itself, cast to RelativeLayout, for both rootView and lobbyView.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class LobbyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lobbyImageView;

  @NonNull
  public final TextView lobbyTextView;

  @NonNull
  public final RelativeLayout lobbyView;

  private LobbyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lobbyImageView,
      @NonNull TextView lobbyTextView, @NonNull RelativeLayout lobbyView) {
    this.rootView = rootView;
    this.lobbyImageView = lobbyImageView;
    this.lobbyTextView = lobbyTextView;
    this.lobbyView = lobbyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root for bind. parent only
    // shapes layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lobby_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, the block is left with id still set to that view's id. The
    // code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.lobby_image_view;
      ImageView lobbyImageView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyImageView == null) {
        break missingId;
      }

      id = R.id.lobby_text_view;
      TextView lobbyTextView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyTextView == null) {
        break missingId;
      }

      RelativeLayout lobbyView = (RelativeLayout) rootView;

      return new LobbyViewBinding((RelativeLayout) rootView, lobbyImageView, lobbyTextView,
          lobbyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
