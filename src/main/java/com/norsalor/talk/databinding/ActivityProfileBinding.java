/*
 * Gives typed access to the views of the activity_profile layout, so code can reach the avatar
 * controls, toolbar, user info list and empty-list block without repeated lookups. Callers get an
 * instance through one of the inflate methods or through bind on a view that is already inflated,
 * and inflate always ends in bind. bind checks each required child id in a fixed order and builds
 * the object only when every one is present; otherwise it throws, naming the first missing id. The
 * fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsalor.talk.R;

@SuppressWarnings("all")
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout because bind casts the inflated
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarButtons;

  @NonNull
  public final FloatingActionButton avatarCamera;

  @NonNull
  public final FloatingActionButton avatarChoose;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final FloatingActionButton avatarDelete;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FloatingActionButton avatarUpload;

  /**
   * Holds a nested binding for the included emptyList block rather than a plain view, so that
   * block's own children are reached through this object.
   */
  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final LinearLayout loadingContent;

  @NonNull
  public final AppBarLayout profileAppbar;

  @NonNull
  public final MaterialToolbar profileToolbar;

  @NonNull
  public final TextView userinfoBaseurl;

  @NonNull
  public final EmojiTextView userinfoFullName;

  @NonNull
  public final RecyclerView userinfoList;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarButtons,
      @NonNull FloatingActionButton avatarCamera, @NonNull FloatingActionButton avatarChoose,
      @NonNull RelativeLayout avatarContainer, @NonNull FloatingActionButton avatarDelete,
      @NonNull ImageView avatarImage, @NonNull FloatingActionButton avatarUpload,
      @NonNull EmptyListBinding emptyList, @NonNull LinearLayout loadingContent,
      @NonNull AppBarLayout profileAppbar, @NonNull MaterialToolbar profileToolbar,
      @NonNull TextView userinfoBaseurl, @NonNull EmojiTextView userinfoFullName,
      @NonNull RecyclerView userinfoList) {
    this.rootView = rootView;
    this.avatarButtons = avatarButtons;
    this.avatarCamera = avatarCamera;
    this.avatarChoose = avatarChoose;
    this.avatarContainer = avatarContainer;
    this.avatarDelete = avatarDelete;
    this.avatarImage = avatarImage;
    this.avatarUpload = avatarUpload;
    this.emptyList = emptyList;
    this.loadingContent = loadingContent;
    this.profileAppbar = profileAppbar;
    this.profileToolbar = profileToolbar;
    this.userinfoBaseurl = userinfoBaseurl;
    this.userinfoFullName = userinfoFullName;
    this.userinfoList = userinfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always refused here and done by addView below, so attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id throws
    // after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a step breaks out of the block, id
    // still holds the one that failed. For example, if avatar_image is absent, the five earlier
    // lookups pass and the message names avatar_image.
    missingId: {
      id = R.id.avatar_buttons;
      LinearLayout avatarButtons = ViewBindings.findChildViewById(rootView, id);
      if (avatarButtons == null) {
        break missingId;
      }

      id = R.id.avatar_camera;
      FloatingActionButton avatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (avatarCamera == null) {
        break missingId;
      }

      id = R.id.avatar_choose;
      FloatingActionButton avatarChoose = ViewBindings.findChildViewById(rootView, id);
      if (avatarChoose == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_delete;
      FloatingActionButton avatarDelete = ViewBindings.findChildViewById(rootView, id);
      if (avatarDelete == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_upload;
      FloatingActionButton avatarUpload = ViewBindings.findChildViewById(rootView, id);
      if (avatarUpload == null) {
        break missingId;
      }

      id = R.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The included block is found as a plain View and then handed to EmptyListBinding.bind,
      // which wraps it in its own binding; any failure there comes from that method rather than
      // from this block.
      EmptyListBinding binding_emptyList = EmptyListBinding.bind(emptyList);

      id = R.id.loading_content;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.profile_appbar;
      AppBarLayout profileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppbar == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.userinfo_baseurl;
      TextView userinfoBaseurl = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBaseurl == null) {
        break missingId;
      }

      id = R.id.userinfo_fullName;
      EmojiTextView userinfoFullName = ViewBindings.findChildViewById(rootView, id);
      if (userinfoFullName == null) {
        break missingId;
      }

      id = R.id.userinfo_list;
      RecyclerView userinfoList = ViewBindings.findChildViewById(rootView, id);
      if (userinfoList == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, avatarButtons, avatarCamera,
          avatarChoose, avatarContainer, avatarDelete, avatarImage, avatarUpload, binding_emptyList,
          loadingContent, profileAppbar, profileToolbar, userinfoBaseurl, userinfoFullName,
          userinfoList);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
