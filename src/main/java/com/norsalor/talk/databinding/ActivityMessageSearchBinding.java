/*
 * Binds the message search screen under a CoordinatorLayout root: an app bar, a toolbar, a
 * SwipeRefreshLayout, a RecyclerView and an included empty-list block. inflate builds the tree and
 * calls bind, which finds each child in order and throws on the first missing one. The empty-list
 * view is not kept raw but wrapped in its own EmptyListBinding, so callers reach it through that
 * nested object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityMessageSearchBinding implements ViewBinding {
  /**
   * Root CoordinatorLayout, handed out by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built in bind from the view with id emptyContainer, not the raw View.
   */
  @NonNull
  public final EmptyListBinding emptyContainer;

  @NonNull
  public final AppBarLayout messageSearchAppbar;

  @NonNull
  public final RecyclerView messageSearchRecycler;

  @NonNull
  public final MaterialToolbar messageSearchToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMessageSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListBinding emptyContainer, @NonNull AppBarLayout messageSearchAppbar,
      @NonNull RecyclerView messageSearchRecycler, @NonNull MaterialToolbar messageSearchToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.messageSearchAppbar = messageSearchAppbar;
    this.messageSearchRecycler = messageSearchRecycler;
    this.messageSearchToolbar = messageSearchToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // First of five lookups; their order decides which id a layout with several missing views
      // reports.
      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // Runs only once the view is known to exist, and the nested binding, not the view, is passed
      // to the constructor.
      EmptyListBinding binding_emptyContainer = EmptyListBinding.bind(emptyContainer);

      id = R.id.message_search_appbar;
      AppBarLayout messageSearchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchAppbar == null) {
        break missingId;
      }

      id = R.id.message_search_recycler;
      RecyclerView messageSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchRecycler == null) {
        break missingId;
      }

      id = R.id.message_search_toolbar;
      MaterialToolbar messageSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityMessageSearchBinding((CoordinatorLayout) rootView, binding_emptyContainer,
          messageSearchAppbar, messageSearchRecycler, messageSearchToolbar, swipeRefreshLayout);
    }
    // If only swipe_refresh_layout is missing, the first four lookups succeed and the message ends
    // with "<package>:id/swipe_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
