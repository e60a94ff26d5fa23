/*
 * Inflates the call state layout and exposes its status text, progress bar, error icon and the
 * frame that holds the icon. inflate builds the view from the layout resource and passes it to
 * bind. bind checks each child id in order, then either constructs the binding or throws an
 * exception naming the first missing id. The root RelativeLayout is kept both as rootView and as
 * callStateRelativeLayout.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class CallStatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout callStateIconFrameLayout;

  @NonNull
  public final ProgressBar callStateProgressBar;

  @NonNull
  public final RelativeLayout callStateRelativeLayout;

  @NonNull
  public final TextView callStateTextView;

  @NonNull
  public final ImageView errorImageView;

  private CallStatesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout callStateIconFrameLayout, @NonNull ProgressBar callStateProgressBar,
      @NonNull RelativeLayout callStateRelativeLayout, @NonNull TextView callStateTextView,
      @NonNull ImageView errorImageView) {
    this.rootView = rootView;
    this.callStateIconFrameLayout = callStateIconFrameLayout;
    this.callStateProgressBar = callStateProgressBar;
    this.callStateRelativeLayout = callStateRelativeLayout;
    this.callStateTextView = callStateTextView;
    this.errorImageView = errorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here, and adding the view is a separate step. Calling
    // this with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.call_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallStatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a null result breaks out with id naming that view.
    // For example, if the progress bar is absent, the frame check passes first and the exception
    // names callStateProgressBar.
    missingId: {
      id = R.id.callStateIconFrameLayout;
      FrameLayout callStateIconFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (callStateIconFrameLayout == null) {
        break missingId;
      }

      id = R.id.callStateProgressBar;
      ProgressBar callStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (callStateProgressBar == null) {
        break missingId;
      }

      // This field is the root cast, not a child found by id, so it can never be reported as
      // missing. If the layout root is not a RelativeLayout, the cast fails with
      // ClassCastException.
      RelativeLayout callStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.callStateTextView;
      TextView callStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (callStateTextView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      return new CallStatesBinding((RelativeLayout) rootView, callStateIconFrameLayout,
          callStateProgressBar, callStateRelativeLayout, callStateTextView, errorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The block ends in a return, so this line runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
