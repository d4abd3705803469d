package com.albedor.threeds.sdk.infrastructure;

/**
 * Field names of a message extension's payload.
 */
final class ExtensionFieldNames {

    private ExtensionFieldNames() {
    }

    static final class StateFieldName {

        /** The name of the state field; it is not in the code. */
        static String getSDKVersion;

        private StateFieldName() {
        }
    }
}
