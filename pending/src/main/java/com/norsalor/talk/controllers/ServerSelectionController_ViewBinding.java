/*
 * Binds a ServerSelectionController's server entry, text-field box, progress bar, helper text view
 * and certificate text view to views under a root. It also routes clicks on the certificate text
 * to onCertClick. Every lookup is required, so a missing id or a wrong view type stops
 * construction with an exception. unbind nulls the five fields, detaches the listener, and throws
 * on a second call.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class ServerSelectionController_ViewBinding implements Unbinder {
  private ServerSelectionController target;

  private View view7f0a0202;

  public ServerSelectionController_ViewBinding(final ServerSelectionController target,
      View source) {
    this.target = target;

    View view;
    target.serverEntry = Utils.findRequiredViewAsType(source, R.id.extended_edit_text, "field 'serverEntry'", ExtendedEditText.class);
    target.textFieldBoxes = Utils.findRequiredViewAsType(source, R.id.text_field_boxes, "field 'textFieldBoxes'", TextFieldBoxes.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.providersTextView = Utils.findRequiredViewAsType(source, R.id.helper_text_view, "field 'providersTextView'", TextView.class);
    // One lookup feeds both the certTextView field and the click listener, and the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.cert_text_view, "field 'certTextView' and method 'onCertClick'");
    target.certTextView = Utils.castView(view, R.id.cert_text_view, "field 'certTextView'", TextView.class);
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServerSelectionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverEntry = null;
    target.textFieldBoxes = null;
    target.progressBar = null;
    target.providersTextView = null;
    target.certTextView = null;

    // The binding's own reference is needed here because certTextView was already nulled on the
    // controller above.
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
