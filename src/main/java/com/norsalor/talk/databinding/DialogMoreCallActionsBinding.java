/*
 * Holds typed references to eleven views of the dialog_more_call_actions layout, whose root is a
 * LinearLayout. Four of these views are LinearLayouts, three are ImageViews, three are
 * AppCompatTextViews and one is a TextView. inflate loads the layout and passes its root to bind.
 * bind resolves every view by id in a fixed order and calls the private constructor only after all
 * eleven are found. The first id that is not found ends bind with a NullPointerException naming
 * it.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class DialogMoreCallActionsBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, whose return type is narrowed to
   * LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedCallOptionsTitle;

  @NonNull
  public final LinearLayout backgroundBlur;

  @NonNull
  public final ImageView backgroundBlurIcon;

  @NonNull
  public final AppCompatTextView backgroundBlurText;

  @NonNull
  public final LinearLayout callEmojiBar;

  @NonNull
  public final LinearLayout raiseHand;

  @NonNull
  public final ImageView raiseHandIcon;

  @NonNull
  public final AppCompatTextView raiseHandText;

  @NonNull
  public final LinearLayout recordCall;

  @NonNull
  public final ImageView recordCallIcon;

  @NonNull
  public final AppCompatTextView recordCallText;

  /**
   * Only bind calls this, and only after all eleven lookups returned non-null views, so none of
   * the final fields is ever null.
   */
  private DialogMoreCallActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedCallOptionsTitle, @NonNull LinearLayout backgroundBlur,
      @NonNull ImageView backgroundBlurIcon, @NonNull AppCompatTextView backgroundBlurText,
      @NonNull LinearLayout callEmojiBar, @NonNull LinearLayout raiseHand,
      @NonNull ImageView raiseHandIcon, @NonNull AppCompatTextView raiseHandText,
      @NonNull LinearLayout recordCall, @NonNull ImageView recordCallIcon,
      @NonNull AppCompatTextView recordCallText) {
    this.rootView = rootView;
    this.advancedCallOptionsTitle = advancedCallOptionsTitle;
    this.backgroundBlur = backgroundBlur;
    this.backgroundBlurIcon = backgroundBlurIcon;
    this.backgroundBlurText = backgroundBlurText;
    this.callEmojiBar = callEmojiBar;
    this.raiseHand = raiseHand;
    this.raiseHandIcon = raiseHandIcon;
    this.raiseHandText = raiseHandText;
    this.recordCall = recordCall;
    this.recordCallIcon = recordCallIcon;
    this.recordCallText = recordCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreCallActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreCallActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated LinearLayout itself rather than the
    // parent. The parent, if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.dialog_more_call_actions, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreCallActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If background_blur_icon is absent, the first two lookups succeed, id is then
    // R.id.background_blur_icon, and the remaining eight lookups are skipped.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing only the first in this order is reported.
      id = R.id.advanced_call_options_title;
      TextView advancedCallOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (advancedCallOptionsTitle == null) {
        break missingId;
      }

      id = R.id.background_blur;
      LinearLayout backgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlur == null) {
        break missingId;
      }

      id = R.id.background_blur_icon;
      ImageView backgroundBlurIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurIcon == null) {
        break missingId;
      }

      id = R.id.background_blur_text;
      AppCompatTextView backgroundBlurText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurText == null) {
        break missingId;
      }

      id = R.id.call_emoji_bar;
      LinearLayout callEmojiBar = ViewBindings.findChildViewById(rootView, id);
      if (callEmojiBar == null) {
        break missingId;
      }

      id = R.id.raise_hand;
      LinearLayout raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raise_hand_icon;
      ImageView raiseHandIcon = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandIcon == null) {
        break missingId;
      }

      id = R.id.raise_hand_text;
      AppCompatTextView raiseHandText = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandText == null) {
        break missingId;
      }

      id = R.id.record_call;
      LinearLayout recordCall = ViewBindings.findChildViewById(rootView, id);
      if (recordCall == null) {
        break missingId;
      }

      id = R.id.record_call_icon;
      ImageView recordCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordCallIcon == null) {
        break missingId;
      }

      id = R.id.record_call_text;
      AppCompatTextView recordCallText = ViewBindings.findChildViewById(rootView, id);
      if (recordCallText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException even though every child was found.
      return new DialogMoreCallActionsBinding((LinearLayout) rootView, advancedCallOptionsTitle,
          backgroundBlur, backgroundBlurIcon, backgroundBlurText, callEmojiBar, raiseHand,
          raiseHandIcon, raiseHandText, recordCall, recordCallIcon, recordCallText);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.norsalor.talk:id/record_call, which makes the failing layout entry easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
