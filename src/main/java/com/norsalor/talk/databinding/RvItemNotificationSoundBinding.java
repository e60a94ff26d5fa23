/*
 * Binds the rv_item_notification_sound layout, whose RelativeLayout root holds one
 * MaterialRadioButton stored in the field notificationNameTextView. inflate builds the view tree
 * and hands it to bind, which does the lookup, the root cast and the error reporting.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsalor.talk.R;

public final class RvItemNotificationSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as MaterialRadioButton, so the view with this id in the layout must be one.
   * The generic result of findChildViewById is cast at assignment, and a view of another type
   * throws ClassCastException there.
   */
  @NonNull
  public final MaterialRadioButton notificationNameTextView;

  private RvItemNotificationSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton notificationNameTextView) {
    this.rootView = rootView;
    this.notificationNameTextView = notificationNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNotificationSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. Otherwise
   * the returned binding's root is either detached or already a child of parent.
   */
  @NonNull
  public static RvItemNotificationSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_notification_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNotificationSoundBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.notificationNameTextView;
      MaterialRadioButton notificationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationNameTextView == null) {
        break missingId;
      }

      return new RvItemNotificationSoundBinding((RelativeLayout) rootView, notificationNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
