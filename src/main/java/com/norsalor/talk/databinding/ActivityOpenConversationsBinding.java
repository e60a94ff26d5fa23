/*
 * Binds the open-conversations screen under a LinearLayout root: a text field, a TextInputLayout,
 * an ImageView, an app bar and toolbar, a RecyclerView, a progress wrapper and an included
 * empty-list block. Either inflate overload creates the tree and passes it to bind, which resolves
 * eight children in a fixed order and throws on the first one missing. The empty-list child is
 * wrapped in its own EmptyListBinding, so the object holds one nested binding beside plain view
 * references.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;

public final class ActivityOpenConversationsBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextInputEditText, so the view with id editText must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editText;

  /**
   * Nested binding made from the view with id emptyList rather than that view itself.
   */
  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final AppBarLayout openConversationsAppbar;

  @NonNull
  public final RecyclerView openConversationsRecyclerView;

  @NonNull
  public final MaterialToolbar openConversationsToolbar;

  /**
   * A LinearLayout found by id; bind requires that type for progress_bar_wrapper.
   */
  @NonNull
  public final LinearLayout progressBarWrapper;

  @NonNull
  public final ImageView searchOpenConversations;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ActivityOpenConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull EmptyListBinding emptyList,
      @NonNull AppBarLayout openConversationsAppbar,
      @NonNull RecyclerView openConversationsRecyclerView,
      @NonNull MaterialToolbar openConversationsToolbar, @NonNull LinearLayout progressBarWrapper,
      @NonNull ImageView searchOpenConversations, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.emptyList = emptyList;
    this.openConversationsAppbar = openConversationsAppbar;
    this.openConversationsRecyclerView = openConversationsRecyclerView;
    this.openConversationsToolbar = openConversationsToolbar;
    this.progressBarWrapper = progressBarWrapper;
    this.searchOpenConversations = searchOpenConversations;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent set layout params. The manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenConversationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups go editText, emptyList, app bar, recycler, toolbar, progress wrapper, image,
      // textInputLayout; with several views absent, the earliest in this order is reported.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Runs only after emptyList is found, so this method never hands null to the nested bind.
      EmptyListBinding binding_emptyList = EmptyListBinding.bind(emptyList);

      id = R.id.open_conversations_appbar;
      AppBarLayout openConversationsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (openConversationsAppbar == null) {
        break missingId;
      }

      id = R.id.open_conversations_recycler_view;
      RecyclerView openConversationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openConversationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.open_conversations_toolbar;
      MaterialToolbar openConversationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (openConversationsToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      LinearLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.search_open_conversations;
      ImageView searchOpenConversations = ViewBindings.findChildViewById(rootView, id);
      if (searchOpenConversations == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all eight lookups, so a wrongly typed
      // root surfaces as ClassCastException only when every child exists.
      return new ActivityOpenConversationsBinding((LinearLayout) rootView, editText,
          binding_emptyList, openConversationsAppbar, openConversationsRecyclerView,
          openConversationsToolbar, progressBarWrapper, searchOpenConversations, textInputLayout);
    }
    // For example, with only textInputLayout missing, seven lookups succeed and the message ends
    // "<package>:id/textInputLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
