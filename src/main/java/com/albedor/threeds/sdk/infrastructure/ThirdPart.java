package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The third part of a provider: the challenge flow, whose input a validator checks.
 */
interface ThirdPart extends KeySetSource {

    @Override
    default KeySet get(Context context, ButtonHandlerProvider buttonHandlerProvider, Validator textColor,
                       AppConfig appConfig, Logger2 logger, StartupHelper lineBreakStyle, Callbacks callbacks) {
        return ChallengeFlow.initialize(context, buttonHandlerProvider, textColor, appConfig, logger, lineBreakStyle,
                callbacks);
    }
}
