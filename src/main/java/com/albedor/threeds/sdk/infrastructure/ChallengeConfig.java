package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A component of a challenge screen styled by the label style: a header, or what a step is built on.
 */
class ChallengeConfig {

    private final Context context;
    private final LabelStyle style;

    /**
     * Both fields are set once here and never change afterward.
     */
    ChallengeConfig(Context context, LabelStyle style) {
        this.context = context;
        this.style = style;
    }
}
