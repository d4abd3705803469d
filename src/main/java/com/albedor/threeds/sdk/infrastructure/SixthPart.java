package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The sixth part of a provider: the challenge information header.
 */
interface SixthPart extends AppConfig {

    @Override
    default ChallengeLayout initialize(Context context, CancelHandler cancelHandler, ConfigValue configValue) {
        return SdkComponentFactory.get(context, cancelHandler, configValue);
    }
}
