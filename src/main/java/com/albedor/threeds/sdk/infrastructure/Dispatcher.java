package com.albedor.threeds.sdk.infrastructure;

/**
 * An outcome of a challenge screen that signals itself to the core's listener.
 */
interface Dispatcher {

    /**
     * Signals this outcome through the given listener of the core.
     */
    void dispatch(CoreCallbacks.Listener listener);
}
