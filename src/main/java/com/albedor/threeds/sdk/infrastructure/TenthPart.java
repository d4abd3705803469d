package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The tenth part of a provider: the flow with two challenge steps.
 */
interface TenthPart extends KeySetBuilder {

    @Override
    default KeySet initialize(Context context, ButtonHandlerProvider buttonHandlerProvider,
                              ConfigProvider configProvider, AppConfig appConfig, Logger2 logger, Callbacks callbacks) {
        return new TertiaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
