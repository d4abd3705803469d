package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The group of steps a challenge screen runs, in the given order.
 */
final class StepGroup {

    private final Context context;
    private final ChallengeStep[] steps;

    /**
     * The array reference is kept as given, so later changes the caller makes to it show through
     * here.
     */
    private StepGroup(Context context, ChallengeStep[] steps) {
        this.context = context;
        this.steps = steps;
    }

    /**
     * @param args the context at index 0 and the steps at index 1; the three keys do not matter
     * @return the new group
     */
    static Object run(Object[] args, int key1, int key2, int key3) {
        // A wrong type at either index throws ClassCastException, and a null steps array is
        // accepted as is.
        return new StepGroup((Context) args[0], (ChallengeStep[]) args[1]);
    }
}
