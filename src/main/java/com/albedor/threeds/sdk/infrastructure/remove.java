package com.albedor.threeds.sdk.infrastructure;

/**
 * A user action: fills a request builder.
 */
public interface remove {
    void ThreeDS2ServiceInstance(setLines.ThreeDS2Service builder);
}
