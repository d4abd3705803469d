package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the flow with two challenge steps.
 */
interface TertiaryFlowPart extends TertiaryFlowFactory {

    @Override
    default ScreenFlow initialize(Context context, StyleSet buttonHandlerProvider,
                              ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        // A new flow is built on each call, with every argument passed on in the same order. Enum
        // parts need no code of their own.
        return new TertiaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
