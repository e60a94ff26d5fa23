/*
 * Setters for the local participant's audio, video and speaking state; a speaking flag raised
 * while muted is parked in speakingWhileMuted and restored on unmute.
 */
package com.norsalor.talk.call;

import java.util.Objects;

public class MutableLocalCallParticipantModel extends LocalCallParticipantModel {
    public void setAudioEnabled(Boolean enabled) {
        if (Objects.equals(this.audioEnabled.getValue(), enabled)) {
            return;
        }

        // Null counts as muted: if speaking is true and audio goes false, speaking becomes false
        // and speakingWhileMuted true, and unmuting swaps them back.
        if (enabled == null || !enabled) {
            speakingWhileMuted.setValue(speaking.getValue());
            speaking.setValue(false);
        }

        this.audioEnabled.setValue(enabled);

        if (enabled != null && enabled) {
            speaking.setValue(speakingWhileMuted.getValue());
            speakingWhileMuted.setValue(false);
        }
    }

    public void setSpeaking(Boolean speaking) {
        if (this.audioEnabled.getValue() == null || !this.audioEnabled.getValue()) {
            speakingWhileMuted.setValue(speaking);
        } else {
            this.speaking.setValue(speaking);
        }
    }

    public void setVideoEnabled(Boolean enabled) {
        this.videoEnabled.setValue(enabled);
    }
}
