/*
 * Binds one poll result row: the option text, its percentage text and a linear progress bar. The
 * root is a ConstraintLayout. inflate creates the tree and bind resolves the three children by id,
 * throwing for the first one it cannot find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norsalor.talk.R;

public final class PollResultHeaderItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which fixes the return type of getRoot and the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator pollOptionBar;

  @NonNull
  public final TextView pollOptionPercentText;

  @NonNull
  public final TextView pollOptionText;

  private PollResultHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator pollOptionBar,
      @NonNull TextView pollOptionPercentText, @NonNull TextView pollOptionText) {
    this.rootView = rootView;
    this.pollOptionBar = pollOptionBar;
    this.pollOptionPercentText = pollOptionPercentText;
    this.pollOptionText = pollOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params may come from parent, but attachment only happens through the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.poll_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollResultHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks the bar first, then the percentage text, then the option text. With both text views
    // absent, only poll_option_percent_text is reported.
    missingId: {
      id = R.id.poll_option_bar;
      LinearProgressIndicator pollOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionBar == null) {
        break missingId;
      }

      id = R.id.poll_option_percent_text;
      TextView pollOptionPercentText = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionPercentText == null) {
        break missingId;
      }

      id = R.id.poll_option_text;
      TextView pollOptionText = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionText == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw.
      return new PollResultHeaderItemBinding((ConstraintLayout) rootView, pollOptionBar,
          pollOptionPercentText, pollOptionText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
