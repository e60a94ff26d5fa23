/*
 * Inflates the search_layout views straight into a parent supplied by the caller and exposes the
 * toolbar card, two buttons, the right-side FrameLayout and the search text. Unlike the item
 * bindings, inflation has no attach flag: inflate adds the layout's children to parent and then
 * binds parent itself. The binding's root is therefore the container passed in, not a view created
 * here. bind looks up five ids in order and throws an exception naming the first one absent.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever container was passed to inflate or bind, so no
   * cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView homeToolbar;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final MaterialTextView searchText;

  @NonNull
  public final MaterialButton switchAccountButton;

  private SearchLayoutBinding(@NonNull View rootView, @NonNull MaterialCardView homeToolbar,
      @NonNull MaterialButton menuButton, @NonNull FrameLayout rightContainer,
      @NonNull MaterialTextView searchText, @NonNull MaterialButton switchAccountButton) {
    this.rootView = rootView;
    this.homeToolbar = homeToolbar;
    this.menuButton = menuButton;
    this.rightContainer = rightContainer;
    this.searchText = searchText;
    this.switchAccountButton = switchAccountButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, using the parameter name as the message, because the two-argument
    // inflate attaches into parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_layout, parent);
    // Binds parent rather than the inflate result. The lookups succeed as long as all five ids are
    // among parent's descendants, including views that were already in parent.
    return bind(parent);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.home_toolbar;
      MaterialCardView homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.menu_button;
      MaterialButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.search_text;
      MaterialTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.switch_account_button;
      MaterialButton switchAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountButton == null) {
        break missingId;
      }

      return new SearchLayoutBinding(rootView, homeToolbar, menuButton, rightContainer, searchText,
          switchAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
