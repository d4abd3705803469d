package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the base service of a screen.
 */
interface BaseServicePart extends BaseServiceFactory {

    @Override
    default BaseService createBaseService(Context context) {
        // Every call asks SimpleSdkService.create anew; nothing is cached here.
        return SimpleSdkService.create(context);
    }
}
