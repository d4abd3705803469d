package com.albedor.threeds.sdk.infrastructure;

import java.util.Timer;

/**
 * The timer of one transaction; its thread is a daemon, so it never keeps the app alive.
 */
final class TimerSource extends Timer {

    /**
     * Once cancelled, as TransactionImpl.close does, this timer takes no new tasks, so each
     * transaction needs its own instance.
     */
    TimerSource() {
        super(true);
    }
}
