/*
 * Turns the dialog_attachment layout into one object holding typed references to its root
 * LinearLayout and all twenty-nine required child views. A caller can call inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree it already has. bind looks
 * each child up by resource ID in a fixed order. It calls the private constructor only once every
 * lookup has succeeded, so a returned instance never holds a null field. The first view that
 * cannot be found stops the lookups and raises an exception that names its ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the fields cannot be reassigned after construction.
 */
public final class DialogAttachmentBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after it is cast to LinearLayout, so a layout whose top element
   * is some other type fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandle;

  @NonNull
  public final LinearLayout menuAttachContact;

  @NonNull
  public final LinearLayout menuAttachFileFromCloud;

  @NonNull
  public final LinearLayout menuAttachFileFromGallery;

  @NonNull
  public final LinearLayout menuAttachFileFromLocal;

  @NonNull
  public final LinearLayout menuAttachPictureFromCam;

  @NonNull
  public final LinearLayout menuAttachPoll;

  @NonNull
  public final LinearLayout menuAttachVideoFromCam;

  @NonNull
  public final LinearLayout menuCreateThread;

  @NonNull
  public final ImageView menuIconAttachFileFromCloud;

  @NonNull
  public final ImageView menuIconAttachFileFromGallery;

  @NonNull
  public final ImageView menuIconAttachFileFromLocal;

  @NonNull
  public final ImageView menuIconAttachPictureFromCam;

  @NonNull
  public final ImageView menuIconAttachPoll;

  @NonNull
  public final ImageView menuIconAttachVideoFromCam;

  @NonNull
  public final ImageView menuIconCreateThread;

  @NonNull
  public final ImageView menuIconShareContact;

  @NonNull
  public final ImageView menuIconShareLocation;

  @NonNull
  public final LinearLayout menuShareLocation;

  @NonNull
  public final AppCompatTextView shareContactText;

  @NonNull
  public final AppCompatTextView txtAttachFileFromCloud;

  @NonNull
  public final AppCompatTextView txtAttachFileFromGallery;

  @NonNull
  public final AppCompatTextView txtAttachFileFromLocal;

  @NonNull
  public final AppCompatTextView txtAttachPictureFromCam;

  @NonNull
  public final AppCompatTextView txtAttachPoll;

  @NonNull
  public final AppCompatTextView txtAttachVideoFromCam;

  @NonNull
  public final AppCompatTextView txtCreateThread;

  @NonNull
  public final AppCompatTextView txtShareLocation;

  /**
   * upload is the only child typed as plain TextView, while the other labels are
   * AppCompatTextView; the declared type of each local in bind adds a checked cast to the lookup
   * result, so changing a widget's class in the layout without changing the matching field type
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final TextView upload;

  /**
   * Private, so bind is the only way to build an instance; bind passes the arguments in this same
   * order, and because many parameters share a type, swapping two of them would compile but wire
   * the wrong views to the fields.
   */
  private DialogAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandle, @NonNull LinearLayout menuAttachContact,
      @NonNull LinearLayout menuAttachFileFromCloud, @NonNull LinearLayout menuAttachFileFromGallery,
      @NonNull LinearLayout menuAttachFileFromLocal, @NonNull LinearLayout menuAttachPictureFromCam,
      @NonNull LinearLayout menuAttachPoll, @NonNull LinearLayout menuAttachVideoFromCam,
      @NonNull LinearLayout menuCreateThread, @NonNull ImageView menuIconAttachFileFromCloud,
      @NonNull ImageView menuIconAttachFileFromGallery, @NonNull ImageView menuIconAttachFileFromLocal,
      @NonNull ImageView menuIconAttachPictureFromCam, @NonNull ImageView menuIconAttachPoll,
      @NonNull ImageView menuIconAttachVideoFromCam, @NonNull ImageView menuIconCreateThread,
      @NonNull ImageView menuIconShareContact, @NonNull ImageView menuIconShareLocation,
      @NonNull LinearLayout menuShareLocation, @NonNull AppCompatTextView shareContactText,
      @NonNull AppCompatTextView txtAttachFileFromCloud, @NonNull AppCompatTextView txtAttachFileFromGallery,
      @NonNull AppCompatTextView txtAttachFileFromLocal, @NonNull AppCompatTextView txtAttachPictureFromCam,
      @NonNull AppCompatTextView txtAttachPoll, @NonNull AppCompatTextView txtAttachVideoFromCam,
      @NonNull AppCompatTextView txtCreateThread, @NonNull AppCompatTextView txtShareLocation,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.menuAttachContact = menuAttachContact;
    this.menuAttachFileFromCloud = menuAttachFileFromCloud;
    this.menuAttachFileFromGallery = menuAttachFileFromGallery;
    this.menuAttachFileFromLocal = menuAttachFileFromLocal;
    this.menuAttachPictureFromCam = menuAttachPictureFromCam;
    this.menuAttachPoll = menuAttachPoll;
    this.menuAttachVideoFromCam = menuAttachVideoFromCam;
    this.menuCreateThread = menuCreateThread;
    this.menuIconAttachFileFromCloud = menuIconAttachFileFromCloud;
    this.menuIconAttachFileFromGallery = menuIconAttachFileFromGallery;
    this.menuIconAttachFileFromLocal = menuIconAttachFileFromLocal;
    this.menuIconAttachPictureFromCam = menuIconAttachPictureFromCam;
    this.menuIconAttachPoll = menuIconAttachPoll;
    this.menuIconAttachVideoFromCam = menuIconAttachVideoFromCam;
    this.menuIconCreateThread = menuIconCreateThread;
    this.menuIconShareContact = menuIconShareContact;
    this.menuIconShareLocation = menuIconShareLocation;
    this.menuShareLocation = menuShareLocation;
    this.shareContactText = shareContactText;
    this.txtAttachFileFromCloud = txtAttachFileFromCloud;
    this.txtAttachFileFromGallery = txtAttachFileFromGallery;
    this.txtAttachFileFromLocal = txtAttachFileFromLocal;
    this.txtAttachPictureFromCam = txtAttachPictureFromCam;
    this.txtAttachPoll = txtAttachPoll;
    this.txtAttachVideoFromCam = txtAttachVideoFromCam;
    this.txtCreateThread = txtCreateThread;
    this.txtShareLocation = txtShareLocation;
    this.upload = upload;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * casting; this is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it; a null
   * parent then throws NullPointerException after inflation.
   */
  @NonNull
  public static DialogAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets LayoutInflater build layout
    // params for the root's layout_ attributes from that parent. Attaching is then done by hand,
    // because an inflate call that attaches returns the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.dialog_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent ID in the order below and never builds a partial binding. For
   * example, if only txt_attach_poll and upload are absent, the exception names txt_attach_poll,
   * because the lookups stop there and id still holds that value.
   */
  @NonNull
  public static DialogAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block and falls through to the throw after it; a full pass
    // returns from inside the block, so the code after the block runs only when a lookup fails.
    missingId: {
      id = R.id.bottom_sheet_drag_handle;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns the first match in child order when an ID is repeated. If rootView is
      // not a ViewGroup, every lookup returns null, so bind fails here and names
      // bottom_sheet_drag_handle.
      BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      id = R.id.menu_attach_contact;
      LinearLayout menuAttachContact = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachContact == null) {
        break missingId;
      }

      id = R.id.menu_attach_file_from_cloud;
      LinearLayout menuAttachFileFromCloud = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachFileFromCloud == null) {
        break missingId;
      }

      id = R.id.menu_attach_file_from_gallery;
      LinearLayout menuAttachFileFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachFileFromGallery == null) {
        break missingId;
      }

      id = R.id.menu_attach_file_from_local;
      LinearLayout menuAttachFileFromLocal = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachFileFromLocal == null) {
        break missingId;
      }

      id = R.id.menu_attach_picture_from_cam;
      LinearLayout menuAttachPictureFromCam = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachPictureFromCam == null) {
        break missingId;
      }

      id = R.id.menu_attach_poll;
      LinearLayout menuAttachPoll = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachPoll == null) {
        break missingId;
      }

      id = R.id.menu_attach_video_from_cam;
      LinearLayout menuAttachVideoFromCam = ViewBindings.findChildViewById(rootView, id);
      if (menuAttachVideoFromCam == null) {
        break missingId;
      }

      id = R.id.menu_create_thread;
      LinearLayout menuCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateThread == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_file_from_cloud;
      ImageView menuIconAttachFileFromCloud = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachFileFromCloud == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_file_from_gallery;
      ImageView menuIconAttachFileFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachFileFromGallery == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_file_from_local;
      ImageView menuIconAttachFileFromLocal = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachFileFromLocal == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_picture_from_cam;
      ImageView menuIconAttachPictureFromCam = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachPictureFromCam == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_poll;
      ImageView menuIconAttachPoll = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachPoll == null) {
        break missingId;
      }

      id = R.id.menu_icon_attach_video_from_cam;
      ImageView menuIconAttachVideoFromCam = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAttachVideoFromCam == null) {
        break missingId;
      }

      id = R.id.menu_icon_create_thread;
      ImageView menuIconCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (menuIconCreateThread == null) {
        break missingId;
      }

      id = R.id.menu_icon_share_contact;
      ImageView menuIconShareContact = ViewBindings.findChildViewById(rootView, id);
      if (menuIconShareContact == null) {
        break missingId;
      }

      id = R.id.menu_icon_share_location;
      ImageView menuIconShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (menuIconShareLocation == null) {
        break missingId;
      }

      id = R.id.menu_share_location;
      LinearLayout menuShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (menuShareLocation == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps: record the ID, search for it, and break on null.
      // A new required view needs all three steps, plus a field, a constructor parameter and an
      // argument in the return statement.
      id = R.id.shareContactText;
      AppCompatTextView shareContactText = ViewBindings.findChildViewById(rootView, id);
      if (shareContactText == null) {
        break missingId;
      }

      id = R.id.txt_attach_file_from_cloud;
      AppCompatTextView txtAttachFileFromCloud = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachFileFromCloud == null) {
        break missingId;
      }

      id = R.id.txt_attach_file_from_gallery;
      AppCompatTextView txtAttachFileFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachFileFromGallery == null) {
        break missingId;
      }

      id = R.id.txt_attach_file_from_local;
      AppCompatTextView txtAttachFileFromLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachFileFromLocal == null) {
        break missingId;
      }

      id = R.id.txt_attach_picture_from_cam;
      AppCompatTextView txtAttachPictureFromCam = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachPictureFromCam == null) {
        break missingId;
      }

      id = R.id.txt_attach_poll;
      AppCompatTextView txtAttachPoll = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachPoll == null) {
        break missingId;
      }

      id = R.id.txt_attach_video_from_cam;
      AppCompatTextView txtAttachVideoFromCam = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachVideoFromCam == null) {
        break missingId;
      }

      id = R.id.txt_create_thread;
      AppCompatTextView txtCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateThread == null) {
        break missingId;
      }

      id = R.id.txt_share_location;
      AppCompatTextView txtShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLocation == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-nine IDs resolved.
      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups have run; a root that got this
      // far is a ViewGroup, but it can still fail the cast if it is not a LinearLayout.
      return new DialogAttachmentBinding((LinearLayout) rootView, bottomSheetDragHandle, menuAttachContact,
          menuAttachFileFromCloud, menuAttachFileFromGallery, menuAttachFileFromLocal, menuAttachPictureFromCam,
          menuAttachPoll, menuAttachVideoFromCam, menuCreateThread, menuIconAttachFileFromCloud,
          menuIconAttachFileFromGallery, menuIconAttachFileFromLocal, menuIconAttachPictureFromCam,
          menuIconAttachPoll, menuIconAttachVideoFromCam, menuIconCreateThread, menuIconShareContact,
          menuIconShareLocation, menuShareLocation, shareContactText, txtAttachFileFromCloud,
          txtAttachFileFromGallery, txtAttachFileFromLocal, txtAttachPictureFromCam, txtAttachPoll,
          txtAttachVideoFromCam, txtCreateThread, txtShareLocation, upload);
    }
    // getResourceName turns the numeric id, left at the failed lookup's value, into its
    // package:type/entry name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
