/*
 * Inflates or wraps the notifications warning layout and exposes its card, its two buttons and the
 * root LinearLayout as non-null fields. Each inflate path ends in bind, which takes the root as
 * conversationListNotificationWarningLayout, finds the card and both buttons by id, and throws
 * naming the first missing view. Since that field and rootView come from the same cast, they are
 * one object.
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
import com.google.android.material.card.MaterialCardView;
import com.norsalor.talk.R;

public final class NotificationsWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout conversationListNotificationWarningLayout;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final MaterialCardView notificationWarningCardview;

  @NonNull
  public final MaterialButton showSettingsButton;

  private NotificationsWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationListNotificationWarningLayout,
      @NonNull MaterialButton notNowButton,
      @NonNull MaterialCardView notificationWarningCardview,
      @NonNull MaterialButton showSettingsButton) {
    this.rootView = rootView;
    this.conversationListNotificationWarningLayout = conversationListNotificationWarningLayout;
    this.notNowButton = notNowButton;
    this.notificationWarningCardview = notificationWarningCardview;
    this.showSettingsButton = showSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root. The optional addView
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all children are present.
      LinearLayout conversationListNotificationWarningLayout = (LinearLayout) rootView;

      id = R.id.not_now_button;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.notification_warning_cardview;
      MaterialCardView notificationWarningCardview = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarningCardview == null) {
        break missingId;
      }

      id = R.id.show_settings_button;
      MaterialButton showSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (showSettingsButton == null) {
        break missingId;
      }

      return new NotificationsWarningBinding((LinearLayout) rootView,
          conversationListNotificationWarningLayout, notNowButton, notificationWarningCardview,
          showSettingsButton);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message identifies
    // the view, for example not_now_button when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
