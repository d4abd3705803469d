package com.albedor.threeds.sdk.infrastructure;

/**
 * Selects the component provider of a transaction.
 */
public final class ProviderSelection {

    /**
     * Only a holder for Variant; the private constructor blocks instances.
     */
    private ProviderSelection() {
    }

    /**
     * The provider variants; ComponentProviderResolver maps each to its factory.
     */
    public enum Variant {
        DEFAULT,
        ALTERNATIVE,
        THIRD
    }
}
