package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the challenge flow, whose input a validator checks.
 */
interface ChallengeFlowPart extends ChallengeFlowFactory {

    @Override
    default ScreenFlow get(Context context, StyleSet buttonHandlerProvider, Validator textColor,
                       ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, StartupHelper lineBreakStyle, ThemedViewFactory callbacks) {
        // The default passes every argument unchanged and in the same order, so implementers need
        // not override it.
        return ChallengeFlow.initialize(context, buttonHandlerProvider, textColor, appConfig, logger, lineBreakStyle,
                callbacks);
    }
}
