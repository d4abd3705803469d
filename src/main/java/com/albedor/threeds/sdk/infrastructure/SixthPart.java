package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The sixth part of a provider: the challenge information header.
 */
interface SixthPart extends ChallengeHeaderFactory {

    @Override
    default ChallengeLayout initialize(Context context, LabelStyle cancelHandler, HeaderTextBinder configValue) {
        return SimpleChallengeLayout.get(context, cancelHandler, configValue);
    }
}
