/*
 * Binds the progress text view of AccountVerificationController and clears it in unbind; a second
 * unbind call throws IllegalStateException.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public class AccountVerificationController_ViewBinding implements Unbinder {
  private AccountVerificationController target;

  public AccountVerificationController_ViewBinding(AccountVerificationController target,
      View source) {
    this.target = target;

    // Required lookup: a missing progress_text view, or one that is not a TextView, makes
    // construction throw.
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountVerificationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressText = null;
  }
}
