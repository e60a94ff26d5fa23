/*
 * Binds the current_account_item layout, whose root is a MaterialCardView, exposing the account
 * text, status, user name, user icon, ticker image, menu icon and avatar frame. inflate passes its
 * tree to bind, which looks up seven children in a fixed order and throws with the first missing
 * id. DialogChooseAccountShareToBinding also calls bind on the view it finds as current_account,
 * so the same checks apply there.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norsalor.talk.R;

@SuppressWarnings("all")
public final class CurrentAccountItemBinding implements ViewBinding {
  /**
   * Typed MaterialCardView because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView accountMenu;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView ticker;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EmojiTextView userName;

  /**
   * Invoked only by bind, after all seven lookups succeed.
   */
  private CurrentAccountItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView account,
      @NonNull ImageView accountMenu, @NonNull FrameLayout avatarContainer,
      @NonNull TextView status, @NonNull ImageView ticker, @NonNull ImageView userIcon,
      @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.account = account;
    this.accountMenu = accountMenu;
    this.avatarContainer = avatarContainer;
    this.status = status;
    this.ticker = ticker;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.current_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the value of the step that broke out. If account and account_menu are found but
    // avatar_container is not, the message names avatar_container.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_menu;
      ImageView accountMenu = ViewBindings.findChildViewById(rootView, id);
      if (accountMenu == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticker;
      ImageView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException, even though
      // every child was found.
      return new CurrentAccountItemBinding((MaterialCardView) rootView, account, accountMenu,
          avatarContainer, status, ticker, userIcon, userName);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
