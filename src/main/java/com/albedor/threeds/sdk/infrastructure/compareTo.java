package com.albedor.threeds.sdk.infrastructure;

/**
 * The enum that {@link CompareToSwitchMap} maps.
 */
enum compareTo {
    /**
     * Declaration order sets each constant's ordinal, so reordering the constants changes their
     * ordinals.
     */
    getWarnings,
    ThreeDS2Service,
    ThreeDS2ServiceInstance,
    get,
    initialize,
    cleanup,
    getSDKInfo
}
