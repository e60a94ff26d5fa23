/*
 * Event value describing a bottom-sheet lock: whether it can be cancelled, a delay, refresh and
 * cancel flags, and a mutable dismissView flag.
 */
package com.norsalor.talk.events;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BottomSheetLockEvent {
    private final boolean cancelable;
    private final int delay;
    private final boolean shouldRefreshData;
    private final boolean cancel;
    private boolean dismissView;

    /**
     * The four-argument form defaults dismissView to true; the all-args constructor sets it
     * explicitly.
     */
    public BottomSheetLockEvent(boolean cancelable, int delay, boolean shouldRefreshData, boolean cancel) {
        this.cancelable = cancelable;
        this.delay = delay;
        this.shouldRefreshData = shouldRefreshData;
        this.cancel = cancel;
        this.dismissView = true;
    }
}
