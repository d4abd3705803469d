package com.albedor.threeds.sdk.infrastructure;

/**
 * Reads the title appearance from the message extensions.
 */
interface ParamsReader {

    /**
     * This is the only method, so a lambda can implement this interface.
     */
    TitleAppearance initialize(ParamsSource paramsSource);
}
