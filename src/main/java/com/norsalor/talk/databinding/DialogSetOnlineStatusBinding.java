/*
 * Gives typed, non-null fields for the views of the dialog_set_online_status layout, so callers
 * can reach them without looking each one up. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root to bind directly. bind looks up twenty-two child views in a
 * fixed order and builds an instance only when all of them are present, so every public field of a
 * constructed binding refers to a real view. The views form five groups prefixed online, away,
 * busy, dnd and invisible, plus a drag handle, onlineStatusView and statusView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.norsalor.talk.R;

public final class DialogSetOnlineStatusBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout only after all child
   * lookups have passed, so a layout with a different top element still fails, with a
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five groups has a card, a headline and an icon. Away and online add a text view,
   * dnd and invisible add an info view, and busy has neither.
   */
  @NonNull
  public final TextView awayHeadline;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final MaterialCardView awayStatus;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final TextView busyHeadline;

  @NonNull
  public final ImageView busyIcon;

  @NonNull
  public final MaterialCardView busyStatus;

  @NonNull
  public final TextView dndHeadline;

  @NonNull
  public final ImageView dndIcon;

  @NonNull
  public final TextView dndInfo;

  @NonNull
  public final MaterialCardView dndStatus;

  /**
   * The id dragHandle is also looked up by DialogSetStatusMessageBinding. R ids are shared across
   * the app's layouts, so this constant compiling does not prove that this layout holds the view;
   * only bind's runtime check does.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView invisibleHeadline;

  @NonNull
  public final ImageView invisibleIcon;

  @NonNull
  public final TextView invisibleInfo;

  @NonNull
  public final MaterialCardView invisibleStatus;

  @NonNull
  public final TextView onlineHeadline;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final MaterialCardView onlineStatus;

  /**
   * Looked up as a TextView, not as one of the MaterialCardView cards.
   */
  @NonNull
  public final TextView onlineStatusView;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final LinearLayout statusView;

  private DialogSetOnlineStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayHeadline, @NonNull ImageView awayIcon,
      @NonNull MaterialCardView awayStatus, @NonNull TextView awayText,
      @NonNull TextView busyHeadline, @NonNull ImageView busyIcon,
      @NonNull MaterialCardView busyStatus, @NonNull TextView dndHeadline,
      @NonNull ImageView dndIcon, @NonNull TextView dndInfo,
      @NonNull MaterialCardView dndStatus, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextView invisibleHeadline, @NonNull ImageView invisibleIcon,
      @NonNull TextView invisibleInfo, @NonNull MaterialCardView invisibleStatus,
      @NonNull TextView onlineHeadline, @NonNull ImageView onlineIcon,
      @NonNull MaterialCardView onlineStatus, @NonNull TextView onlineStatusView,
      @NonNull TextView onlineText, @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.awayHeadline = awayHeadline;
    this.awayIcon = awayIcon;
    this.awayStatus = awayStatus;
    this.awayText = awayText;
    this.busyHeadline = busyHeadline;
    this.busyIcon = busyIcon;
    this.busyStatus = busyStatus;
    this.dndHeadline = dndHeadline;
    this.dndIcon = dndIcon;
    this.dndInfo = dndInfo;
    this.dndStatus = dndStatus;
    this.dragHandle = dragHandle;
    this.invisibleHeadline = invisibleHeadline;
    this.invisibleIcon = invisibleIcon;
    this.invisibleInfo = invisibleInfo;
    this.invisibleStatus = invisibleStatus;
    this.onlineHeadline = onlineHeadline;
    this.onlineIcon = onlineIcon;
    this.onlineStatus = onlineStatus;
    this.onlineStatusView = onlineStatusView;
    this.onlineText = onlineText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is always
    // turned off here and done by addView below instead.
    View root = inflater.inflate(R.layout.dialog_set_online_status, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSetOnlineStatusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw. At that point id still holds the constant of the lookup that failed,
    // because id is assigned just before each search.
    missingId: {
      id = R.id.away_headline;
      // findChildViewById is generic and takes its type from this variable. A view that has this
      // id but is of another class therefore fails here with a ClassCastException, not with the
      // missing-view exception.
      TextView awayHeadline = ViewBindings.findChildViewById(rootView, id);
      if (awayHeadline == null) {
        break missingId;
      }

      id = R.id.away_icon;
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      // The ids mix styles, such as away_headline beside awayStatus. Each constant must match the
      // layout's id exactly, while the field names are camelCase either way.
      id = R.id.awayStatus;
      MaterialCardView awayStatus = ViewBindings.findChildViewById(rootView, id);
      if (awayStatus == null) {
        break missingId;
      }

      id = R.id.away_text;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.busy_headline;
      TextView busyHeadline = ViewBindings.findChildViewById(rootView, id);
      if (busyHeadline == null) {
        break missingId;
      }

      id = R.id.busy_icon;
      ImageView busyIcon = ViewBindings.findChildViewById(rootView, id);
      if (busyIcon == null) {
        break missingId;
      }

      id = R.id.busyStatus;
      MaterialCardView busyStatus = ViewBindings.findChildViewById(rootView, id);
      if (busyStatus == null) {
        break missingId;
      }

      id = R.id.dnd_headline;
      TextView dndHeadline = ViewBindings.findChildViewById(rootView, id);
      if (dndHeadline == null) {
        break missingId;
      }

      id = R.id.dnd_icon;
      ImageView dndIcon = ViewBindings.findChildViewById(rootView, id);
      if (dndIcon == null) {
        break missingId;
      }

      id = R.id.dnd_info;
      TextView dndInfo = ViewBindings.findChildViewById(rootView, id);
      if (dndInfo == null) {
        break missingId;
      }

      id = R.id.dndStatus;
      MaterialCardView dndStatus = ViewBindings.findChildViewById(rootView, id);
      if (dndStatus == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.invisible_headline;
      TextView invisibleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (invisibleHeadline == null) {
        break missingId;
      }

      id = R.id.invisible_icon;
      ImageView invisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (invisibleIcon == null) {
        break missingId;
      }

      id = R.id.invisible_info;
      TextView invisibleInfo = ViewBindings.findChildViewById(rootView, id);
      if (invisibleInfo == null) {
        break missingId;
      }

      id = R.id.invisibleStatus;
      MaterialCardView invisibleStatus = ViewBindings.findChildViewById(rootView, id);
      if (invisibleStatus == null) {
        break missingId;
      }

      id = R.id.online_headline;
      TextView onlineHeadline = ViewBindings.findChildViewById(rootView, id);
      if (onlineHeadline == null) {
        break missingId;
      }

      id = R.id.online_icon;
      ImageView onlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      MaterialCardView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.onlineStatusView;
      TextView onlineStatusView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusView == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new DialogSetOnlineStatusBinding((LinearLayout) rootView, awayHeadline, awayIcon,
          awayStatus, awayText, busyHeadline, busyIcon, busyStatus, dndHeadline, dndIcon, dndInfo,
          dndStatus, dragHandle, invisibleHeadline, invisibleIcon, invisibleInfo, invisibleStatus,
          onlineHeadline, onlineIcon, onlineStatus, onlineStatusView, onlineText, statusView);
    }
    // getResourceName gives the id in package:type/entry form. For example, if away_headline
    // exists but away_icon does not, the lookups stop at away_icon and the message ends in
    // id/away_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
