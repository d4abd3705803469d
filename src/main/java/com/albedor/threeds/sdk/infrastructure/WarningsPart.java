package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the warnings result.
 */
interface WarningsPart extends WarningsSource {

    /**
     * Parts with nothing to report get a new empty result on every call.
     */
    @Override
    default WarningsResult getWarnings(WarningsConfig warningsConfig, Frequency frequency) {
        return new WarningsResult();
    }
}
