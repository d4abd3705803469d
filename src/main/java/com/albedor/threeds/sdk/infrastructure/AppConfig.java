package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Creates the challenge information header.
 */
interface AppConfig {

    ChallengeLayout initialize(Context context, CancelHandler cancelHandler, ConfigValue configValue);
}
