/*
 * Creates a screen's ScreenFlow from its context and five collaborators; TertiaryFlowPart's
 * default returns a TertiaryFlow.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Builds the flow of a screen.
 */
interface TertiaryFlowFactory {

    ScreenFlow initialize(Context context, StyleSet buttonHandlerProvider, ResultResolver configProvider,
              ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, ThemedViewFactory callbacks);
}
