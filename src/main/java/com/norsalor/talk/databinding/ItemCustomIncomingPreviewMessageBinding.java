/*
 * Gives typed, direct access to the views of the incoming preview message layout, so callers need
 * no repeated id lookups. Callers either use inflate, which builds
 * R.layout.item_custom_incoming_preview_message and passes its root to bind, or call bind alone on
 * a root view they already hold. bind resolves sixteen child ids under the root in a fixed order
 * and wraps the reactions and thread title sub-layouts in their own binding objects. It calls the
 * private constructor only after every lookup has succeeded, so none of the looked-up view
 * references held here is null. A missing view ends the process with a NullPointerException naming
 * that id.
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

public final class ItemCustomIncomingPreviewMessageBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot. It is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView contactContainer;

  @NonNull
  public final EmojiTextView contactName;

  @NonNull
  public final ImageView contactPhoto;

  @NonNull
  public final ProgressBar contactProgressBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FlexboxLayout incomingPreviewMessageBubble;

  @NonNull
  public final EmojiTextView messageAuthor;

  @NonNull
  public final EmojiTextView messageCaption;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the view found under R.id.reactions. Its children are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Nested binding over the view under R.id.threadTitleWrapper. The LinearLayout under
   * R.id.threadTitleWrapperContainer is a separate lookup, held in the field below.
   */
  @NonNull
  public final ItemThreadTitleBinding threadTitleWrapper;

  @NonNull
  public final LinearLayout threadTitleWrapperContainer;

  /**
   * Private, so instances come only from bind, which passes each view reference here only after
   * its null check.
   */
  private ItemCustomIncomingPreviewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView contactContainer, @NonNull EmojiTextView contactName,
      @NonNull ImageView contactPhoto, @NonNull ProgressBar contactProgressBar, @NonNull ImageView image,
      @NonNull FlexboxLayout incomingPreviewMessageBubble, @NonNull EmojiTextView messageAuthor,
      @NonNull EmojiTextView messageCaption, @NonNull EmojiTextView messageText, @NonNull TextView messageTime,
      @NonNull ImageView messageUserAvatar, @NonNull FrameLayout previewContainer,
      @NonNull ProgressBar progressBar, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ItemThreadTitleBinding threadTitleWrapper,
      @NonNull LinearLayout threadTitleWrapperContainer) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.contactProgressBar = contactProgressBar;
    this.image = image;
    this.incomingPreviewMessageBubble = incomingPreviewMessageBubble;
    this.messageAuthor = messageAuthor;
    this.messageCaption = messageCaption;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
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

  /**
   * Inflates without a parent, so the root receives no layout params from one and is not attached
   * anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemCustomIncomingPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent supplies only layout params.
   * Attaching is then done by addView, which means attachToParent true needs a non-null parent.
   * Either way, the result comes from bind on the new root.
   */
  @NonNull
  public static ItemCustomIncomingPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_incoming_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingPreviewMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was looked up last.
    int id;
    // Each id is stored before its search, so after a break it names the view that failed. For
    // example, if only messageCaption is missing, seven lookups pass and the eighth breaks with id
    // equal to R.id.messageCaption, so the message ends in id/messageCaption.
    missingId: {
      id = R.id.contact_container;
      // findChildViewById returns a type inferred from the assignment. A view of another class
      // under this id therefore fails with ClassCastException instead of the missing-view message.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incoming_preview_message_bubble;
      FlexboxLayout incomingPreviewMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (incomingPreviewMessageBubble == null) {
        break missingId;
      }

      id = R.id.messageAuthor;
      EmojiTextView messageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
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

      id = R.id.messageUserAvatar;
      ImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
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
      // Bound as soon as it is found, so anything the nested bind rejects shows up before the
      // remaining ids are checked.
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      id = R.id.threadTitleWrapperContainer;
      LinearLayout threadTitleWrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapperContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The RelativeLayout cast comes last, so a
      // root of the wrong class that also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new ItemCustomIncomingPreviewMessageBinding((RelativeLayout) rootView, contactContainer, contactName,
          contactPhoto, contactProgressBar, image, incomingPreviewMessageBubble, messageAuthor, messageCaption,
          messageText, messageTime, messageUserAvatar, previewContainer, progressBar, binding_reactions,
          binding_threadTitleWrapper, threadTitleWrapperContainer);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
