package com.albedor.threeds.sdk.infrastructure;

/**
 * The result of a challenge screen, as its outcomes fill it.
 */
final class DispatchResult {

    private DispatchResult() {
    }

    /**
     * Receives the parts of a result.
     */
    interface Builder {

        void setText(String text);

        void setSecondaryText(String text);

        void setFlag(Boolean flag);

        /**
         * In the flag-and-root-CA mode, this holder carries the texts that setText and
         * setSecondaryText would otherwise set.
         */
        void setIssuerRootCaHolder(IssuerRootCaHolder holder);

        void setStatus(ValidationStatus status);

        void setCode(String code);

        void setLocation(String location);
    }
}
