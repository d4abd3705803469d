/*
 * Builds a screen with one challenge step whose results become text results: the step's
 * FingerprintResultForwarder calls access$000, which reaches case 2 of the ThreeDS2ServiceInstance
 * dispatcher. Case 2 fetches a text and re-enters the dispatcher with getWarnings' key pair and a
 * (flow, String) array, the shape the default case reads to submit a TEXT ResultDispatcher. The
 * static factory and both private handlers pass packed arrays and three keys to that dispatcher.
 * Two static counters, shared by all instances, are rewritten along the way and only choose
 * between equivalent branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A flow implementation with a single component whose events are dispatched as results.
 */
public class FingerprintFlow extends AbstractScreenFlow {

    // Counters that only drive the branch selection below.
    private static int branchCounter = 0;
    /**
     * Both stay within -127..127 through % 128, and being static they are shared by every
     * FingerprintFlow.
     */
    private static int branchSeed = 1;

    public static ScreenFlow getWarnings(Context context, StyleSet buttonHandlerProvider, Validator validator, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, StartupHelper launcher, ThemedViewFactory callbacks) {
        // Packs the same seven arguments as ChallengeFlow.initialize, with the current time as
        // third key; create reads all seven.
        return (ScreenFlow) ThreeDS2ServiceInstance(new Object[]{context, buttonHandlerProvider, validator, appConfig, logger, launcher, callbacks},
                -344555419 * 579063483, 344555419 * -571761330, (int) System.currentTimeMillis());
    }

