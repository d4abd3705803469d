package com.albedor.threeds.sdk.infrastructure;

/**
 * Settings of a {@link ResultDispatcher}.
 */
final class DispatchSettings {

    private DispatchSettings() {
    }

    /**
     * How a result is filled: with the texts, with the flag only, or with the flag and an issuer
     * root CA that carries the texts.
     */
    enum Mode {
        /**
         * TEXT fills the texts only; FLAG and FLAG_AND_ROOT_CA both set the flag.
         */
        TEXT,
        FLAG,
        FLAG_AND_ROOT_CA
    }
}
