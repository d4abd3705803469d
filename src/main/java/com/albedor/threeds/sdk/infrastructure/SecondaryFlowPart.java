package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the flow whose runner adds a default step.
 */
interface SecondaryFlowPart extends SecondaryFlowFactory {

    @Override
    default ScreenFlow createKeySet(Context context, StyleSet buttonHandlerProvider,
                                ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        // Passes every argument through in order. A new SecondaryFlow is built on each call, and
        // nothing is cached.
        return new SecondaryFlow(context, buttonHandlerProvider, configProvider, appConfig, logger, callbacks);
    }
}
