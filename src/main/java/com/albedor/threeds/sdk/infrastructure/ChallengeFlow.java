/*
 * Builds and runs a challenge screen: populate assembles a header, a two-step group and a form,
 * each wired to forwarders that call back into this flow, and the flow later validates request
 * input, starts the StartupHelper and submits ResultDispatcher results tagged with the sdkInfo
 * flag. The static factory and every private handler route through get, which picks a handler from
 * three integer keys and runs it on a packed Object[]. Two static counters, shared by all
 * instances and rewritten as calls go by, only steer which of two equivalent branches runs.
 * sdkInfo is set only when session and filters arrive, so a dispatch made before that carries its
 * initial false.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A flow implementation that validates the request input and starts a {@link StartupHelper}.
 */
public class ChallengeFlow extends AbstractScreenFlow {
    /**
     * {@link StartupHelper} started by this flow.
     */
    private final StartupHelper launcher;

    /**
     * Validation logic for the request input.
     */
    private final Validator validator;

    /**
     * Flag read from the filters and passed along with every dispatched result.
     */
    private boolean sdkInfo = false;

    // Counters that only drive the branch selection below.
    private static int branchCounter = 0;
    /**
     * Both counters stay within -127..127 because every new value is taken % 128; being static,
     * one flow's calls change the branches another flow takes.
     */
    private static int branchSeed = 1;

    public static ScreenFlow initialize(Context context, StyleSet buttonHandlerProvider, Validator validator, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger, StartupHelper launcher, ThemedViewFactory callbacks) {
        // Packs the seven arguments in the order create reads them back, with validator third and
        // launcher sixth; the first two keys are fixed constants while the third is the current
        // time cut to int.
        return (ScreenFlow) get(new Object[]{context, buttonHandlerProvider, validator, appConfig, logger, launcher, callbacks}, -2097888467 * -1264349120,
                2097888467 * -1264349120, (int) System.currentTimeMillis());
    }

