package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The eighth part of a provider: the flow with one challenge step.
 */
interface EighthPart extends KeySetFactory {

    @Override
    default KeySet buildKeySet(Context context, ButtonHandlerProvider buttonHandlerProvider,
                               ConfigProvider configProvider, AppConfig appConfig, Logger2 logger, Callbacks callbacks) {
        return new PrimaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
