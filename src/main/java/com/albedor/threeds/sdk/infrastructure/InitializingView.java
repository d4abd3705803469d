/*
 * Builds a challenge screen from two steps grouped together and, on initialize, submits a
 * BooleanReporter. populate builds the first step from the button style set, gives it a
 * ContainerListener bound to this view, pairs it with a second step from createStep, and adds the
 * resulting group as one component. initialize hands this view and the content to invoke, whose
 * only branch is run.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class InitializingView extends AbstractScreenFlow {

    InitializingView(final Context context, final StyleSet provider, final ChallengeHeaderFactory config,
            final HeaderTextBinderSource deviceLog, final ThemedViewFactory callbacks) {
        super(context, provider, config, deviceLog, callbacks);
    }

    @Override
    protected void populate(final Context context) {
        final StyleSet provider = getButtonHandlerProvider();
        final ChallengeStep presenter = ChallengeStep.of(context, provider);
        presenter.setListener(new ContainerListener(this));
        // The step carrying the listener comes first, ahead of the step produced by createStep.
        final ChallengeStep[] presenters = new ChallengeStep[] { presenter, createStep(context) };
        final StepGroup group = (StepGroup) StepGroup.run(new Object[] { context, presenters },
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        addComponent(group);
    }

    void initialize(final ChallengeResult content) {
        invoke(new Object[] { this, content }, 1810346587 * -127277865, -1810346587 * -127277865,
                System.identityHashCode(this));
    }

    private static Object run(Object[] objArray) {
        final InitializingView view = (InitializingView) objArray[0];
        final ChallengeResult content = (ChallengeResult) objArray[1];
        // The submitted reporter sets the sink's value to true whatever the content holds.
        view.submit(new BooleanReporter());
        return null;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object invoke(Object[] objArray, int n, int n2, int n3) {
        switch (-575 * n + -575 * n2 + 576 * (~(~n | ~n2) | ~(~n2 | n3)) + 576 * (~(~n | n2) | ~(~n2 | ~n3 | n))
                + 576 * ~(~n | ~n2)) {
        // Every key combination lands here, because no other case exists.
        default:
            return InitializingView.run(objArray);
        }
    }

}
