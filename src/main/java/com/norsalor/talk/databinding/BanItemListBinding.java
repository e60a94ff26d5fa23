/*
 * Wraps one row of the ban_item_list layout: a LinearLayout whose children show a ban's actor
 * name, reason and time, plus an unban button. inflate builds the row and passes it to bind. bind
 * checks those four children by ID and throws, naming the first one missing. The row's top view is
 * stored twice, as rootView and as banItem.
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
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class BanItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView banActorName;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout banItem;

  @NonNull
  public final MaterialTextView banReason;

  @NonNull
  public final MaterialTextView banTime;

  @NonNull
  public final MaterialButton unbanBtn;

  private BanItemListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView banActorName, @NonNull LinearLayout banItem,
      @NonNull MaterialTextView banReason, @NonNull MaterialTextView banTime,
      @NonNull MaterialButton unbanBtn) {
    this.rootView = rootView;
    this.banActorName = banActorName;
    this.banItem = banItem;
    this.banReason = banReason;
    this.banTime = banTime;
    this.unbanBtn = unbanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row rather than parent; with a list
    // parent, the row still gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.ban_item_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ban_actor_name;
      MaterialTextView banActorName = ViewBindings.findChildViewById(rootView, id);
      if (banActorName == null) {
        break missingId;
      }

      // The top view is taken by cast, not looked up, so no ID is set and this step can never
      // trigger the missing-view error. A top view that is not a LinearLayout throws
      // ClassCastException here, after ban_actor_name was found and before the remaining lookups.
      LinearLayout banItem = (LinearLayout) rootView;

      id = R.id.ban_reason;
      MaterialTextView banReason = ViewBindings.findChildViewById(rootView, id);
      if (banReason == null) {
        break missingId;
      }

      id = R.id.ban_time;
      MaterialTextView banTime = ViewBindings.findChildViewById(rootView, id);
      if (banTime == null) {
        break missingId;
      }

      id = R.id.unban_btn;
      MaterialButton unbanBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbanBtn == null) {
        break missingId;
      }

      return new BanItemListBinding((LinearLayout) rootView, banActorName, banItem, banReason,
          banTime, unbanBtn);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
