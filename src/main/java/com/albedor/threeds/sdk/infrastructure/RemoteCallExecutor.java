package com.albedor.threeds.sdk.infrastructure;

/**
 * Runs remote calls one at a time and reports each result to its callback.
 */
interface RemoteCallExecutor {

    /**
     * This callback receives the result of every execute.
     */
    void setCallback(CallResultListener callback);

    /**
     * Starts a round: the executor shows that a call is on its way.
     */
    void start();

    /**
     * Only the last call set is kept, so set each call before its execute.
     */
    void setRemoteCall(RemoteCall call);

    /**
     * Runs the call last set and reports its result.
     */
    void execute();

    /**
     * Releases what the executor holds; it is not used afterwards.
     */
    void release();
}
