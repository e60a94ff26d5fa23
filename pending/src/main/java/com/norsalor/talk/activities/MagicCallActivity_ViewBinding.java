/*
 * Attaches MagicCallActivity's container field to the view with id controller_container, and
 * unbind clears that field again. Unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.norsalor.talk.activities;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public final class MagicCallActivity_ViewBinding implements Unbinder {
  private MagicCallActivity target;

  public MagicCallActivity_ViewBinding(MagicCallActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view, which holds
    // the whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MagicCallActivity_ViewBinding(MagicCallActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.controller_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MagicCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
