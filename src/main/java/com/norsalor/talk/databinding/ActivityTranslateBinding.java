/*
 * Gives typed access to the views of the activity_translate layout. inflate builds the layout with
 * a LayoutInflater and passes its top view to bind. bind looks up eleven child views by ID in a
 * fixed order, stops at the first one that is absent and throws, and otherwise hands every found
 * view to the private constructor. The fields are final and set once, so a binding keeps pointing
 * at the views it found when it was made.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so the inflated top
   * view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyTranslatedMessage;

  @NonNull
  public final MaterialAutoCompleteTextView fromLanguage;

  @NonNull
  public final TextInputLayout fromLanguageInputLayout;

  @NonNull
  public final TextView originalMessageTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView toLanguage;

  @NonNull
  public final TextInputLayout toLanguageInputLayout;

  @NonNull
  public final LinearLayout translatedMessageContainer;

  @NonNull
  public final TextView translatedMessageTextview;

  @NonNull
  public final AppBarLayout translationAppbar;

  @NonNull
  public final MaterialToolbar translationToolbar;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every lookup has
   * returned a non-null view.
   */
  private ActivityTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton copyTranslatedMessage,
      @NonNull MaterialAutoCompleteTextView fromLanguage,
      @NonNull TextInputLayout fromLanguageInputLayout,
      @NonNull TextView originalMessageTextview, @NonNull ProgressBar progressBar,
      @NonNull MaterialAutoCompleteTextView toLanguage,
      @NonNull TextInputLayout toLanguageInputLayout,
      @NonNull LinearLayout translatedMessageContainer,
      @NonNull TextView translatedMessageTextview, @NonNull AppBarLayout translationAppbar,
      @NonNull MaterialToolbar translationToolbar) {
    this.rootView = rootView;
    this.copyTranslatedMessage = copyTranslatedMessage;
    this.fromLanguage = fromLanguage;
    this.fromLanguageInputLayout = fromLanguageInputLayout;
    this.originalMessageTextview = originalMessageTextview;
    this.progressBar = progressBar;
    this.toLanguage = toLanguage;
    this.toLanguageInputLayout = toLanguageInputLayout;
    this.translatedMessageContainer = translatedMessageContainer;
    this.translatedMessageTextview = translatedMessageTextview;
    this.translationAppbar = translationAppbar;
    this.translationToolbar = translationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout parameters from a container and is not attached;
    // the caller must place getRoot on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done by hand below, because LayoutInflater returns the parent
    // instead of the inflated view when asked to attach, and bind needs the inflated view. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break leaves this block, skips the return and falls through to the error below. The order
    // of the checks decides which ID is reported: if both fromLanguage and toLanguage are absent,
    // fromLanguage is named.
    missingId: {
      id = R.id.copy_translated_message;
      MaterialButton copyTranslatedMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyTranslatedMessage == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      MaterialAutoCompleteTextView fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.fromLanguageInputLayout;
      TextInputLayout fromLanguageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageInputLayout == null) {
        break missingId;
      }

      id = R.id.original_message_textview;
      TextView originalMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (originalMessageTextview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      MaterialAutoCompleteTextView toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.toLanguageInputLayout;
      TextInputLayout toLanguageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageInputLayout == null) {
        break missingId;
      }

      id = R.id.translated_message_container;
      LinearLayout translatedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (translatedMessageContainer == null) {
        break missingId;
      }

      id = R.id.translated_message_textview;
      TextView translatedMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (translatedMessageTextview == null) {
        break missingId;
      }

      id = R.id.translation_appbar;
      AppBarLayout translationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (translationAppbar == null) {
        break missingId;
      }

      id = R.id.translation_toolbar;
      MaterialToolbar translationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (translationToolbar == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a top view that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityTranslateBinding((LinearLayout) rootView, copyTranslatedMessage,
          fromLanguage, fromLanguageInputLayout, originalMessageTextview, progressBar,
          toLanguage, toLanguageInputLayout, translatedMessageContainer, translatedMessageTextview,
          translationAppbar, translationToolbar);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
