package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The eighth part of a provider: the flow with one challenge step.
 */
interface EighthPart extends PrimaryFlowFactory {

    @Override
    default ScreenFlow buildKeySet(Context context, StyleSet buttonHandlerProvider,
                               ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        return new PrimaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
