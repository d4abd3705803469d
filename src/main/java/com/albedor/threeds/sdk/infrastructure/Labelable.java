package com.albedor.threeds.sdk.infrastructure;

/**
 * Content that carries a code and the location it applies to.
 */
interface Labelable {

    String getCode();

    String getLocation();
}
