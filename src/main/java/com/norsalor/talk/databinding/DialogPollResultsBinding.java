/*
 * Gives typed access to the view tree of R.layout.dialog_poll_results: a LinearLayout root with
 * two MaterialButtons, a RecyclerView and a nested LinearLayout. Both inflate overloads funnel
 * into bind, which resolves the four children once and builds an instance only when none is
 * missing; otherwise it throws with the absent view's resource name.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class DialogPollResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editVoteButton;

  @NonNull
  public final MaterialButton pollResultsEndPollButton;

  @NonNull
  public final RecyclerView pollResultsList;

  @NonNull
  public final LinearLayout pollResultsListWrapper;

  private DialogPollResultsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editVoteButton, @NonNull MaterialButton pollResultsEndPollButton,
      @NonNull RecyclerView pollResultsList, @NonNull LinearLayout pollResultsListWrapper) {
    this.rootView = rootView;
    this.editVoteButton = editVoteButton;
    this.pollResultsEndPollButton = pollResultsEndPollButton;
    this.pollResultsList = pollResultsList;
    this.pollResultsListWrapper = pollResultsListWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the result is a detached view tree.
   */
  @NonNull
  public static DialogPollResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false returns the layout root itself, so root is what gets
    // bound even when it is attached on the next line.
    View root = inflater.inflate(R.layout.dialog_poll_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, starting with edit_vote_button; whichever is the first null
    // decides the ID in the exception, and the views after it are never searched.
    missingId: {
      id = R.id.edit_vote_button;
      MaterialButton editVoteButton = ViewBindings.findChildViewById(rootView, id);
      if (editVoteButton == null) {
        break missingId;
      }

      id = R.id.poll_results_end_poll_button;
      MaterialButton pollResultsEndPollButton = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsEndPollButton == null) {
        break missingId;
      }

      id = R.id.poll_results_list;
      RecyclerView pollResultsList = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsList == null) {
        break missingId;
      }

      id = R.id.poll_results_list_wrapper;
      LinearLayout pollResultsListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsListWrapper == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogPollResultsBinding((LinearLayout) rootView, editVoteButton,
          pollResultsEndPollButton, pollResultsList, pollResultsListWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
