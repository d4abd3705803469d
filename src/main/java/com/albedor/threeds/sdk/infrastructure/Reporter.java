package com.albedor.threeds.sdk.infrastructure;

/**
 * An outcome of a challenge screen that reports itself as a form value.
 */
interface Reporter {

    /**
     * Writes this outcome into the sink instead of returning a value.
     */
    void report(ValueForm.ValueSink sink);
}
