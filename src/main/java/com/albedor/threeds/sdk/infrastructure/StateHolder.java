package com.albedor.threeds.sdk.infrastructure;

/**
 * A component that saves its state and restores it.
 */
interface StateHolder {

    void saveState(InitEvent event);

    void restoreState(FlagReader reader);
}
