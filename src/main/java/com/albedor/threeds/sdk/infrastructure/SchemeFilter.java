package com.albedor.threeds.sdk.infrastructure;

/**
 * Filter on one card scheme.
 */
interface SchemeFilter {

    /**
     * Returns the id of the one scheme this filter applies to.
     */
    String getSchemeId();
}
