package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A step of a challenge screen; it hands its result to the callback set on it.
 */
class ChallengeStep {

    private final Context context;
    private final ChallengeConfig config;
    private final StyleSet buttonHandlerProvider;
    private ResultCallback callback;

    private ChallengeStep(Context context, ChallengeConfig config, StyleSet buttonHandlerProvider) {
        this.context = context;
        this.config = config;
        this.buttonHandlerProvider = buttonHandlerProvider;
    }

    /**
     * Creates a step built on the given component.
     */
    static ChallengeStep create(Context context, ChallengeConfig config, StyleSet buttonHandlerProvider) {
        return new ChallengeStep(context, config, buttonHandlerProvider);
    }

    /**
     * Creates a step with the styles only.
     */
    static ChallengeStep of(Context context, StyleSet buttonHandlerProvider) {
        // config is null here, so code using it must handle a step without a component.
        return new ChallengeStep(context, null, buttonHandlerProvider);
    }

    /**
     * Replaces any earlier callback, since only one is held at a time.
     */
    void setListener(ResultCallback callback) {
        this.callback = callback;
    }
}
