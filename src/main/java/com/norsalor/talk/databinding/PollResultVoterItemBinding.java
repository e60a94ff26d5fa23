/*
 * Binds a poll voter row made of an avatar image and a name text inside a LinearLayout root.
 * inflate passes the new tree to bind, which looks up both children in order and throws for
 * whichever is found missing first.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class PollResultVoterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pollVoterAvatar;

  @NonNull
  public final TextView pollVoterName;

  private PollResultVoterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pollVoterAvatar, @NonNull TextView pollVoterName) {
    this.rootView = rootView;
    this.pollVoterAvatar = pollVoterAvatar;
    this.pollVoterName = pollVoterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollResultVoterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollResultVoterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.poll_result_voter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollResultVoterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the avatar is absent, the name lookup never runs and the message names poll_voter_avatar.
    missingId: {
      id = R.id.poll_voter_avatar;
      ImageView pollVoterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pollVoterAvatar == null) {
        break missingId;
      }

      id = R.id.poll_voter_name;
      TextView pollVoterName = ViewBindings.findChildViewById(rootView, id);
      if (pollVoterName == null) {
        break missingId;
      }

      // Both children were found; the cast requires a LinearLayout root.
      return new PollResultVoterItemBinding((LinearLayout) rootView, pollVoterAvatar, pollVoterName);
    }
    // The id left by the failed lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
