package com.albedor.threeds.sdk.infrastructure;

/**
 * An outcome of a challenge screen that writes itself into a result.
 */
interface ResultContributor {

    /**
     * Writes into the shared builder instead of returning a result.
     */
    void dispatch(DispatchResult.Builder builder);
}
