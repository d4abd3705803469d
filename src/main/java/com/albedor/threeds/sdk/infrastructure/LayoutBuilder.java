/*
 * Builds a challenge screen with one step wired to a ChallengeConfig toggle and, on initialize,
 * submits whatever reporter the injected ResultResolver produces for the content. populate creates
 * the toggle from the style set's cancel handler, builds the step around it with a LayoutListener
 * bound to this builder, groups that step, and adds the toggle and then the group as components.
 * initialize sends this builder and the content through invoke to run.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class LayoutBuilder extends AbstractScreenFlow {

    /**
     * Supplies the reporter for each result: run calls resolve on it with the content given to
     * initialize and submits what comes back.
     */
    private final ResultResolver configProvider;

    public LayoutBuilder(final Context context, final StyleSet provider,
            final ResultResolver configProvider, final ChallengeHeaderFactory config,
            final HeaderTextBinderSource deviceLog, final ThemedViewFactory callbacks) {
        super(context, provider, config, deviceLog, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected void populate(final Context context) {
        final ChallengeConfig toggle = new ChallengeConfig(context, getButtonHandlerProvider().getCancelHandler());
        final ChallengeStep presenter = ChallengeStep.create(context, toggle, getButtonHandlerProvider());
        presenter.setListener(new LayoutListener(this));
        final ChallengeStep[] presenters = new ChallengeStep[] { presenter };
        final StepGroup group = (StepGroup) StepGroup.run(new Object[] { context, presenters },
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        // The toggle is added before the group, so it becomes the earlier of the two components.
        addComponent(toggle);
        addComponent(group);
    }

    void initialize(final ChallengeResult content) {
        invoke(new Object[] { this, content }, 293253069 * -1025679439, -293253069 * -1025679439,
                System.identityHashCode(this));
    }

    private static Object run(Object[] objArray) {
        final LayoutBuilder builder = (LayoutBuilder) objArray[0];
        final ChallengeResult content = (ChallengeResult) objArray[1];
        builder.submit(builder.configProvider.resolve(content));
        return null;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object invoke(Object[] objArray, int n, int n2, int n3) {
        switch (-495 * n + -495 * n2 + 992 * (~(~n | ~n2) | ~(~n | n3))
                + -496 * (~(~n | ~n2) | ~(~n | n3) | ~(~n3 | n | n2)) + 496 * (n2 | n3)) {
        default:
            return LayoutBuilder.run(objArray);
        }
    }

}
