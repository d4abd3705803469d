package com.albedor.threeds.sdk.infrastructure;

/**
 * Position of {@link setCollapsible}'s string decoder.
 */
final class cleanup {
    int ThreeDS2ServiceInstance;
}
