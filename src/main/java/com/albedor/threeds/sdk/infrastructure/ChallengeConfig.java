package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A component of a challenge screen styled by the label style: a header, or what a step is built on.
 */
class ChallengeConfig {

    private final Context context;
    private final CancelHandler style;

    ChallengeConfig(Context context, CancelHandler style) {
        this.context = context;
        this.style = style;
    }
}
