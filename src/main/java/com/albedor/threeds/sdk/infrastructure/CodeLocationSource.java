package com.albedor.threeds.sdk.infrastructure;

/**
 * Content that carries a code and the location it applies to.
 */
interface CodeLocationSource {

    /**
     * Read together with getLocation, which says where this code applies.
     */
    String getCode();

    String getLocation();
}
