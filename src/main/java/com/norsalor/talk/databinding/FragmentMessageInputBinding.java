/*
 * Holds typed references to the views of the message input layout so callers do not repeat id
 * lookups. Both inflate overloads create the view tree and end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order, then either builds the holder from all of them or throws an exception that names the
 * first id it could not find. Two children are wrapped in their own binding classes, so callers
 * reach those sub-layouts through nested bindings rather than raw views. The root must be a
 * LinearLayout because bind casts it to one.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;
import com.norsalor.talk.ui.MessageInput;

public final class FragmentMessageInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final ComposeView fragmentCallStarted;

  @NonNull
  public final MaterialTextView fragmentConnectionLost;

  /**
   * Holds the nested binding built from the included view rather than the view itself, so the
   * sub-layout's children are reached through this object's own fields.
   */
  @NonNull
  public final CreateThreadViewBinding fragmentCreateThreadView;

  /**
   * Like fragmentCreateThreadView, this is a nested binding wrapping the found view.
   */
  @NonNull
  public final EditMessageViewBinding fragmentEditView;

  @NonNull
  public final MessageInput fragmentMessageInputView;

  @NonNull
  public final MaterialCardView messageInputContainer;

  @NonNull
  public final MaterialTextView reactionOnlyAffordance;

  private FragmentMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiPickerView emojiPicker, @NonNull ComposeView fragmentCallStarted,
      @NonNull MaterialTextView fragmentConnectionLost,
      @NonNull CreateThreadViewBinding fragmentCreateThreadView,
      @NonNull EditMessageViewBinding fragmentEditView,
      @NonNull MessageInput fragmentMessageInputView,
      @NonNull MaterialCardView messageInputContainer,
      @NonNull MaterialTextView reactionOnlyAffordance) {
    this.rootView = rootView;
    this.emojiPicker = emojiPicker;
    this.fragmentCallStarted = fragmentCallStarted;
    this.fragmentConnectionLost = fragmentConnectionLost;
    this.fragmentCreateThreadView = fragmentCreateThreadView;
    this.fragmentEditView = fragmentEditView;
    this.fragmentMessageInputView = fragmentMessageInputView;
    this.messageInputContainer = messageInputContainer;
    this.reactionOnlyAffordance = reactionOnlyAffordance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here. The inflater can still size the
    // root from the parent's layout params, while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_message_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind throws after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id gets reported. If both fragment_call_started and
    // reactionOnlyAffordance are absent, the break at fragment_call_started leaves id holding that
    // one, and the later lookups never run.
    missingId: {
      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.fragment_call_started;
      ComposeView fragmentCallStarted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCallStarted == null) {
        break missingId;
      }

      id = R.id.fragment_connection_lost;
      MaterialTextView fragmentConnectionLost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConnectionLost == null) {
        break missingId;
      }

      id = R.id.fragment_create_thread_view;
      View fragmentCreateThreadView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateThreadView == null) {
        break missingId;
      }
      // The included layout's root is wrapped as soon as it is found; the nested binding, not the
      // found view, is what gets stored.
      CreateThreadViewBinding binding_fragmentCreateThreadView = CreateThreadViewBinding.bind(fragmentCreateThreadView);

      id = R.id.fragment_editView;
      View fragmentEditView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditView == null) {
        break missingId;
      }
      EditMessageViewBinding binding_fragmentEditView = EditMessageViewBinding.bind(fragmentEditView);

      id = R.id.fragment_message_input_view;
      MessageInput fragmentMessageInputView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageInputView == null) {
        break missingId;
      }

      id = R.id.messageInputContainer;
      MaterialCardView messageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.reactionOnlyAffordance;
      MaterialTextView reactionOnlyAffordance = ViewBindings.findChildViewById(rootView, id);
      if (reactionOnlyAffordance == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException if it is not.
      return new FragmentMessageInputBinding((LinearLayout) rootView, emojiPicker,
          fragmentCallStarted, fragmentConnectionLost, binding_fragmentCreateThreadView,
          binding_fragmentEditView, fragmentMessageInputView, messageInputContainer,
          reactionOnlyAffordance);
    }
    // Runs only after a break, when id still holds the failed lookup's id. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
