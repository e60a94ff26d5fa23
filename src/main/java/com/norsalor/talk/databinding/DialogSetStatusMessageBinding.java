/*
 * Gives typed, non-null fields for the thirteen child views of the dialog_set_status_message
 * layout, which has a LinearLayout root. The two inflate methods inflate the layout and hand the
 * root to bind; callers can also call bind on a root they inflated themselves. bind searches for
 * each id in turn, stops at the first one that is absent, and names it in a NullPointerException.
 * Only when every view is found does it call the private constructor, so a binding never holds a
 * null field.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.vanniktech.emoji.EmojiEditText;

public final class DialogSetStatusMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automaticStatus;

  @NonNull
  public final MaterialButton clearStatus;

  @NonNull
  public final Spinner clearStatusAfterSpinner;

  @NonNull
  public final TextView clearStatusMessageTextView;

  /**
   * customStatusInput and customStatusInputContainer are each searched for from the root, not one
   * inside the other. The layout must give both views their own ids.
   */
  @NonNull
  public final TextInputEditText customStatusInput;

  @NonNull
  public final TextInputLayout customStatusInputContainer;

  /**
   * Uses the same id, dragHandle, as DialogSetOnlineStatusBinding. Because R ids are shared across
   * layouts, a rename in one layout can still compile and then fail here at runtime.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Typed as EmojiEditText, so the view with id emoji must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final EmojiEditText emoji;

  @NonNull
  public final MaterialCardView emojiCard;

  /**
   * bind only finds the RecyclerView and attaches no adapter, so the caller must set one before
   * the list shows any items.
   */
  @NonNull
  public final RecyclerView predefinedStatusList;

  @NonNull
  public final TextView remainingClearTime;

  @NonNull
  public final MaterialButton setStatus;

  @NonNull
  public final TextView statusMessage;

  private DialogSetStatusMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automaticStatus, @NonNull MaterialButton clearStatus,
      @NonNull Spinner clearStatusAfterSpinner, @NonNull TextView clearStatusMessageTextView,
      @NonNull TextInputEditText customStatusInput,
      @NonNull TextInputLayout customStatusInputContainer,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull EmojiEditText emoji,
      @NonNull MaterialCardView emojiCard, @NonNull RecyclerView predefinedStatusList,
      @NonNull TextView remainingClearTime, @NonNull MaterialButton setStatus,
      @NonNull TextView statusMessage) {
    this.rootView = rootView;
    this.automaticStatus = automaticStatus;
    this.clearStatus = clearStatus;
    this.clearStatusAfterSpinner = clearStatusAfterSpinner;
    this.clearStatusMessageTextView = clearStatusMessageTextView;
    this.customStatusInput = customStatusInput;
    this.customStatusInputContainer = customStatusInputContainer;
    this.dragHandle = dragHandle;
    this.emoji = emoji;
    this.emojiCard = emojiCard;
    this.predefinedStatusList = predefinedStatusList;
    this.remainingClearTime = remainingClearTime;
    this.setStatus = setStatus;
    this.statusMessage = statusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached, for the caller to
    // place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag below decides it, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.dialog_set_status_message, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetStatusMessageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id set to the constant that was last searched for, which
    // is the one reported below.
    missingId: {
      id = R.id.automatic_status;
      // Lookups follow the order of the constructor's parameters. If both automatic_status and
      // statusMessage are absent, only automatic_status is reported, because the search stops
      // there.
      TextView automaticStatus = ViewBindings.findChildViewById(rootView, id);
      if (automaticStatus == null) {
        break missingId;
      }

      id = R.id.clearStatus;
      MaterialButton clearStatus = ViewBindings.findChildViewById(rootView, id);
      if (clearStatus == null) {
        break missingId;
      }

      id = R.id.clearStatusAfterSpinner;
      Spinner clearStatusAfterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clearStatusAfterSpinner == null) {
        break missingId;
      }

      id = R.id.clearStatusMessageTextView;
      TextView clearStatusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearStatusMessageTextView == null) {
        break missingId;
      }

      id = R.id.customStatusInput;
      TextInputEditText customStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (customStatusInput == null) {
        break missingId;
      }

      // This is the one id here with an underscore suffix, customStatusInput_container. The
      // constant must match the layout's spelling exactly, or the lookup returns null and bind
      // throws.
      id = R.id.customStatusInput_container;
      TextInputLayout customStatusInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (customStatusInputContainer == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.emoji;
      EmojiEditText emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emojiCard;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.predefinedStatusList;
      RecyclerView predefinedStatusList = ViewBindings.findChildViewById(rootView, id);
      if (predefinedStatusList == null) {
        break missingId;
      }

      id = R.id.remainingClearTime;
      TextView remainingClearTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingClearTime == null) {
        break missingId;
      }

      id = R.id.setStatus;
      MaterialButton setStatus = ViewBindings.findChildViewById(rootView, id);
      if (setStatus == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogSetStatusMessageBinding((LinearLayout) rootView, automaticStatus,
          clearStatus, clearStatusAfterSpinner, clearStatusMessageTextView, customStatusInput,
          customStatusInputContainer, dragHandle, emoji, emojiCard, predefinedStatusList,
          remainingClearTime, setStatus, statusMessage);
    }
    // The id is turned into its package:type/entry resource name, so the message shows the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
