package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Builds the flow of a screen whose input a validator checks and whose launcher runs it.
 */
interface ChallengeFlowFactory {

    /**
     * The arguments come in this order: context, styles, validator, header factory, then the
     * sources.
     */
    ScreenFlow get(Context context, StyleSet buttonHandlerProvider, Validator textColor,
               ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, StartupHelper lineBreakStyle, ThemedViewFactory callbacks);
}
