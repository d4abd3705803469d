/*
 * Screen flow for a content screen: setUp runs prepare, build and complete in the base order, and
 * populate(context, values) registers an info part and a text part, then hands both, the value set
 * and primary and secondary buttons to ContentPart.invoke and adds the result as a component. Each
 * register call goes through the static invoke, which submits an UPDATE result to the bound
 * session, so a session must be bound through ThreeDS2ServiceInstance before populate runs.
 * flowSeed and flowState are static and shared by all instances; every method here rewrites one of
 * them.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public abstract class AbstractContentFlow extends AbstractScreenFlow {
    /**
     * setUp, populate and invoke read this, and createLogView writes it.
     */
    private static int flowSeed = 0;
    private static int flowState = 1;

    AbstractContentFlow(Context context, StyleSet sdkConfig, ChallengeHeaderFactory containerConfig, HeaderTextBinderSource runtimeConfig, ThemedViewFactory messageDecoder) {
        super(context, sdkConfig, containerConfig, runtimeConfig, messageDecoder);
    }

    @Override
    void setUp(Context context) {
        // flowSeed - ~109 - 1 equals flowSeed + 109, since ~109 is -110; from the initial 0 that
        // gives 109, so flowState becomes 109 and the odd value picks 87, the default branch.
        int next = flowSeed - ~109 - 1;
        flowState = next % 128;
        switch (next % 2 == 0 ? 80 : 87) {
            case 80:
                prepare(context);
                build(context);
                complete(context);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                // Same order as AbstractScreenFlow.setUp: prepare clears the header and components
                // before build adds new ones.
                prepare(context);
                build(context);
                complete(context);
                break;
        }
    }

    protected ChallengeStep createLogView(Context context) {
        // Built with the flow's StyleSet, as createStep does, then given a ContainerCallback that
        // refers back to this flow.
        ChallengeStep scriptLogView = ChallengeStep.of(context, getButtonHandlerProvider());
        scriptLogView.setListener(new ContainerCallback(this));
        int state = flowState;
        int masked = state & 0x33;
        // The next line's xor-plus-doubled-and is masked + combined; with flowState 109, masked is
        // 33 and combined is 127, so sum is 160 and flowSeed becomes 32.
        int combined = state ^ 0x33 | state & 0x33;
        int sum = (masked ^ combined) + ((masked & combined) << 1);
        flowSeed = sum % 128;
        if (sum % 2 != 0) {}
        return scriptLogView;
    }

    protected void populate(Context context, ValueSet threeDS2WarningValuesSet) {
        // One LabelStyle, from getCancelHandler, styles both the info part and the text part.
        LabelStyle style = getButtonHandlerProvider().getCancelHandler();
        InfoPart infoPart = new InfoPart(context, style);
        register(infoPart);
        TextPart textPart = new TextPart(context, style);
        register(textPart);
        ButtonPart primaryButton = ButtonPart.primary(context, getButtonHandlerProvider(), this);
        ButtonPart secondaryButton = ButtonPart.secondary(context, getButtonHandlerProvider(), this);
        // ContentPart.invoke takes the context, the value set, both parts and both buttons in this
        // order, and its result is cast to ContentPart.
        ContentPart contentPart = (ContentPart) ContentPart.invoke(new Object[]{context, threeDS2WarningValuesSet, infoPart, textPart, primaryButton, secondaryButton},
                -996897853 * -1232412994, 996897853 * -1232412994, (int) System.currentTimeMillis());
        addComponent(contentPart);
        int seed = flowSeed;
        int doubled = (seed | 0x63) << 1;
        int negated = -(~(seed & 0x63) & (seed | 0x63));
        // (a & b) + (a | b) equals a + b, and the two terms reduce to flowSeed + 99; from flowSeed
        // 0 that is 198 - 99 = 99, stored in flowState.
        int sum = (doubled & negated) + (doubled | negated);
        flowState = sum % 128;
        switch (sum % 2 == 0 ? 36 : 34) {
            case 36:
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

    private void register(Part message) {
        invoke(new Object[]{this, message}, 1342415685 * -1367441009, -1342415685 * -1367441009, System.identityHashCode(this));
    }

    // The key arguments always select the single branch, which posts an update event.
    public static Object invoke(Object[] args, int i, int j, int k) {
        switch (-183 * i + -183 * j + -184 * (~(~i | ~k | j) | ~(~j | ~k | i))
                + 184 * (~(~i | ~j) | ~(~i | ~k) | ~(~j | ~k)) + 184 * (i | j)) {

            default:
                // args[0] must be an AbstractContentFlow and args[1] a Part, as register passes
                // them, or the casts throw ClassCastException.
                AbstractContentFlow view = (AbstractContentFlow) args[0];
                Part message = (Part) args[1];
                view.submit(new ChallengeResult(EventType.UPDATE));
                int seed = flowSeed;
                // This reduces to (seed & 0x19) + (seed | 0x19), which is flowSeed + 25; from 0
                // that gives 25, an odd value that picks case 0.
                int next = (seed & 0x19) - ~(seed ^ 0x19 | seed & 0x19) - 1;
                flowState = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 0:
                        return null;
                    default:
                        try {
                            int trap = 61 / 0;
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                }

        }
    }
}
