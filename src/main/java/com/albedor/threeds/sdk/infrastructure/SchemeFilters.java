package com.albedor.threeds.sdk.infrastructure;

/**
 * Configurations per card scheme.
 */
interface SchemeFilters {

    /**
     * Returns one scheme's configuration as a single string.
     */
    String dinersSchemeConfiguration();
}
