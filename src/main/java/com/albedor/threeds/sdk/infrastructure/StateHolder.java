package com.albedor.threeds.sdk.infrastructure;

/**
 * A component that saves its state and restores it.
 */
interface StateHolder {

    /**
     * Writes the state that restoreState reads back from a FlagReader.
     */
    void saveState(FlagWriter event);

    void restoreState(FlagReader reader);
}
