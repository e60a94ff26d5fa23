/*
 * Inflates or wraps the out_of_office_view layout and keeps typed references to ten of its views,
 * with the root held as a ConstraintLayout. Both inflate overloads end in bind, which looks up
 * each view by ID and then either builds the object through the private constructor or throws.
 * Once built, the object holds no other state, and none of its references can change afterwards.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class OutOfOfficeViewBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it so a caller can
   * place the whole layout on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absenceReplacement;

  @NonNull
  public final CardView avatarChip;

  @NonNull
  public final ScrollView outOfOfficeView;

  @NonNull
  public final ImageView replacementUserAvatar;

  @NonNull
  public final TextView replacementUserName;

  @NonNull
  public final TextView userAbsenceLongMessage;

  @NonNull
  public final TextView userAbsencePeriod;

  @NonNull
  public final LinearLayout userAbsenceReplacement;

  @NonNull
  public final TextView userAbsenceShortMessage;

  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances only come from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private OutOfOfficeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absenceReplacement, @NonNull CardView avatarChip,
      @NonNull ScrollView outOfOfficeView, @NonNull ImageView replacementUserAvatar,
      @NonNull TextView replacementUserName, @NonNull TextView userAbsenceLongMessage,
      @NonNull TextView userAbsencePeriod, @NonNull LinearLayout userAbsenceReplacement,
      @NonNull TextView userAbsenceShortMessage, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.absenceReplacement = absenceReplacement;
    this.avatarChip = avatarChip;
    this.outOfOfficeView = outOfOfficeView;
    this.replacementUserAvatar = replacementUserAvatar;
    this.replacementUserName = replacementUserName;
    this.userAbsenceLongMessage = userAbsenceLongMessage;
    this.userAbsencePeriod = userAbsencePeriod;
    this.userAbsenceReplacement = userAbsenceReplacement;
    this.userAbsenceShortMessage = userAbsenceShortMessage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static OutOfOfficeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while still passing false gives the root layout params suited
   * to parent without adding it yet; the addView below attaches it only on request. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException. The root
   * is added before bind runs, so if bind throws, the view is already in parent.
   */
  @NonNull
  public static OutOfOfficeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_of_office_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfOfficeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so when a lookup returns null and the break leaves this
    // labeled block, id still holds the ID that was not found. Lookups run in field order and stop
    // at the first absence: if avatar_chip is missing, id ends as R.id.avatar_chip, and the later
    // eight views are never searched.
    missingId: {
      id = R.id.absenceReplacement;
      TextView absenceReplacement = ViewBindings.findChildViewById(rootView, id);
      if (absenceReplacement == null) {
        break missingId;
      }

      id = R.id.avatar_chip;
      CardView avatarChip = ViewBindings.findChildViewById(rootView, id);
      if (avatarChip == null) {
        break missingId;
      }

      id = R.id.out_of_office_view;
      ScrollView outOfOfficeView = ViewBindings.findChildViewById(rootView, id);
      if (outOfOfficeView == null) {
        break missingId;
      }

      id = R.id.replacement_user_avatar;
      ImageView replacementUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (replacementUserAvatar == null) {
        break missingId;
      }

      id = R.id.replacement_user_name;
      TextView replacementUserName = ViewBindings.findChildViewById(rootView, id);
      if (replacementUserName == null) {
        break missingId;
      }

      id = R.id.userAbsenceLongMessage;
      TextView userAbsenceLongMessage = ViewBindings.findChildViewById(rootView, id);
      if (userAbsenceLongMessage == null) {
        break missingId;
      }

      id = R.id.userAbsencePeriod;
      TextView userAbsencePeriod = ViewBindings.findChildViewById(rootView, id);
      if (userAbsencePeriod == null) {
        break missingId;
      }

      id = R.id.userAbsenceReplacement;
      LinearLayout userAbsenceReplacement = ViewBindings.findChildViewById(rootView, id);
      if (userAbsenceReplacement == null) {
        break missingId;
      }

      id = R.id.userAbsenceShortMessage;
      TextView userAbsenceShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (userAbsenceShortMessage == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new OutOfOfficeViewBinding((ConstraintLayout) rootView, absenceReplacement, avatarChip,
          outOfOfficeView, replacementUserAvatar, replacementUserName, userAbsenceLongMessage,
          userAbsencePeriod, userAbsenceReplacement, userAbsenceShortMessage, verticalLine);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the exception
    // message names the missing view, for example ending in id/avatar_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
