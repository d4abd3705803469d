package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the flow with one challenge step.
 */
interface PrimaryFlowPart extends PrimaryFlowFactory {

    @Override
    default ScreenFlow buildKeySet(Context context, StyleSet buttonHandlerProvider,
                               ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        // Builds a new PrimaryFlow on every call, with the arguments in the same order; nothing is
        // kept between calls.
        return new PrimaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
