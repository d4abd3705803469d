package com.albedor.threeds.sdk.infrastructure;

/**
 * A user action: fills a request builder.
 */
public interface RequestConfigurator {
    /**
     * Fills the given builder in place; the caller keeps using that same builder.
     */
    void ThreeDS2ServiceInstance(RequestMessage.Builder builder);
}
