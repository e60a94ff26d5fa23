/*
 * Holds typed references to the views of the activity_chat layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and pass the root to bind. bind resolves fifteen
 * children by ID in a fixed order and takes one more reference, chatContainer, straight from the
 * root. The binding is built only after every lookup succeeds. The first missing ID aborts with a
 * NullPointerException naming that ID, so callers never see a partly filled binding.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsalor.talk.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView audioPlayerBarComposeView;

  /**
   * Refers to the same LinearLayout object as rootView, exposed under the layout ID name of the
   * root.
   */
  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final ComposeView chatEmptyStateComposeView;

  @NonNull
  public final LinearLayout chatOverflowContainer;

  @NonNull
  public final ComposeView chatToolbarComposeView;

  @NonNull
  public final ComposeView conversationDeleteNoticeComposeView;

  @NonNull
  public final FragmentContainerView fragmentContainerActivityChat;

  @NonNull
  public final ComposeView genericComposeView;

  @NonNull
  public final ComposeView messagesListViewCompose;

  @NonNull
  public final ComposeView outOfOfficeComposeView;

  @NonNull
  public final ComposeView pinnedMessageComposeView;

  @NonNull
  public final LinearLayout pinnedMessageContainer;

  @NonNull
  public final ComposeView sendScheduleMessage;

  @NonNull
  public final ComposeView typingIndicatorComposeView;

  @NonNull
  public final ComposeView upcomingEventComposeView;

  @NonNull
  public final FloatingActionButton voiceRecordingLock;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView audioPlayerBarComposeView, @NonNull LinearLayout chatContainer,
      @NonNull ComposeView chatEmptyStateComposeView,
      @NonNull LinearLayout chatOverflowContainer, @NonNull ComposeView chatToolbarComposeView,
      @NonNull ComposeView conversationDeleteNoticeComposeView,
      @NonNull FragmentContainerView fragmentContainerActivityChat,
      @NonNull ComposeView genericComposeView, @NonNull ComposeView messagesListViewCompose,
      @NonNull ComposeView outOfOfficeComposeView, @NonNull ComposeView pinnedMessageComposeView,
      @NonNull LinearLayout pinnedMessageContainer, @NonNull ComposeView sendScheduleMessage,
      @NonNull ComposeView typingIndicatorComposeView,
      @NonNull ComposeView upcomingEventComposeView,
      @NonNull FloatingActionButton voiceRecordingLock) {
    this.rootView = rootView;
    this.audioPlayerBarComposeView = audioPlayerBarComposeView;
    this.chatContainer = chatContainer;
    this.chatEmptyStateComposeView = chatEmptyStateComposeView;
    this.chatOverflowContainer = chatOverflowContainer;
    this.chatToolbarComposeView = chatToolbarComposeView;
    this.conversationDeleteNoticeComposeView = conversationDeleteNoticeComposeView;
    this.fragmentContainerActivityChat = fragmentContainerActivityChat;
    this.genericComposeView = genericComposeView;
    this.messagesListViewCompose = messagesListViewCompose;
    this.outOfOfficeComposeView = outOfOfficeComposeView;
    this.pinnedMessageComposeView = pinnedMessageComposeView;
    this.pinnedMessageContainer = pinnedMessageContainer;
    this.sendScheduleMessage = sendScheduleMessage;
    this.typingIndicatorComposeView = typingIndicatorComposeView;
    this.upcomingEventComposeView = upcomingEventComposeView;
    this.voiceRecordingLock = voiceRecordingLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is neither attached nor given parent-specific
   * layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only informs layout parameters, and attaching
    // is done by the explicit addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each check breaks out to the throw below with id still holding the ID just searched; for
    // example, if audioPlayerBarComposeView and chatEmptyStateComposeView are found but
    // chat_overflow_container is missing, id equals R.id.chat_overflow_container and that name is
    // reported.
    missingId: {
      id = R.id.audioPlayerBarComposeView;
      ComposeView audioPlayerBarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBarComposeView == null) {
        break missingId;
      }

      // chatContainer is the root itself, so it is obtained by casting rootView instead of by an
      // ID lookup; id is not reassigned here, which cannot mislead the error message because no
      // break occurs before id is set again.
      LinearLayout chatContainer = (LinearLayout) rootView;

      // Every lookup assigns id before searching, so whichever lookup fails, id names the view
      // that was not found.
      id = R.id.chatEmptyStateComposeView;
      ComposeView chatEmptyStateComposeView = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyStateComposeView == null) {
        break missingId;
      }

      id = R.id.chat_overflow_container;
      LinearLayout chatOverflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatOverflowContainer == null) {
        break missingId;
      }

      id = R.id.chatToolbarComposeView;
      ComposeView chatToolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarComposeView == null) {
        break missingId;
      }

      id = R.id.conversationDeleteNoticeComposeView;
      ComposeView conversationDeleteNoticeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (conversationDeleteNoticeComposeView == null) {
        break missingId;
      }

      id = R.id.fragment_container_activity_chat;
      FragmentContainerView fragmentContainerActivityChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerActivityChat == null) {
        break missingId;
      }

      id = R.id.generic_compose_view;
      ComposeView genericComposeView = ViewBindings.findChildViewById(rootView, id);
      if (genericComposeView == null) {
        break missingId;
      }

      id = R.id.messagesListViewCompose;
      ComposeView messagesListViewCompose = ViewBindings.findChildViewById(rootView, id);
      if (messagesListViewCompose == null) {
        break missingId;
      }

      id = R.id.outOfOfficeComposeView;
      ComposeView outOfOfficeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (outOfOfficeComposeView == null) {
        break missingId;
      }

      id = R.id.pinnedMessageComposeView;
      ComposeView pinnedMessageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageComposeView == null) {
        break missingId;
      }

      id = R.id.pinnedMessageContainer;
      LinearLayout pinnedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageContainer == null) {
        break missingId;
      }

      id = R.id.send_schedule_message;
      ComposeView sendScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendScheduleMessage == null) {
        break missingId;
      }

      id = R.id.typingIndicatorComposeView;
      ComposeView typingIndicatorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorComposeView == null) {
        break missingId;
      }

      id = R.id.upcomingEventComposeView;
      ComposeView upcomingEventComposeView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventComposeView == null) {
        break missingId;
      }

      // voice_recording_lock is the last of the fifteen lookups; construction happens only after
      // all of them return non-null.
      id = R.id.voice_recording_lock;
      FloatingActionButton voiceRecordingLock = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingLock == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for the root field as well as for chatContainer, so both
      // fields hold the same view, and a non-LinearLayout root throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, audioPlayerBarComposeView,
          chatContainer, chatEmptyStateComposeView, chatOverflowContainer, chatToolbarComposeView,
          conversationDeleteNoticeComposeView, fragmentContainerActivityChat, genericComposeView,
          messagesListViewCompose, outOfOfficeComposeView, pinnedMessageComposeView,
          pinnedMessageContainer, sendScheduleMessage, typingIndicatorComposeView,
          upcomingEventComposeView, voiceRecordingLock);
    }
    // Reached only through a break, and getResourceName turns the numeric id into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
