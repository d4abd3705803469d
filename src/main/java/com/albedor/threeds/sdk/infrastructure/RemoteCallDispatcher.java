package com.albedor.threeds.sdk.infrastructure;

/**
 * Hands the remote calls of a challenge to their executor.
 */
public interface RemoteCallDispatcher {

    void start();

    /**
     * Takes one call; the RemoteCall produces its CallResult when get is called.
     */
    void dispatch(RemoteCall call);

    void release();
}
