package com.albedor.threeds.sdk.infrastructure;

/**
 * Field names of a message extension's payload.
 */
final class finalize {

    private finalize() {
    }

    static final class getWarnings {

        /** The name of the state field; it is not in the code. */
        static String getSDKVersion;

        private getWarnings() {
        }
    }
}
