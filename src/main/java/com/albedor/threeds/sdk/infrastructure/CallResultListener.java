package com.albedor.threeds.sdk.infrastructure;

/**
 * Receives the results of remote calls.
 */
public interface CallResultListener {

    /**
     * CallResult declares no members, so what a listener reads depends on the concrete type.
     */
    void onResult(CallResult result);
}
