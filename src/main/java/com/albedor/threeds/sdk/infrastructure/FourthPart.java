package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The fourth part of a provider: the base service of a screen.
 */
interface FourthPart extends BaseServiceFactory {

    @Override
    default BaseService createBaseService(Context context) {
        return SimpleSdkService.create(context);
    }
}
