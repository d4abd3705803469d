package com.albedor.threeds.sdk.infrastructure;

/**
 * What a component is to do once its session is active.
 */
interface SessionConfig {

    /**
     * Read when the layout applies its config; blank text means nothing is applied.
     */
    String getNamedParams();

    ConfigMode getMode();
}