    /**
     * Constructor for the flow initialized with the needed classes and interfaces.
     *
     * @param context               the application context.
     * @param buttonHandlerProvider the {@link StyleSet} passed to the base flow.
     * @param launcher              the {@link StartupHelper} started by this flow.
     * @param validator             the validation logic for the request input.
     * @param appConfig             the {@link ChallengeHeaderFactory} passed to the base flow.
     * @param logger                the {@link HeaderTextBinderSource} passed to the base flow.
     * @param callbacks             the {@link ThemedViewFactory} passed to the base flow.
     */
    ChallengeFlow(final Context context,
                  final StyleSet buttonHandlerProvider,
                  final StartupHelper launcher,
                  final Validator validator,
                  final ChallengeHeaderFactory appConfig,
                  final HeaderTextBinderSource logger,
                  final ThemedViewFactory callbacks) {
        // The four shared collaborators go to the base flow; only launcher and validator stay
        // here, for runInit and runHandleRequest.
        super(context, buttonHandlerProvider, appConfig, logger, callbacks);

        this.launcher = launcher;
        this.validator = validator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void populate(Context context) {
        // The ChallengeConfig serves both as the header and, below, as an ordinary component; its
        // cancel handler comes from the StyleSet held by the base class.
        ChallengeConfig challengeComponent = new ChallengeConfig(context, getButtonHandlerProvider().getCancelHandler());
        // Both steps are built from the same provider but given different forwarders, so their
        // results reach different private handlers of this flow.
        ChallengeStep component = ChallengeStep.of(context, getButtonHandlerProvider());
        component.setListener(new ChallengeResultForwarder(this));

        ChallengeStep contextComponent = ChallengeStep.of(context, getButtonHandlerProvider());
        contextComponent.setListener(new ChallengeContextResultForwarder(this, context));

        FormView formView = new FormView(new ChallengeKeyForwarder(this), context);

        // The context step comes before the plain step in the array; StepGroup.run receives both
        // with the context, under the same key pair FingerprintFlow uses.
        ChallengeStep[] components = {contextComponent, component};
        StepGroup componentGroup = (StepGroup) StepGroup.run(new Object[]{context, components},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());

        // The header is set before any component is added, and components are added as group,
        // header config, then form.
        setHeader(challengeComponent);
        addComponent(componentGroup);
        addComponent(challengeComponent);
        addComponent(formView);
        // These steps add 0x47 to the seed, so branchCounter becomes branchSeed + 71; with the
        // initial seed 1 it is 72, which is even, so case 1 returns at once.
        int branchSeed = ChallengeFlow.branchSeed;
        int i1 = (branchSeed ^ 0x47 | branchSeed & 0x47) << 1;
        int i2 = -(~(branchSeed & 0x47) & (branchSeed | 0x47));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        branchCounter = i3 % 128;
        switch (i3 % 2 != 0 ? 0 : 1) {
            case 1:
                return;
            default:
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public void ThreeDS2ServiceInstance(Session session, Filters filters) {
        // i2 works out to branchCounter + 111 (adding 112, then subtracting 1) and is stored mod
        // 128 as branchSeed.
        int i1 = ChallengeFlow.branchCounter - ~-(-111);
        int i2 = (i1 & -1) + (i1 | -1);
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {}
        // Base handling of the session and filters runs first, and only then is sdkInfo read from
        // the filters, so every later dispatch carries the new flag. The cast unboxes a Boolean,
        // so a null from the reader would throw NullPointerException.
        super.ThreeDS2ServiceInstance(session, filters);
        this.sdkInfo = (Boolean) FiltersFlagReader.ThreeDS2ServiceInstance(new Object[]{filters}, 801999399 * -2051446993,
                -801999399 * -2051446993, (int) System.currentTimeMillis());
        int branchCounter = ChallengeFlow.branchCounter;
        // These reduce to branchCounter + 15: i3 is branchCounter XOR 15 and i5 adds back twice
        // the shared low bits. With branchCounter 72, i5 is 87, odd, so case 1 returns.
        int i3 = branchCounter & ~15 | 0xf & ~branchCounter;
        int i4 = -((branchCounter & 0xf) << 1);
        int i5 = ((i3 | -i4) << 1) - (i3 ^ -i4);
        branchSeed = i5 % 128;
        switch (i5 % 2 == 0 ? 0 : 1) {
            case 1:
                return;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Each private handler only packs this and its arguments and calls get with its own fixed key
     * pair and the identity hash as third key; runStart, runHandleRequest and case 2 of get reuse
     * this exact pair for their result reports.
     */
    private void log(String s, String s2) {
        get(new Object[]{this, s, s2}, -705722037 * -1686467046, 705722037 * 1881601067, System.identityHashCode(this));
    }

    private void getWarnings(Request request) {
        get(new Object[]{this, request}, 1304138375 * -941154637, -1304138375 * 135619854, System.identityHashCode(this));
    }

    private void ThreeDS2ServiceInstance(Context context, ChallengeResult event) {
        get(new Object[]{this, context, event}, 125659487 * 1320974622, -125659487 * -279466334,
                System.identityHashCode(this));
    }

    private void initialize() {
        get(new Object[]{this}, -1835010781 * 337662667, 1835010781 * -891253323, System.identityHashCode(this));
    }

    private void ThreeDS2ServiceInstance(ChallengeResult event) {
        get(new Object[]{this, event}, 1384415815 * 1744639791, -1384415815 * -2091872328,
                System.identityHashCode(this));
    }

    /**
     * Used by the forwarders to reach the private handlers.
     */
    static void access$000(ChallengeFlow flow, Context context, ChallengeResult result) {
        // Calls the (Context, ChallengeResult) handler; access$100 calls the one-argument handler,
        // and the two pack different arrays for get.
        flow.ThreeDS2ServiceInstance(context, result);
    }

    static void access$100(ChallengeFlow flow, ChallengeResult result) {
        flow.ThreeDS2ServiceInstance(result);
    }

    static void access$200(ChallengeFlow flow, Request request) {
        flow.getWarnings(request);
    }

    static void access$300(ChallengeFlow flow) {
        flow.initialize();
    }

    private static Object create(Object[] objArr) {
        // Reads the array in the order initialize packs it, then passes launcher before validator
        // to match the constructor's parameter order; a shorter array or wrong element type throws
        // here.
        Context context = (Context) objArr[0];
        StyleSet buttonHandlerProvider = (StyleSet) objArr[1];
        Validator validator = (Validator) objArr[2];
        ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) objArr[3];
        HeaderTextBinderSource logger = (HeaderTextBinderSource) objArr[4];
        StartupHelper launcher = (StartupHelper) objArr[5];
        ThemedViewFactory callbacks = (ThemedViewFactory) objArr[6];
        ChallengeFlow flow = new ChallengeFlow(context, buttonHandlerProvider, launcher, validator, appConfig, logger, callbacks);
        // branchCounter becomes branchSeed + 49; with seed 1 it is 50, even, so the default branch
        // returns the new flow.
        int branchSeed = ChallengeFlow.branchSeed;
        int i2 = (branchSeed & 0x31) + (branchSeed ^ 0x31 | branchSeed & 0x31);
        branchCounter = i2 % 128;
        switch (i2 % 2 != 0 ? 1 : 0) {
            case 1:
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

    private static Object runStart(Object[] objArr) {
        ChallengeFlow flow = (ChallengeFlow) objArr[0];
        ChallengeResult event = (ChallengeResult) objArr[1];
        // branchSeed becomes branchCounter + 49: i1 is the XOR with 0x31 and -i3 adds twice the
        // common bits.
        int branchCounter = ChallengeFlow.branchCounter;
        int i1 = ~(branchCounter & 0x31) & (branchCounter | 0x31);
        int i3 = -((branchCounter & 0x31) << 1);
        int i4 = (i1 & -i3) + (i1 | -i3);
        ChallengeFlow.branchSeed = i4 % 128;
        switch (i4 % 2 == 0 ? 0 : 1) {
            case 1:
                {
                    // Both branches report the merge code with the result description through the
                    // key pair log uses.
                    String s = Constants.Codes.merge.initialize();
                    String s2 = Constants.Descriptions.result.getWarnings();
                    String s1 = s;
                    ChallengeFlow target = flow;
                    get(new Object[]{target, s1, s2}, -705722037 * -1686467046, 705722037 * 1881601067,
                            System.identityHashCode(target));
                    break;
                }
            default:
                {
                    String s = Constants.Codes.merge.initialize();
                    String s2 = Constants.Descriptions.result.getWarnings();
                    String s1 = s;
                    ChallengeFlow target = flow;
                    get(new Object[]{target, s1, s2}, -705722037 * -1686467046, 705722037 * 1881601067,
                            System.identityHashCode(target));
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        // i6 works out to 96, so i7 is branchSeed + 95 and becomes the new branchCounter; the
        // value returned is null.
        int branchSeed = ChallengeFlow.branchSeed;
        int i5 = -(-95);
        int i6 = -(~(i5 & ~0) & (i5 | 0xffffffff));
        int i7 = ((branchSeed | i6) << 1) - (branchSeed ^ i6) - 1;
        ChallengeFlow.branchCounter = i7 % 128;
        if (i7 % 2 != 0) {}
        return null;
    }

    private static Object runHandleRequest(Object[] objArr) {
        ChallengeFlow flow = (ChallengeFlow) objArr[0];
        Request request = (Request) objArr[1];
        // branchSeed becomes branchCounter + 121, and its parity picks which of two validity
        // checks runs.
        int branchCounter = ChallengeFlow.branchCounter;
        int i1 = ~(branchCounter & 0x79) & (branchCounter | 0x79);
        int i3 = -((branchCounter & 0x79) << 1);
        int i4 = (i1 ^ -i3) + ((i1 & -i3) << 1);
        branchSeed = i4 % 128;
        // The labels steer the outcome: break report jumps straight to the reporting step, while
        // break finish skips it and only updates the counters.
        finish: {
            report: {
                switch (i4 % 2 == 0 ? 47 : 60) {
                    case 47:
                        {
                            boolean valid = flow.validator.validate(request.getInput());
                            int i5;
                            try {
                                int i6 = 26 / 0;
                                i5 = !valid ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (i5) {
                                case 1:
                                    break;
                                default:
                                    break report;
                            }
                            break;
                        }
                    default:
                        // The validator checks request.getInput(); true maps to 13 and jumps past
                        // the flag check to the report, while false maps to 18 and falls through
                        // to that check.
                        switch (!flow.validator.validate(request.getInput()) ? 18 : 13) {
                            case 18:
                                break;
                            default:
                                break report;
                        }
                        break;
                }
                // i9 is branchCounter + 95, stored as branchSeed before the flag decides whether
                // an invalid input is reported.
                int branchCounter1 = ChallengeFlow.branchCounter;
                int i5 = -95;
                int i6 = -i5;
                int i7 = -i5;
                int i9 = (~(branchCounter1 & i6) & (branchCounter1 | i6)) + ((branchCounter1 & i7) << 1);
                branchSeed = i9 % 128;
                if (i9 % 2 == 0) {}
                // An invalid input is only reported when the flag is set.
                switch (flow.sdkInfo ? 1 : 0) {
                    case 0:
                        break finish;
                    default:
                        break;
                }
            }
            // Reached by a valid input and by an invalid one when sdkInfo is true; reports the
            // result code with the result description via the key pair log uses.
            String s = Constants.Codes.result.initialize();
            String s2 = Constants.Descriptions.result.getWarnings();
            String s1 = s;
            ChallengeFlow target = flow;
            get(new Object[]{target, s1, s2}, -705722037 * -1686467046, 705722037 * 1881601067,
                    System.identityHashCode(target));
            // i7 is (branchCounter & 21) + (branchCounter | 21), which equals branchCounter + 21.
            int branchCounter1 = ChallengeFlow.branchCounter;
            int i5 = branchCounter1 & 0x15;
            int i6 = -(branchCounter1 | 0x15);
            int i7 = (i5 & -i6) + (i5 | -i6);
            branchSeed = i7 % 128;
            if (i7 % 2 == 0) {}
        }
        // Runs on every path that gets past the checks; branchSeed becomes branchCounter + 7.
        int branchCounter1 = ChallengeFlow.branchCounter;
        int i5 = -7;
        int i6 = -i5;
        int i7 = -i5;
        int i9 = (~(branchCounter1 & i6) & (branchCounter1 | i6)) + ((branchCounter1 & i7) << 1);
        branchSeed = i9 % 128;
        switch (i9 % 2 == 0 ? 69 : 67) {
            case 69:
                try {
                    int i10 = 1 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    private static Object runInit(Object[] objArr) {
        ChallengeFlow flow = (ChallengeFlow) objArr[0];
        Context context = (Context) objArr[1];
        ChallengeResult event = (ChallengeResult) objArr[2];
        // Starts the StartupHelper with the given context and a ChallengeCallbackForwarder bound
        // to this flow, so its callbacks come back into this flow through that forwarder.
        flow.launcher.start(context, new ChallengeCallbackForwarder(flow));
        // branchSeed becomes branchCounter + 21, using the identity (a & b) + (a | b) = a + b.
        int branchCounter = ChallengeFlow.branchCounter;
        int i1 = -21;
        int i2 = -i1;
        int i4 = -i1;
        int i5 = (branchCounter & i2) + (branchCounter ^ i4 | branchCounter & i4);
        branchSeed = i5 % 128;
        switch (i5 % 2 == 0 ? 6 : 27) {
            case 6:
                try {
                    ((Object) null).hashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    private static Object runDispatch(Object[] objArr) {
        ChallengeFlow flow = (ChallengeFlow) objArr[0];
        String s = (String) objArr[1];
        String s2 = (String) objArr[2];
        // Submits one FLAG_AND_ROOT_CA ResultDispatcher with both strings and the flag as it
        // stands now, so a dispatch before ThreeDS2ServiceInstance(Session, Filters) sends false.
        flow.submit(new ResultDispatcher(DispatchSettings.Mode.FLAG_AND_ROOT_CA, s, s2, flow.sdkInfo));
        // i2 is twice (branchCounter | 59) and i4 is minus their XOR, so i5 is branchCounter + 59.
        int branchCounter = ChallengeFlow.branchCounter;
        int i1 = -59;
        int i2 = (branchCounter | -i1) << 1;
        int i3 = -i1;
        int i4 = -(~(branchCounter & i3) & (branchCounter | i3));
        int i5 = (i2 & i4) + (i2 | i4);
        branchSeed = i5 % 128;
        switch (i5 % 2 == 0 ? 69 : 88) {
            case 69:
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    // Picks the handler from the three keys and runs it with the packed arguments.
    public static Object get(Object[] objArr, int i, int i1, int i2) {
        // The switch value is a fixed mix of AND, OR and NOT over the three keys. Cases 1 to 5 run
        // the start report, the completion report, the request check, the launcher start and the
        // dispatch, and any other value builds a flow with create. Each case expects its own array
        // layout, so a caller's key pair and array must match.
        Object result;
        switch (141 * i + -279 * i1 + 140 * (i1 | i2) + -280 * (~(~i | i1) | ~(~i2 | i1))
                + 140 * (~(~i1 | i) | ~(~i2 | i) | ~(~i | i1 | i2))) {
            case 1:
                result = runStart(objArr);
                break;
            case 2:
                {
                    // Case 2 is written inline: it reports the result code with the completion
                    // description through the key pair log uses, setting branchCounter to
                    // branchSeed + 25 before and branchSeed to branchCounter + 11 after.
                    ChallengeFlow flow = (ChallengeFlow) objArr[0];
                    int branchSeed = ChallengeFlow.branchSeed;
                    int i4 = -25;
                    int i5 = -i4;
                    int i6 = -i4;
                    int i8 = (branchSeed & ~i5 | i5 & ~branchSeed) - ~((branchSeed & i6) << 1) - 1;
                    ChallengeFlow.branchCounter = i8 % 128;
                    if (i8 % 2 != 0) {}
                    String s = Constants.Codes.result.initialize();
                    String s2 = Constants.Descriptions.complete.getWarnings();
                    String s1 = s;
                    ChallengeFlow target = flow;
                    get(new Object[]{target, s1, s2}, -705722037 * -1686467046, 705722037 * 1881601067,
                            System.identityHashCode(target));
                    int branchCounter = ChallengeFlow.branchCounter;
                    int i9 = -11;
                    int i10 = ((branchCounter | -i9) << 1) - (branchCounter ^ -i9);
                    ChallengeFlow.branchSeed = i10 % 128;
                    if (i10 % 2 == 0) {}
                    result = null;
                    break;
                }
            case 3:
                result = runHandleRequest(objArr);
                break;
            case 4:
                result = runInit(objArr);
                break;
            case 5:
                result = runDispatch(objArr);
                break;
            default:
                result = create(objArr);
                break;
        }
        return result;
    }
}
