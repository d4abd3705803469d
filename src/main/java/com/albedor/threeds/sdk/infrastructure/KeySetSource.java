package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Builds the flow of a screen whose input a validator checks and whose launcher runs it.
 */
interface KeySetSource {

    KeySet get(Context context, ButtonHandlerProvider buttonHandlerProvider, Validator textColor,
               AppConfig appConfig, Logger2 logger, StartupHelper lineBreakStyle, Callbacks callbacks);
}
