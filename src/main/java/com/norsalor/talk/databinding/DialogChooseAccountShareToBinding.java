/*
 * Binds the dialog_choose_account_share_to layout, which holds an accounts list and a nested
 * current-account card. bind first finds accounts_list, then finds current_account as a plain view
 * and passes it to CurrentAccountItemBinding.bind. That card's seven children are therefore
 * checked too, and a missing one throws with its own id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

@SuppressWarnings("all")
public final class DialogChooseAccountShareToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  /**
   * A nested binding rather than a view; its getRoot returns the current_account view itself.
   */
  @NonNull
  public final CurrentAccountItemBinding currentAccount;

  private DialogChooseAccountShareToBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull CurrentAccountItemBinding currentAccount) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.currentAccount = currentAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccountShareToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAccountShareToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_account_share_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccountShareToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.current_account;
      View currentAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentAccount == null) {
        break missingId;
      }
      // The nested bind casts this view to MaterialCardView and searches its children; its
      // failures throw from there, before this method can report anything.
      CurrentAccountItemBinding binding_currentAccount = CurrentAccountItemBinding.bind(currentAccount);

      // Reached only when both lookups and the nested bind succeed.
      return new DialogChooseAccountShareToBinding((LinearLayout) rootView, accountsList,
          binding_currentAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
