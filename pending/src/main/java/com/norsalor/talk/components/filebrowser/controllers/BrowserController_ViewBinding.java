/*
 * Wires the file browser controller's list, fast scroller and two bottom-navigation items, and
 * routes taps on those items to BrowserController.goBack and refreshCurrentPath. The two clickable
 * views are kept in fields of this binding so that unbind can detach their listeners after
 * clearing the controller's fields. Every lookup is required, so a missing id or a wrong view type
 * fails during construction.
 */
package com.norsalor.talk.components.filebrowser.controllers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.norsalor.talk.R;

import eu.davidea.fastscroller.FastScroller;

public class BrowserController_ViewBinding implements Unbinder {
  private BrowserController target;

  /**
   * Kept only so unbind can remove the listener set on the back item; the controller's
   * backMenuItem field is cleared separately.
   */
  private View actionBackView;

  private View actionRefreshView;

  public BrowserController_ViewBinding(final BrowserController target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'backMenuItem' and method 'goBack'");
    target.backMenuItem = Utils.castView(view, R.id.action_back, "field 'backMenuItem'", BottomNavigationItemView.class);
    actionBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap does not run goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_refresh, "field 'actionRefreshMenuItem' and method 'refreshCurrentPath'");
    target.actionRefreshMenuItem = Utils.castView(view, R.id.action_refresh, "field 'actionRefreshMenuItem'", BottomNavigationItemView.class);
    actionRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshCurrentPath();
      }
    });
  }

  @Override
  public void unbind() {
    BrowserController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fastScroller = null;
    target.backMenuItem = null;
    target.actionRefreshMenuItem = null;

    // Listeners are removed so the views stop holding anonymous handlers that refer to the
    // controller after unbind.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    actionRefreshView.setOnClickListener(null);
    actionRefreshView = null;
  }
}
