package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Builds the flow of a screen.
 */
interface KeySetFactory {

    KeySet buildKeySet(Context context, ButtonHandlerProvider buttonHandlerProvider, ConfigProvider configProvider,
              AppConfig appConfig, Logger2 logger, Callbacks callbacks);
}
