/*
 * Contract for any component able to send one signaling message.
 */
package com.norsalor.talk.signaling;

import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto;

public interface SignalingMessageSender {

  void send(NCSignalingMessageDto ncSignalingMessageDto);
}
