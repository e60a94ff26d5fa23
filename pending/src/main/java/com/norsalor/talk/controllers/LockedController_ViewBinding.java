/*
 * Routes clicks on the unlock text view to LockedController.unlock through a debouncing listener,
 * and unbind detaches it; no view fields are set on the controller.
 */
package com.norsalor.talk.controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public class LockedController_ViewBinding implements Unbinder {
  private LockedController target;

  private View view7f0a0491;

  public LockedController_ViewBinding(final LockedController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unlockTextView, "method 'unlock'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlock();
      }
    });
  }

  @Override
  public void unbind() {
    // Here target is the field itself, nulled on the next line, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
  }
}
