/*
 * Binds the outgoing preview message layout. That layout carries a contact card (container, name,
 * photo, progress bar), an image preview with its own progress bar, a caption, text, time,
 * reactions, and a thread title include with a separate container. inflate expands the layout
 * resource and forwards its root to bind. bind resolves fourteen children in field order, wraps
 * the reactions and thread title includes in their bindings, and passes everything to the private
 * constructor. The outer bubble is exposed as outgoingPreviewMessageBubble. A missing child aborts
 * bind with a NullPointerException naming its ID.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.norsalor.talk.R;

public final class ItemCustomOutcomingPreviewMessageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is not the same view as
   * outgoingPreviewMessageBubble, which bind finds as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView contactContainer;

  @NonNull
  public final EmojiTextView contactName;

  @NonNull
  public final ImageView contactPhoto;

  /**
   * A separate view from progressBar. This one is found under contact_progress_bar and that one
   * under progress_bar, so the contact card and the preview each hold their own bar.
   */
  @NonNull
  public final ProgressBar contactProgressBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EmojiTextView messageCaption;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * The message bubble, found under outgoing_preview_message_bubble rather than under a plain
   * bubble ID.
   */
  @NonNull
  public final FlexboxLayout outgoingPreviewMessageBubble;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Binding over the included thread title layout, built from the view found under
   * threadTitleWrapper.
   */
  @NonNull
  public final ItemThreadTitleBinding threadTitleWrapper;

  /**
   * A LinearLayout found under its own ID, so it is a different view from the include root wrapped
   * by threadTitleWrapper.
   */
  @NonNull
  public final LinearLayout threadTitleWrapperContainer;

  /**
   * Private, so only bind creates instances, and it does so only once all fourteen children are in
   * hand.
   */
  private ItemCustomOutcomingPreviewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView contactContainer, @NonNull EmojiTextView contactName,
      @NonNull ImageView contactPhoto, @NonNull ProgressBar contactProgressBar,
      @NonNull ImageView image, @NonNull EmojiTextView messageCaption,
      @NonNull EmojiTextView messageText, @NonNull TextView messageTime,
      @NonNull FlexboxLayout outgoingPreviewMessageBubble, @NonNull FrameLayout previewContainer,
      @NonNull ProgressBar progressBar, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ItemThreadTitleBinding threadTitleWrapper,
      @NonNull LinearLayout threadTitleWrapperContainer) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.contactProgressBar = contactProgressBar;
    this.image = image;
    this.messageCaption = messageCaption;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.outgoingPreviewMessageBubble = outgoingPreviewMessageBubble;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.reactions = reactions;
    this.threadTitleWrapper = threadTitleWrapper;
    this.threadTitleWrapperContainer = threadTitleWrapperContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params; attaching is done below.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_custom_outcoming_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingPreviewMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first lookup. If contact_container is absent, no other child is checked, and
      // the message names contact_container.
      id = R.id.contact_container;
      MaterialCardView contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_name;
      EmojiTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_photo;
      ImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.contact_progress_bar;
      ProgressBar contactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactProgressBar == null) {
        break missingId;
      }

      // The image view is found by its own ID and is separate from previewContainer, which is
      // looked up later.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.messageCaption;
      EmojiTextView messageCaption = ViewBindings.findChildViewById(rootView, id);
      if (messageCaption == null) {
        break missingId;
      }

      id = R.id.messageText;
      EmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The order is by field name, so this bubble is checked after the text and time views. A
      // layout missing both messageText and this bubble reports messageText.
      id = R.id.outgoing_preview_message_bubble;
      FlexboxLayout outgoingPreviewMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingPreviewMessageBubble == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      // The reactions include is wrapped as soon as its root is found, before the thread title
      // views are looked up.
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      // The include is wrapped before the container lookup runs, so the container is checked only
      // after this nested bind has returned.
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      id = R.id.threadTitleWrapperContainer;
      LinearLayout threadTitleWrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapperContainer == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has passed.
      return new ItemCustomOutcomingPreviewMessageBinding((RelativeLayout) rootView, contactContainer,
          contactName, contactPhoto, contactProgressBar, image, messageCaption, messageText,
          messageTime, outgoingPreviewMessageBubble, previewContainer, progressBar,
          binding_reactions, binding_threadTitleWrapper, threadTitleWrapperContainer);
    }
    // Reached only through a break, with id holding the failed lookup. For example, without
    // preview_container, the message gives that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
