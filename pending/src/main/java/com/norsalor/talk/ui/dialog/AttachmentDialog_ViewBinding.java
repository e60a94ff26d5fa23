/*
 * Binds an AttachmentDialog's four attachment views to its fields by looking each one up by
 * resource id under a source view. unbind later clears those fields, and it works only once per
 * binding.
 */
package com.norsalor.talk.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public final class AttachmentDialog_ViewBinding implements Unbinder {
  private AttachmentDialog target;

  public AttachmentDialog_ViewBinding(AttachmentDialog target) {
    // The dialog window's decor view is the lookup root, so views the dialog has not added yet are
    // not found.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentDialog_ViewBinding(AttachmentDialog target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when its id is absent, so callers
    // must null-check these fields.
    target.shareLocationItem = Utils.findOptionalViewAsType(source, R.id.menu_share_location, "field 'shareLocationItem'", LinearLayout.class);
    target.shareLocation = Utils.findOptionalViewAsType(source, R.id.txt_share_location, "field 'shareLocation'", AppCompatTextView.class);
    target.attachFromLocal = Utils.findOptionalViewAsType(source, R.id.txt_attach_file_from_local, "field 'attachFromLocal'", AppCompatTextView.class);
    target.attachFromCloud = Utils.findOptionalViewAsType(source, R.id.txt_attach_file_from_cloud, "field 'attachFromCloud'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttachmentDialog target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareLocationItem = null;
    target.shareLocation = null;
    target.attachFromLocal = null;
    target.attachFromCloud = null;
  }
}