    /**
     * Constructor for the flow initialized with the needed classes and interfaces.
     *
     * @param context               the application context.
     * @param buttonHandlerProvider the {@link StyleSet} passed to the base flow.
     * @param appConfig             the {@link ChallengeHeaderFactory} passed to the base flow.
     * @param logger                the {@link HeaderTextBinderSource} passed to the base flow.
     * @param callbacks             the {@link ThemedViewFactory} passed to the base flow.
     */
    FingerprintFlow(final Context context,
                    final StyleSet buttonHandlerProvider,
                    final ChallengeHeaderFactory appConfig,
                    final HeaderTextBinderSource logger,
                    final ThemedViewFactory callbacks) {
        // This flow keeps no fields of its own; all five collaborators go to the base flow.
        super(context, buttonHandlerProvider, appConfig, logger, callbacks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void populate(Context context) {
        // The single step is wrapped through StepGroup.run with the same key pair ChallengeFlow
        // uses for its two-step group.
        ChallengeStep component = ChallengeStep.of(context, getButtonHandlerProvider());
        component.setListener(new FingerprintResultForwarder(this));

        ChallengeStep[] components = {component};
        addComponent((StepGroup) StepGroup.run(new Object[]{context, components}, 440285661 * 892124159,
                -440285661 * 1929172362, (int) System.currentTimeMillis()));
        // branchCounter becomes branchSeed + 115; with the initial seed 1 that is 116.
        int branchSeed = FingerprintFlow.branchSeed;
        int i1 = (branchSeed ^ 0x73) + ((branchSeed & 0x73) << 1);
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {}
    }

    private void getWarnings(String s) {
        // Packs (this, s) with the identity hash as third key; the dispatcher's default case reads
        // exactly this shape.
        ThreeDS2ServiceInstance(new Object[]{this, s}, 1584760245 * 1846282228, -1584760245 * 1846282228,
                System.identityHashCode(this));
    }

    private void get(ChallengeResult event) {
        ThreeDS2ServiceInstance(new Object[]{this, event}, 1936806293 * 1452036657, -1936806293 * 847474359,
                System.identityHashCode(this));
    }

    /**
     * Used by FingerprintResultForwarder; passes the key pair of get(event).
     */
    static void access$000(FingerprintFlow flow, ChallengeResult result) {
        // Hands the step result to get(ChallengeResult), which packs (this, event) for the
        // dispatcher.
        flow.get(result);
    }

    private static Object create(Object[] objArr) {
        Context context = (Context) objArr[0];
        StyleSet buttonHandlerProvider = (StyleSet) objArr[1];
        Validator validator = (Validator) objArr[2];
        ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) objArr[3];
        HeaderTextBinderSource logger = (HeaderTextBinderSource) objArr[4];
        StartupHelper launcher = (StartupHelper) objArr[5];
        ThemedViewFactory callbacks = (ThemedViewFactory) objArr[6];
        // Only five of the seven unpacked values reach the constructor.
        FingerprintFlow flow = new FingerprintFlow(context, buttonHandlerProvider, appConfig, logger, callbacks);
        // i1 works out to branchSeed + 80 and i3 to one less, so branchCounter becomes branchSeed
        // + 79; with seed 1 that is 80, even, so the default branch returns the flow.
        int i1 = branchSeed - ~-(~(0x4f & ~0) & (0x4f | 0xffffffff)) - 1;
        int i2 = -1;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        branchCounter = i3 % 128;
        switch (i3 % 2 != 0 ? 42 : 30) {
            case 42:
                try {
                    ((Object) null).hashCode();
                    return flow;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return flow;
        }
    }

    // Picks the handler from the three keys and runs it with the packed arguments.
    public static Object ThreeDS2ServiceInstance(Object[] objArr, int i, int i1, int i2) {
        Object result;
        // Case 1 builds a flow from the seven-element array, case 2 takes (flow, event), and any
        // other value treats the array as (flow, String) and submits it.
        switch (-559 * i + 561 * i1 + -560 * ~(~i2 | i) + -560 * ~(~i1 | i | i2) + 560 * (~(~i | i1) | ~(~i2 | i1))) {
            case 1:
                result = create(objArr);
                break;
            case 2:
                {
                    Object[] objArr1 = objArr;
                    FingerprintFlow flow = (FingerprintFlow) objArr1[0];
                    ChallengeResult event = (ChallengeResult) objArr1[1];
                    // branchSeed becomes branchCounter + 111: i6 is the XOR with 111, i9 twice the
                    // shared bits, and i10 their sum.
                    int branchCounter = FingerprintFlow.branchCounter;
                    int i4 = -111;
                    int i5 = -i4;
                    int i6 = ~(branchCounter & i5) & (branchCounter | i5);
                    int i7 = -i4;
                    int i9 = (branchCounter & i7) << 1;
                    int i10 = ((i6 | i9) << 1) - (i6 ^ i9);
                    FingerprintFlow.branchSeed = i10 % 128;
                    if (i10 % 2 == 0) {}
                    // The text comes from Constants.Texts rather than from the event, and goes
                    // back through the dispatcher with getWarnings' key pair.
                    String s = Constants.Texts.getWarnings.ThreeDS2ServiceInstance();
                    FingerprintFlow target = flow;
                    ThreeDS2ServiceInstance(new Object[]{target, s}, 1584760245 * 1846282228, -1584760245 * 1846282228,
                            System.identityHashCode(target));
                    // i12 is ~83, so i13 is branchCounter + 84 and i14, one less, is branchCounter
                    // + 83.
                    int branchCounter1 = FingerprintFlow.branchCounter;
                    int i11 = -(-83);
                    int i12 = ~(i11 & ~0) & (i11 | 0xffffffff);
                    int i13 = (branchCounter1 & -i12) + (branchCounter1 | -i12);
                    int i14 = (i13 & -1) + (i13 | -1);
                    FingerprintFlow.branchSeed = i14 % 128;
                    if (i14 % 2 == 0) {}
                    result = null;
                    break;
                }
            default:
                {
                    Object[] objArr1 = objArr;
                    FingerprintFlow flow = (FingerprintFlow) objArr1[0];
                    String s = (String) objArr1[1];
                    // Submits a TEXT-mode ResultDispatcher holding only the string; unlike
                    // ChallengeFlow's dispatch, no flag is attached.
                    flow.submit(new ResultDispatcher(DispatchSettings.Mode.TEXT, s));
                    // branchCounter becomes branchSeed + 17.
                    int branchSeed = FingerprintFlow.branchSeed;
                    int i4 = -17;
                    int i5 = -i4;
                    int i6 = ((branchSeed ^ i5 | branchSeed & i5) << 1) - (branchSeed ^ -i4);
                    FingerprintFlow.branchCounter = i6 % 128;
                    if (i6 % 2 != 0) {}
                    result = null;
                    break;
                }
        }
        return result;
    }
}
