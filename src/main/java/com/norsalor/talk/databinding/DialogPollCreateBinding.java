/*
 * Holds typed references to eleven views of the dialog_poll_create layout, whose root is a
 * ScrollView. These are three MaterialButtons, a RecyclerView, an EmojiTextInputEditText, a
 * TextInputLayout, two CheckBoxes and three TextViews. Either inflate overload loads the layout
 * and hands the root to bind. bind looks up all eleven ids in order and constructs the binding
 * only when none is missing; otherwise it throws a NullPointerException with the resource name of
 * the first absent id. All fields are final, so a binding describes one inflated tree for its
 * whole life.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class DialogPollCreateBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton pollAddOptionsItem;

  @NonNull
  public final MaterialButton pollCreateButton;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView pollCreateOptionsList;

  @NonNull
  public final EmojiTextInputEditText pollCreateQuestionTextEdit;

  @NonNull
  public final TextInputLayout pollCreateQuestionTextInputLayout;

  @NonNull
  public final MaterialButton pollDismiss;

  @NonNull
  public final CheckBox pollMultipleAnswersCheckbox;

  @NonNull
  public final TextView pollOptions;

  @NonNull
  public final CheckBox pollPrivatePollCheckbox;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final TextView pollSettings;

  /**
   * Reached only from bind once every lookup has succeeded, which is what lets all parameters be
   * marked NonNull.
   */
  private DialogPollCreateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton pollAddOptionsItem, @NonNull MaterialButton pollCreateButton,
      @NonNull RecyclerView pollCreateOptionsList,
      @NonNull EmojiTextInputEditText pollCreateQuestionTextEdit,
      @NonNull TextInputLayout pollCreateQuestionTextInputLayout,
      @NonNull MaterialButton pollDismiss, @NonNull CheckBox pollMultipleAnswersCheckbox,
      @NonNull TextView pollOptions, @NonNull CheckBox pollPrivatePollCheckbox,
      @NonNull TextView pollQuestion, @NonNull TextView pollSettings) {
    this.rootView = rootView;
    this.pollAddOptionsItem = pollAddOptionsItem;
    this.pollCreateButton = pollCreateButton;
    this.pollCreateOptionsList = pollCreateOptionsList;
    this.pollCreateQuestionTextEdit = pollCreateQuestionTextEdit;
    this.pollCreateQuestionTextInputLayout = pollCreateQuestionTextInputLayout;
    this.pollDismiss = pollDismiss;
    this.pollMultipleAnswersCheckbox = pollMultipleAnswersCheckbox;
    this.pollOptions = pollOptions;
    this.pollPrivatePollCheckbox = pollPrivatePollCheckbox;
    this.pollQuestion = pollQuestion;
    this.pollSettings = pollSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPollCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated ScrollView, not the parent, is the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_poll_create, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If poll_create_options_list is absent, the two button lookups succeed, id is
    // R.id.poll_create_options_list at the break, and the eight later lookups never run.
    missingId: {
      id = R.id.poll_add_options_item;
      MaterialButton pollAddOptionsItem = ViewBindings.findChildViewById(rootView, id);
      if (pollAddOptionsItem == null) {
        break missingId;
      }

      id = R.id.poll_create_button;
      MaterialButton pollCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (pollCreateButton == null) {
        break missingId;
      }

      id = R.id.poll_create_options_list;
      RecyclerView pollCreateOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (pollCreateOptionsList == null) {
        break missingId;
      }

      id = R.id.poll_create_question_text_edit;
      // The lookup is generic, so the declared type decides the cast; a view with this id but of
      // an unrelated class fails with ClassCastException instead of yielding null.
      EmojiTextInputEditText pollCreateQuestionTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (pollCreateQuestionTextEdit == null) {
        break missingId;
      }

      id = R.id.poll_create_question_text_input_layout;
      TextInputLayout pollCreateQuestionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollCreateQuestionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.poll_dismiss;
      MaterialButton pollDismiss = ViewBindings.findChildViewById(rootView, id);
      if (pollDismiss == null) {
        break missingId;
      }

      id = R.id.poll_multiple_answers_checkbox;
      CheckBox pollMultipleAnswersCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pollMultipleAnswersCheckbox == null) {
        break missingId;
      }

      id = R.id.poll_options;
      TextView pollOptions = ViewBindings.findChildViewById(rootView, id);
      if (pollOptions == null) {
        break missingId;
      }

      id = R.id.poll_private_poll_checkbox;
      CheckBox pollPrivatePollCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pollPrivatePollCheckbox == null) {
        break missingId;
      }

      id = R.id.poll_question;
      TextView pollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestion == null) {
        break missingId;
      }

      id = R.id.poll_settings;
      TextView pollSettings = ViewBindings.findChildViewById(rootView, id);
      if (pollSettings == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogPollCreateBinding((ScrollView) rootView, pollAddOptionsItem, pollCreateButton,
          pollCreateOptionsList, pollCreateQuestionTextEdit, pollCreateQuestionTextInputLayout,
          pollDismiss, pollMultipleAnswersCheckbox, pollOptions, pollPrivatePollCheckbox,
          pollQuestion, pollSettings);
    }
    // The message carries the package:type/entry name of the first missing id, for example
    // com.norsalor.talk:id/poll_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
