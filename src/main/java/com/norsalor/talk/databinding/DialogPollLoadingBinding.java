/*
 * Holds a typed reference to the single ProgressBar of the dialog_poll_loading layout, whose root
 * is a LinearLayout. inflate loads the layout and calls bind. bind finds the ProgressBar by id and
 * builds the binding, or throws a NullPointerException naming poll_loading_progressbar when it is
 * absent.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class DialogPollLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pollLoadingProgressbar;

  private DialogPollLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pollLoadingProgressbar) {
    this.rootView = rootView;
    this.pollLoadingProgressbar = pollLoadingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPollLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated LinearLayout as the returned view. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_poll_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.poll_loading_progressbar;
      ProgressBar pollLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pollLoadingProgressbar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new DialogPollLoadingBinding((LinearLayout) rootView, pollLoadingProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
