/*
 * Gives typed, final references to the required views of the activity_remote_file_browser layout,
 * which has a refreshable list with its toolbar and control buttons. Every path to an instance
 * runs through bind. Bind searches the root for each id in a fixed order and builds the object
 * only when all nine are found. Otherwise it reports the first id it could not find. The
 * empty-list area is exposed as its own nested binding instead of a raw view, so its children are
 * reached through that object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class ActivityRemoteFileBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a binding because bind passes the found container to EmptyListBinding.bind. Callers
   * reach the empty-list children through this object, not by fresh lookups.
   */
  @NonNull
  public final EmptyListBinding emptyContainer;

  @NonNull
  public final MaterialButton pathNavigationBackButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout remoteFileBrowserItemsAppbar;

  @NonNull
  public final MaterialToolbar remoteFileBrowserItemsToolbar;

  @NonNull
  public final MaterialButton sortButton;

  @NonNull
  public final RelativeLayout sortListButtonGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshList;

  @NonNull
  public final MaterialButton switchGridViewButton;

  private ActivityRemoteFileBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListBinding emptyContainer, @NonNull MaterialButton pathNavigationBackButton,
      @NonNull RecyclerView recyclerView, @NonNull AppBarLayout remoteFileBrowserItemsAppbar,
      @NonNull MaterialToolbar remoteFileBrowserItemsToolbar, @NonNull MaterialButton sortButton,
      @NonNull RelativeLayout sortListButtonGroup, @NonNull SwipeRefreshLayout swipeRefreshList,
      @NonNull MaterialButton switchGridViewButton) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.pathNavigationBackButton = pathNavigationBackButton;
    this.recyclerView = recyclerView;
    this.remoteFileBrowserItemsAppbar = remoteFileBrowserItemsAppbar;
    this.remoteFileBrowserItemsToolbar = remoteFileBrowserItemsToolbar;
    this.sortButton = sortButton;
    this.sortListButtonGroup = sortListButtonGroup;
    this.swipeRefreshList = swipeRefreshList;
    this.switchGridViewButton = switchGridViewButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attaching under this method's control. The parent, when given, still
    // lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_remote_file_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteFileBrowserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      // Found as a plain View since only its presence is checked here. The typed wrapper is built
      // on the next line.
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // This wrapping runs before the remaining ids are checked. Anything it does with the
      // container happens even if a later lookup then breaks out of the block.
      EmptyListBinding binding_emptyContainer = EmptyListBinding.bind(emptyContainer);

      // Lookups stop at the first gap. If the back button and the sort button were both absent, id
      // would still hold R.id.path_navigation_back_button on leaving the block, so only that name
      // reaches the message.
      id = R.id.path_navigation_back_button;
      MaterialButton pathNavigationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pathNavigationBackButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remote_file_browser_items_appbar;
      AppBarLayout remoteFileBrowserItemsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (remoteFileBrowserItemsAppbar == null) {
        break missingId;
      }

      id = R.id.remote_file_browser_items_toolbar;
      MaterialToolbar remoteFileBrowserItemsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (remoteFileBrowserItemsToolbar == null) {
        break missingId;
      }

      id = R.id.sort_button;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_list_button_group;
      RelativeLayout sortListButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortListButtonGroup == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_list;
      SwipeRefreshLayout swipeRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshList == null) {
        break missingId;
      }

      id = R.id.switch_grid_view_button;
      MaterialButton switchGridViewButton = ViewBindings.findChildViewById(rootView, id);
      if (switchGridViewButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast assumes the layout's top
      // element is a CoordinatorLayout.
      return new ActivityRemoteFileBrowserBinding((CoordinatorLayout) rootView,
          binding_emptyContainer, pathNavigationBackButton, recyclerView,
          remoteFileBrowserItemsAppbar, remoteFileBrowserItemsToolbar, sortButton,
          sortListButtonGroup, swipeRefreshList, switchGridViewButton);
    }
    // getResourceName turns the numeric id into a package:type/name string, such as one ending in
    // id/sort_button. The exception then names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
