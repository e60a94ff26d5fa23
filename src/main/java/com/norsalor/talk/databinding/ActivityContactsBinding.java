/*
 * Gives typed access to the views of the contacts screen layout. inflate builds the view tree
 * without attaching it, and only calls addView on the parent when asked. bind then looks up eleven
 * child views by ID and stores them in final fields. If a lookup fails, it throws instead of
 * returning a partly filled object. The root view must be a ConstraintLayout, because bind casts
 * it when constructing the binding.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

public final class ActivityContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout callHeaderLayout;

  public final AppBarLayout contactsAppbar;

  public final RecyclerView contactsRv;

  public final MaterialToolbar contactsToolbar;

  public final RelativeLayout listOpenConversations;

  public final ImageView listOpenConversationsImage;

  public final LinearLayout loadingContent;

  public final ImageView publicCallLink;

  public final RelativeLayout publicConversationCreate;

  public final RelativeLayout publicConversationInfo;

  public final LoaderTextView titleTextView;

  private ActivityContactsBinding(ConstraintLayout rootView,
      RelativeLayout callHeaderLayout, AppBarLayout contactsAppbar,
      RecyclerView contactsRv, MaterialToolbar contactsToolbar,
      RelativeLayout listOpenConversations, ImageView listOpenConversationsImage,
      LinearLayout loadingContent, ImageView publicCallLink,
      RelativeLayout publicConversationCreate,
      RelativeLayout publicConversationInfo, LoaderTextView titleTextView) {
    this.rootView = rootView;
    this.callHeaderLayout = callHeaderLayout;
    this.contactsAppbar = contactsAppbar;
    this.contactsRv = contactsRv;
    this.contactsToolbar = contactsToolbar;
    this.listOpenConversations = listOpenConversations;
    this.listOpenConversationsImage = listOpenConversationsImage;
    this.loadingContent = loadingContent;
    this.publicCallLink = publicCallLink;
    this.publicConversationCreate = publicConversationCreate;
    this.publicConversationInfo = publicConversationInfo;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params from the root element's
    // layout attributes, so the caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so that layout params are created for it, but attachment is
    // done by hand afterwards. If attachToParent is true while parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A ClassCastException is possible only after all eleven lookups succeed, when rootView is cast
   * to ConstraintLayout for the constructor.
   */
  public static ActivityContactsBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the ID that was just tried; that is the only way control reaches the code after the
    // block.
    missingId: {
      id = R.id.call_header_layout;
      RelativeLayout callHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (callHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contacts_appbar;
      AppBarLayout contactsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (contactsAppbar == null) {
        break missingId;
      }

      id = R.id.contacts_rv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.contacts_toolbar;
      MaterialToolbar contactsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactsToolbar == null) {
        break missingId;
      }

      id = R.id.list_open_conversations;
      RelativeLayout listOpenConversations = ViewBindings.findChildViewById(rootView, id);
      if (listOpenConversations == null) {
        break missingId;
      }

      id = R.id.list_open_conversations_image;
      ImageView listOpenConversationsImage = ViewBindings.findChildViewById(rootView, id);
      if (listOpenConversationsImage == null) {
        break missingId;
      }

      id = R.id.loading_content;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.public_call_link;
      ImageView publicCallLink = ViewBindings.findChildViewById(rootView, id);
      if (publicCallLink == null) {
        break missingId;
      }

      id = R.id.public_conversation_create;
      RelativeLayout publicConversationCreate = ViewBindings.findChildViewById(rootView, id);
      if (publicConversationCreate == null) {
        break missingId;
      }

      id = R.id.public_conversation_info;
      RelativeLayout publicConversationInfo = ViewBindings.findChildViewById(rootView, id);
      if (publicConversationInfo == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      LoaderTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityContactsBinding((ConstraintLayout) rootView, callHeaderLayout,
          contactsAppbar, contactsRv, contactsToolbar, listOpenConversations,
          listOpenConversationsImage, loadingContent, publicCallLink, publicConversationCreate,
          publicConversationInfo, titleTextView);
    }
    // getResourceName returns the package:type/entry form. So if only contacts_rv is absent, the
    // message ends with a name ending in ":id/contacts_rv", not with a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with null fields, and they need no null
    // checks on the view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
