/*
 * Binds R.layout.fragment_dialog_ban_list: a LinearLayout root with a ListView, a MaterialTextView
 * and an ImageView. Both inflate overloads end in bind, which fetches the three children once and
 * either returns a binding holding all of them or throws naming the first absent ID.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class FragmentDialogBanListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView banListView;

  @NonNull
  public final MaterialTextView banTitle;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private FragmentDialogBanListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView banListView, @NonNull MaterialTextView banTitle,
      @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.banListView = banListView;
    this.banTitle = banTitle;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout parameters, then attaches by hand so bind gets the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_dialog_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBanListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is ban_list_view, ban_title, close_btn; with ban_title and close_btn both gone,
    // ban_title's ID is reported.
    missingId: {
      id = R.id.ban_list_view;
      ListView banListView = ViewBindings.findChildViewById(rootView, id);
      if (banListView == null) {
        break missingId;
      }

      id = R.id.ban_title;
      MaterialTextView banTitle = ViewBindings.findChildViewById(rootView, id);
      if (banTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      return new FragmentDialogBanListBinding((LinearLayout) rootView, banListView, banTitle,
          closeBtn);
    }
    // id is read after the labeled block, so it holds the ID whose lookup broke out of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
