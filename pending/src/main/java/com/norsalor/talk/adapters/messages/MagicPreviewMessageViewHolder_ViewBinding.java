/*
 * Binds the message text view of MagicPreviewMessageViewHolder and releases it in unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.norsalor.talk.adapters.messages;

import android.view.View;

import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public class MagicPreviewMessageViewHolder_ViewBinding implements Unbinder {
  private MagicPreviewMessageViewHolder target;

  public MagicPreviewMessageViewHolder_ViewBinding(MagicPreviewMessageViewHolder target,
      View source) {
    this.target = target;

    // This lookup is required: if source has no messageText view of type EmojiTextView, binding
    // fails with an exception instead of leaving the field null.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", EmojiTextView.class);
  }

  @Override
  public void unbind() {
    MagicPreviewMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
  }
}
