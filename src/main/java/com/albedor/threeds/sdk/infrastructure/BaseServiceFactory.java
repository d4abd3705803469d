package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Creates the base service of a screen.
 */
interface BaseServiceFactory {

    /**
     * BaseServicePart supplies a default, so its implementers need not write one.
     */
    BaseService createBaseService(Context context);
}
