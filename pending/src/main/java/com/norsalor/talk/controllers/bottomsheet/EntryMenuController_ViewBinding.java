/*
 * Binds an EntryMenuController's views and click handlers from an inflated layout, and releases
 * them again. The constructor looks up each required view by id and stores the typed view in the
 * target's fields. It keeps the two clickable views so unbind can detach their listeners. unbind
 * may run only once.
 */
package com.norsalor.talk.controllers.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public class EntryMenuController_ViewBinding implements Unbinder {
  private EntryMenuController target;

  /**
   * Kept so unbind can clear the OK button's listener after the target's fields are nulled.
   */
  private View view7f0901d7;

  private View view7f090257;

  public EntryMenuController_ViewBinding(EntryMenuController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout. The view
    // is then cast to Button and given a debouncing listener that forwards to
    // onProceedButtonClick.
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'proceedButton' and method 'onProceedButtonClick'");
    target.proceedButton = Utils.castView(view, R.id.ok_button, "field 'proceedButton'", Button.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedButtonClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'editText'", EmojiTextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.smileyButton, "field 'smileyButton' and method 'onSmileyClick'");
    target.smileyButton = Utils.castView(view, R.id.smileyButton, "field 'smileyButton'", ImageView.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmileyClick();
      }
    });
  }

  @Override
  public void unbind() {
    EntryMenuController target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedButton = null;
    target.editText = null;
    target.textInputLayout = null;
    target.smileyButton = null;

    // Detaching the listeners stops the views from keeping the target reachable through them.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
  }
}
