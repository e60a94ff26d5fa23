/*
 * Wires a ChatController's view fields and two click handlers to views found under a root view,
 * and undoes that wiring in unbind. The constructor stores each view on the target and attaches
 * debouncing listeners to the smiley and cancel-reply buttons. It keeps those two views in the
 * binding so unbind can detach them. unbind may run only once; a second call throws.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalor.talk.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.webianks.library.PopupBubble;

public final class ChatController_ViewBinding implements Unbinder {
  private ChatController target;

  private View view7f0a0571;

  private View view7f0a0565;

  public ChatController_ViewBinding(final ChatController target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks that id, so the controller must
    // null-check these views; only the smiley and cancel-reply buttons are required here.
    target.messagesListView = Utils.findOptionalViewAsType(source, R.id.messagesListView, "field 'messagesListView'", MessagesList.class);
    target.messageInputView = Utils.findOptionalViewAsType(source, R.id.messageInputView, "field 'messageInputView'", MessageInput.class);
    target.messageInput = Utils.findOptionalViewAsType(source, R.id.messageInput, "field 'messageInput'", EmojiEditText.class);
    target.popupBubble = Utils.findOptionalViewAsType(source, R.id.popupBubbleView, "field 'popupBubble'", PopupBubble.class);
    target.loadingProgressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'loadingProgressBar'", ProgressBar.class);
    // A required lookup throws if the id is absent, so any layout bound here must contain
    // smileyButton and cancelReplyButton.
    view = Utils.findRequiredView(source, R.id.smileyButton, "method 'onSmileyClick$app_gplayRelease'");
    target.smileyButton = Utils.castView(view, R.id.smileyButton, "field 'smileyButton'", ImageButton.class);
    // Kept in the binding because unbind clears target.smileyButton but still needs this view to
    // detach its listener.
    view7f0a0571 = view;
    // Debouncing ignores a tap that arrives before the previous click is released on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmileyClick$app_gplayRelease();
      }
    });
    target.lobbyView = Utils.findOptionalViewAsType(source, R.id.lobby_view, "field 'lobbyView'", RelativeLayout.class);
    target.conversationLobbyText = Utils.findOptionalViewAsType(source, R.id.lobby_text_view, "field 'conversationLobbyText'", TextView.class);
    target.quotedChatMessageView = Utils.findOptionalViewAsType(source, R.id.quotedChatMessageView, "field 'quotedChatMessageView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelReplyButton, "method 'cancelReply'");
    // cancelReplyButton has no controller field, so this reference is the only handle unbind has
    // on it.
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReply();
      }
    });
  }

  @Override
  public void unbind() {
    ChatController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesListView = null;
    target.messageInputView = null;
    target.messageInput = null;
    target.popupBubble = null;
    target.loadingProgressBar = null;
    target.smileyButton = null;
    target.lobbyView = null;
    target.conversationLobbyText = null;
    target.quotedChatMessageView = null;

    // Detaching the listeners drops the anonymous classes' captured references to the controller,
    // so the views no longer keep it reachable.
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
  }
}
