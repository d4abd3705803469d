package com.albedor.threeds.sdk.infrastructure;

/**
 * A component that is enabled and then activated.
 */
interface ActivationListener {

    /**
     * Called before initialize: the component is enabled first and activated after.
     */
    void updateEnabledState();

    void initialize(ActivationEvent event);
}
