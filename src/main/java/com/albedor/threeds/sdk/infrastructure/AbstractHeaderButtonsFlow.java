/*
 * Screen flow whose setUp runs prepare, build and complete, then cleanup, which through the static
 * invoke appends a HeaderPart and the primary and secondary ButtonParts as components. Since
 * prepare clears the list first, these three come after whatever build added. flowSeed and
 * flowState are static and shared by all instances.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public abstract class AbstractHeaderButtonsFlow extends AbstractScreenFlow {
    private static int flowSeed = 0;
    private static int flowState = 1;

    AbstractHeaderButtonsFlow(Context context, StyleSet sdkConfig, ChallengeHeaderFactory containerConfig, HeaderTextBinderSource runtimeConfig, ThemedViewFactory messageDecoder) {
        super(context, sdkConfig, containerConfig, runtimeConfig, messageDecoder);
    }

    @Override
    void setUp(Context context) {
        int seed = AbstractHeaderButtonsFlow.flowSeed;
        int masked = seed & 0x3b;
        int combined = seed ^ 0x3b | seed & 0x3b;
        // (a & b) + (a | b) equals a + b, so sum is masked + combined, which is flowSeed + 0x3b;
        // from 0 it is 59, stored in flowState.
        int sum = (masked & combined) + (masked | combined);
        AbstractHeaderButtonsFlow.flowState = sum % 128;
        if (sum % 2 == 0) {}
        prepare(context);
        build(context);
        complete(context);
         // Must come after complete: it appends the header and buttons to the component list that
         // prepare cleared.
         cleanup(context);
        int state = AbstractHeaderButtonsFlow.flowState;
        int negated = -71;
        int offset = -negated;
        int maskedState = state & offset;
        int shifted = -(state | -negated);
        // next is maskedState + (state | 71), which is state + 71; with flowState 59 that gives
        // 130, so flowSeed becomes 2.
        int next = (maskedState ^ -shifted) + ((maskedState & -shifted) << 1);
        AbstractHeaderButtonsFlow.flowSeed = next % 128;
        switch (next % 2 != 0 ? 89 : 15) {
            case 89:
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return;
        }
    }

    // The key arguments always select the single branch, which adds the layout parts.
    public static Object invoke(Object[] args, int i, int j, int k) {
        switch (-964 + -963 * i + 965 * j + -964 * (~i | ~(~j | k)) + -964 * (~(~j | ~k) | ~(~j | i))) {

            default:
                // args must hold this flow and then the context, as cleanup passes them, or the
                // casts throw ClassCastException.
                AbstractHeaderButtonsFlow baseLayoutView = (AbstractHeaderButtonsFlow) args[0];
                Context context = (Context) args[1];

                // Added ahead of the buttons, so the appended order is header, primary, secondary.
                baseLayoutView.addComponent(new HeaderPart(context));

                baseLayoutView.addComponent(ButtonPart.primary(context, baseLayoutView.getButtonHandlerProvider(), baseLayoutView));
                baseLayoutView.addComponent(ButtonPart.secondary(context, baseLayoutView.getButtonHandlerProvider(), baseLayoutView));

                // flowSeed - ~59 - 1 equals flowSeed + 59; from flowSeed 0 that gives 59, an odd
                // value that picks case 79.
                int next = flowSeed - ~-(-59) - 1;
                flowState = next % 128;
                switch (next % 2 == 0 ? 18 : 79) {
                    case 79:
                        return null;
                    default:
                        try {
                            ((Object) null).hashCode();
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                }

        }
    }

    private void cleanup(Context context) {
        // Passes this flow and the context in the order invoke's casts expect.
        invoke(new Object[]{this, context}, 2051047361 * 1286727275, -2051047361 * 1286727275, System.identityHashCode(this));
    }
}
