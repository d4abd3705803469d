/*
 * Forwards at most one ChallengeResult to a delegate EventListener set through setListener; later
 * events are dropped.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class EventForwarder implements EventListener {
    private final SdkLogger logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{EventForwarder.class},
            -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());
    private volatile boolean handled;
    private EventListener listener;

    public EventForwarder() {
        this.handled = false;
    }

    void setListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(ChallengeResult event) {
        // A null listener drops the event without setting handled, so the first event after
        // setListener still passes; once handled is true, it stays true.
        if(this.listener == null || this.handled) {
            ViewConfiguration.getPressedStateDuration();
        } else {
            KeyEvent.normalizeMetaState(0);
            this.handled = true;
            this.listener.onEvent(event);
        }

    }
}
