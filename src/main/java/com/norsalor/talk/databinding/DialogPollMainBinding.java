/*
 * Wraps the view tree inflated from R.layout.dialog_poll_main and hands out typed, non-null
 * references to its LinearLayout root and six child views. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view they
 * already hold. bind resolves every child once, up front, so later reads of the public fields do
 * no lookups and never see null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class DialogPollMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messagePollContentFragment;

  @NonNull
  public final ImageView messagePollIcon;

  @NonNull
  public final EmojiTextView messagePollTitle;

  @NonNull
  public final TextView pollResultsSubtitle;

  @NonNull
  public final TextView pollResultsSubtitleSeperator;

  @NonNull
  public final TextView pollVotesAmount;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogPollMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messagePollContentFragment, @NonNull ImageView messagePollIcon,
      @NonNull EmojiTextView messagePollTitle, @NonNull TextView pollResultsSubtitle,
      @NonNull TextView pollResultsSubtitleSeperator, @NonNull TextView pollVotesAmount) {
    this.rootView = rootView;
    this.messagePollContentFragment = messagePollContentFragment;
    this.messagePollIcon = messagePollIcon;
    this.messagePollTitle = messagePollTitle;
    this.pollResultsSubtitle = pollResultsSubtitle;
    this.pollResultsSubtitleSeperator = pollResultsSubtitleSeperator;
    this.pollVotesAmount = pollVotesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not applied, and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogPollMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root, while
    // keeping root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.dialog_poll_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the ID not
    // found; if the icon and title are both absent, the icon's ID is reported because it is
    // checked first.
    missingId: {
      id = R.id.message_poll_content_fragment;
      FrameLayout messagePollContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (messagePollContentFragment == null) {
        break missingId;
      }

      id = R.id.message_poll_icon;
      ImageView messagePollIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagePollIcon == null) {
        break missingId;
      }

      id = R.id.message_poll_title;
      EmojiTextView messagePollTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagePollTitle == null) {
        break missingId;
      }

      id = R.id.poll_results_subtitle;
      TextView pollResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.poll_results_subtitle_seperator;
      TextView pollResultsSubtitleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsSubtitleSeperator == null) {
        break missingId;
      }

      id = R.id.poll_votes_amount;
      TextView pollVotesAmount = ViewBindings.findChildViewById(rootView, id);
      if (pollVotesAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // lookups succeed.
      return new DialogPollMainBinding((LinearLayout) rootView, messagePollContentFragment,
          messagePollIcon, messagePollTitle, pollResultsSubtitle, pollResultsSubtitleSeperator,
          pollVotesAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
