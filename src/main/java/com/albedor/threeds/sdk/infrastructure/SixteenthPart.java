package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixteenth part of a provider: the warnings result.
 */
interface SixteenthPart extends WarningsSource {

    @Override
    default WarningsResult getWarnings(WarningsConfig warningsConfig, Frequency frequency) {
        return new WarningsResult();
    }
}
