/*
 * Gives typed access to the rv_item_title_header layout: a LinearLayout root and a single TextView
 * at title_text_view. Control flows one way, from inflate to bind to the private constructor, so
 * every instance holds both views non-null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private RvItemTitleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, and it needs parent
   * to be non-null when attachToParent is true.
   */
  @NonNull
  public static RvItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTitleHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.title_text_view;
      // A TextView subclass also satisfies this lookup, because the result is only cast to
      // TextView.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RvItemTitleHeaderBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
