/*
 * Binds the five TextViews of a scheduled-event item, which show the event and its time along with
 * archive, unarchive and delete actions. A caller gets a holder either by inflating the layout or
 * by passing an existing root to bind. bind checks every child in order and refuses to return a
 * partly filled holder.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class ItemEventScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archiveConversation;

  @NonNull
  public final TextView deleteConversation;

  @NonNull
  public final TextView eventScheduled;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final TextView unarchiveConversation;

  private ItemEventScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveConversation, @NonNull TextView deleteConversation,
      @NonNull TextView eventScheduled, @NonNull TextView meetingTime,
      @NonNull TextView unarchiveConversation) {
    this.rootView = rootView;
    this.archiveConversation = archiveConversation;
    this.deleteConversation = deleteConversation;
    this.eventScheduled = eventScheduled;
    this.meetingTime = meetingTime;
    this.unarchiveConversation = unarchiveConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_event_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run alphabetically by field. For example, with meetingTime absent, the first three
    // succeed, id is left at R.id.meetingTime, and unarchive_conversation is never checked.
    missingId: {
      id = R.id.archive_conversation;
      TextView archiveConversation = ViewBindings.findChildViewById(rootView, id);
      if (archiveConversation == null) {
        break missingId;
      }

      id = R.id.delete_conversation;
      TextView deleteConversation = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversation == null) {
        break missingId;
      }

      id = R.id.event_scheduled;
      TextView eventScheduled = ViewBindings.findChildViewById(rootView, id);
      if (eventScheduled == null) {
        break missingId;
      }

      id = R.id.meetingTime;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.unarchive_conversation;
      TextView unarchiveConversation = ViewBindings.findChildViewById(rootView, id);
      if (unarchiveConversation == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw.
      return new ItemEventScheduleBinding((LinearLayout) rootView, archiveConversation,
          deleteConversation, eventScheduled, meetingTime, unarchiveConversation);
    }
    // The thrown message carries the package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
