/*
 * Gives typed access to the views of the dialog_choose_account layout. inflate builds the view
 * tree and hands its root to bind. bind looks up eight required children by id, and the
 * current_account child is wrapped in its own CurrentAccountItemBinding. If any child is absent,
 * bind throws and names the id that was not found, so a binding either has every field non-null or
 * is never built.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class DialogChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final MaterialButton addAccount;

  @NonNull
  public final CurrentAccountItemBinding currentAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton manageSettings;

  @NonNull
  public final MaterialButton onlineStatus;

  @NonNull
  public final MaterialButton statusMessage;

  @NonNull
  public final LinearLayout statusView;

  private DialogChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull MaterialButton addAccount,
      @NonNull CurrentAccountItemBinding currentAccount, @NonNull View divider,
      @NonNull MaterialButton manageSettings, @NonNull MaterialButton onlineStatus,
      @NonNull MaterialButton statusMessage, @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addAccount = addAccount;
    this.currentAccount = currentAccount;
    this.divider = divider;
    this.manageSettings = manageSettings;
    this.onlineStatus = onlineStatus;
    this.statusMessage = statusMessage;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand when asked. This keeps root as
    // the layout's own top view rather than the parent. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccountBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup. After a break it still holds the id whose lookup
    // failed, and the error message is built from it.
    int id;
    // Every break in this labeled block skips the constructor call and lands on the throw below
    // it, so a missing view never yields a partial binding.
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.add_account;
      MaterialButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.current_account;
      View currentAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentAccount == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the current_account subtree and may throw its
      // own missing-view error after this lookup succeeds.
      CurrentAccountItemBinding binding_currentAccount = CurrentAccountItemBinding.bind(currentAccount);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.manage_settings;
      MaterialButton manageSettings = ViewBindings.findChildViewById(rootView, id);
      if (manageSettings == null) {
        break missingId;
      }

      id = R.id.online_status;
      MaterialButton onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.status_message;
      MaterialButton statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A layout whose top view is any other type makes
      // bind throw ClassCastException even when all eight children are present.
      return new DialogChooseAccountBinding((ConstraintLayout) rootView, accountsList, addAccount,
          binding_currentAccount, divider, manageSettings, onlineStatus, statusMessage, statusView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
