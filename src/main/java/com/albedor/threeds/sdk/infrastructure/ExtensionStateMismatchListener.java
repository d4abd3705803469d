package com.albedor.threeds.sdk.infrastructure;

/**
 * Told when a reply's extension has no state or another state than the one agreed.
 */
public interface ExtensionStateMismatchListener {
    /**
     * Called on a missing or different state in a reply's extension.
     */
    void ThreeDS2Service();
}
