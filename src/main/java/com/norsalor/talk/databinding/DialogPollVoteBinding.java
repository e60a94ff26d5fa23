/*
 * Binds R.layout.dialog_poll_vote: a LinearLayout root holding three MaterialButtons, a
 * RadioGroup, a LinearLayout and a ScrollView. An instance is produced only by bind, reached
 * directly or through either inflate overload, and bind either finds all six children or throws
 * naming the first it could not find. The public fields are final and filled once, so a binding
 * always reflects the view tree it was built from.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class DialogPollVoteBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, narrowed to LinearLayout for getRoot's return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton pollVoteEditDismiss;

  @NonNull
  public final MaterialButton pollVoteEndPollButton;

  @NonNull
  public final RadioGroup pollVoteRadioGroup;

  @NonNull
  public final MaterialButton pollVoteSubmitButton;

  @NonNull
  public final LinearLayout voteOptionsCheckboxesWrapper;

  @NonNull
  public final ScrollView voteOptionsWrapper;

  /**
   * Assigns the already verified views; no checks are repeated here, since bind is the only
   * caller.
   */
  private DialogPollVoteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton pollVoteEditDismiss, @NonNull MaterialButton pollVoteEndPollButton,
      @NonNull RadioGroup pollVoteRadioGroup, @NonNull MaterialButton pollVoteSubmitButton,
      @NonNull LinearLayout voteOptionsCheckboxesWrapper, @NonNull ScrollView voteOptionsWrapper) {
    this.rootView = rootView;
    this.pollVoteEditDismiss = pollVoteEditDismiss;
    this.pollVoteEndPollButton = pollVoteEndPollButton;
    this.pollVoteRadioGroup = pollVoteRadioGroup;
    this.pollVoteSubmitButton = pollVoteSubmitButton;
    this.voteOptionsCheckboxesWrapper = voteOptionsCheckboxesWrapper;
    this.voteOptionsWrapper = voteOptionsWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPollVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and XML layout parameters on the root
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_poll_vote, parent, false);
    // Attaching is done by hand after inflating so that root stays the layout's own root; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollVoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checked in order: edit-dismiss button, end-poll button, radio group, submit button, checkbox
    // wrapper, scroll wrapper; if only the scroll wrapper is missing, five lookups succeed and its
    // ID is the one reported.
    missingId: {
      id = R.id.poll_vote_edit_dismiss;
      MaterialButton pollVoteEditDismiss = ViewBindings.findChildViewById(rootView, id);
      if (pollVoteEditDismiss == null) {
        break missingId;
      }

      id = R.id.poll_vote_end_poll_button;
      MaterialButton pollVoteEndPollButton = ViewBindings.findChildViewById(rootView, id);
      if (pollVoteEndPollButton == null) {
        break missingId;
      }

      id = R.id.poll_vote_radio_group;
      RadioGroup pollVoteRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollVoteRadioGroup == null) {
        break missingId;
      }

      id = R.id.poll_vote_submit_button;
      MaterialButton pollVoteSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (pollVoteSubmitButton == null) {
        break missingId;
      }

      id = R.id.vote_options_checkboxes_wrapper;
      LinearLayout voteOptionsCheckboxesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionsCheckboxesWrapper == null) {
        break missingId;
      }

      id = R.id.vote_options_wrapper;
      ScrollView voteOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionsWrapper == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; a root that is not a LinearLayout
      // still fails at this cast.
      return new DialogPollVoteBinding((LinearLayout) rootView, pollVoteEditDismiss,
          pollVoteEndPollButton, pollVoteRadioGroup, pollVoteSubmitButton,
          voteOptionsCheckboxesWrapper, voteOptionsWrapper);
    }
    // id is read after the block, so it holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
