package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The ninth part of a provider: the flow whose runner adds a default step.
 */
interface NinthPart extends KeySetCreator {

    @Override
    default KeySet createKeySet(Context context, ButtonHandlerProvider buttonHandlerProvider,
                                ConfigProvider configProvider, AppConfig appConfig, Logger2 logger, Callbacks callbacks) {
        return new SecondaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
