/*
 * Holds typed references to the four child views of the dialog_filter_conversation layout, whose
 * root is a LinearLayout: three Chip views and one MaterialButton. Callers either use an inflate
 * overload, both of which end in bind, or call bind directly on a root they have already inflated.
 * bind finds each view by id and stops at the first absent one, reporting it in a
 * NullPointerException. A returned binding therefore has every field set.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.norsalor.talk.R;

public final class DialogFilterConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip archivedFilterChip;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final Chip mentionedFilterChip;

  @NonNull
  public final Chip unreadFilterChip;

  private DialogFilterConversationBinding(@NonNull LinearLayout rootView,
      @NonNull Chip archivedFilterChip, @NonNull MaterialButton buttonClose,
      @NonNull Chip mentionedFilterChip, @NonNull Chip unreadFilterChip) {
    this.rootView = rootView;
    this.archivedFilterChip = archivedFilterChip;
    this.buttonClose = buttonClose;
    this.mentionedFilterChip = mentionedFilterChip;
    this.unreadFilterChip = unreadFilterChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as letting the
    // inflater attach. It also keeps the binding's root as the inflated view rather than the
    // parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.dialog_filter_conversation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.archived_filter_chip;
      Chip archivedFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (archivedFilterChip == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.mentioned_filter_chip;
      Chip mentionedFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (mentionedFilterChip == null) {
        break missingId;
      }

      id = R.id.unread_filter_chip;
      Chip unreadFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (unreadFilterChip == null) {
        break missingId;
      }

      return new DialogFilterConversationBinding((LinearLayout) rootView, archivedFilterChip,
          buttonClose, mentionedFilterChip, unreadFilterChip);
    }
    // If archived_filter_chip is present but button_close is absent, id is R.id.button_close at
    // this point, so the message names that id and the two chip lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
