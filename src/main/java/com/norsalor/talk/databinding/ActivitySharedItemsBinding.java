/*
 * Binds the activity_shared_items layout, a coordinator screen with an app bar, tabs, an image
 * list, a Compose host view and an empty-list area. Both inflate methods funnel into bind. Bind
 * checks six ids in order, wraps the empty-list container in its own binding, and constructs the
 * object only if none is missing. Because all fields are final and set once, a built binding
 * always refers to the views found at bind time.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.norsalor.talk.R;

public final class ActivitySharedItemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View. bind hands the found container to EmptyListBinding.bind,
   * so its inner views come through this object.
   */
  @NonNull
  public final EmptyListBinding emptyContainer;

  /**
   * Typed as ComposeView, so callers can set Compose content into this slot of an otherwise
   * view-based layout.
   */
  @NonNull
  public final ComposeView genericComposeView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final AppBarLayout sharedItemsAppbar;

  @NonNull
  public final TabLayout sharedItemsTabs;

  @NonNull
  public final MaterialToolbar sharedItemsToolbar;

  private ActivitySharedItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListBinding emptyContainer, @NonNull ComposeView genericComposeView,
      @NonNull RecyclerView imageRecycler, @NonNull AppBarLayout sharedItemsAppbar,
      @NonNull TabLayout sharedItemsTabs, @NonNull MaterialToolbar sharedItemsToolbar) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.genericComposeView = genericComposeView;
    this.imageRecycler = imageRecycler;
    this.sharedItemsAppbar = sharedItemsAppbar;
    this.sharedItemsTabs = sharedItemsTabs;
    this.sharedItemsToolbar = sharedItemsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. When attachToParent is true, the root is added to
    // parent by hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shared_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedItemsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // Built as soon as its container is found, before the other five ids are checked. If a later
      // id is missing, this nested binding is simply discarded with the thrown exception.
      EmptyListBinding binding_emptyContainer = EmptyListBinding.bind(emptyContainer);

      id = R.id.generic_compose_view;
      ComposeView genericComposeView = ViewBindings.findChildViewById(rootView, id);
      if (genericComposeView == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.shared_items_appbar;
      AppBarLayout sharedItemsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (sharedItemsAppbar == null) {
        break missingId;
      }

      id = R.id.shared_items_tabs;
      TabLayout sharedItemsTabs = ViewBindings.findChildViewById(rootView, id);
      if (sharedItemsTabs == null) {
        break missingId;
      }

      id = R.id.shared_items_toolbar;
      MaterialToolbar sharedItemsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sharedItemsToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root element
      // to be a CoordinatorLayout.
      return new ActivitySharedItemsBinding((CoordinatorLayout) rootView, binding_emptyContainer,
          genericComposeView, imageRecycler, sharedItemsAppbar, sharedItemsTabs,
          sharedItemsToolbar);
    }
    // id still holds the value that failed. For example, a missing tab bar leaves
    // R.id.shared_items_tabs, and the message ends with its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
