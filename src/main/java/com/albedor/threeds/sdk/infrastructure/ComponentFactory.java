/*
 * Supplies SDK components by forwarding each request to one of seventeen sources and factories
 * held in final fields. Some methods call their delegate directly. The rest put `this` and their
 * arguments into an Object array and go through the static `get` dispatcher, which picks a branch
 * from two constant keys and the instance's identity hash, unpacks the array and calls the
 * delegate. Most paths also move two static counters modulo 128, and in many of them the parity of
 * a computed step decides whether the delegate's result is returned or an exception is thrown.
 * Because the counters are static, whether a call throws depends on the earlier calls made through
 * every instance.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Provides components by delegating each request to a dedicated component source.
 */
abstract class ComponentFactory implements ComponentProvider {

    /**
     * Read only by fetchFriction, the dispatcher's case 6.
     */
    private final FrictionSource frictionSource;
    /**
     * Read only by dispatcher case 7 for resolve(ResolveInput); the ResultResolver arguments of
     * the flow builders are separate values that are passed on to the flow factories.
     */
    private final ResultResolver configProvider;
    private final ChallengeFlowFactory challengeFlowFactory;
    private final BaseServiceFactory baseServiceFactory;
    private final ParamsReader paramsReader;
    /**
     * Used by createChallengeLayout; the flow-building methods take a parameter with the same name
     * and type and forward that parameter, not this field.
     */
    private final ChallengeHeaderFactory appConfig;
    private final ScrollSource scrollSource;
    private final PrimaryFlowFactory primaryFlowFactory;
    private final SecondaryFlowFactory secondaryFlowFactory;
    private final TertiaryFlowFactory tertiaryFlowFactory;
    /**
     * Backs getWarnings(); in the flow builders a parameter named logger hides this field.
     */
    private final HeaderTextBinderSource logger;
    private final ParamValueProvider paramValueProvider;
    private final ErrorSource errorSource;
    /**
     * Backs getWarnings(Context); in the flow builders a parameter named callbacks hides this
     * field.
     */
    private final ThemedViewFactory callbacks;
    private final ClassResolver classResolver;
    private final WarningsSource warningsSource;
    private final ProtocolSource protocolSource;

    // Counters that only feed the parity checks around the component calls.
    private static int primaryCounter = 0;
    /**
     * Both counters only ever get sums of non-negative values reduced modulo 128, so they stay
     * within 0..127, and every instance reads and writes the same pair.
     */
    private static int secondaryCounter = 1;

    /**
     * Creates a new component factory from its component sources.
     */
    ComponentFactory(FrictionSource frictionSource, ResultResolver configProvider,
                     ChallengeFlowFactory challengeFlowFactory, BaseServiceFactory baseServiceFactory,
                     ParamsReader paramsReader, ChallengeHeaderFactory appConfig,
                     ScrollSource scrollSource, PrimaryFlowFactory primaryFlowFactory,
                     SecondaryFlowFactory secondaryFlowFactory, TertiaryFlowFactory tertiaryFlowFactory,
                     HeaderTextBinderSource logger,
                     ParamValueProvider paramValueProvider, ErrorSource errorSource,
                     ThemedViewFactory callbacks, ClassResolver classResolver,
                     WarningsSource warningsSource, ProtocolSource protocolSource) {

        // Each reference is stored as given, with no null check, so a null source only fails when
        // a method first reaches it.
        this.frictionSource = frictionSource;
        this.configProvider = configProvider;
        this.challengeFlowFactory = challengeFlowFactory;
        this.baseServiceFactory = baseServiceFactory;
        this.paramsReader = paramsReader;
        this.appConfig = appConfig;
        this.scrollSource = scrollSource;
        this.primaryFlowFactory = primaryFlowFactory;
        this.secondaryFlowFactory = secondaryFlowFactory;
        this.tertiaryFlowFactory = tertiaryFlowFactory;
        this.logger = logger;
        this.paramValueProvider = paramValueProvider;
        this.errorSource = errorSource;
        this.callbacks = callbacks;
        this.classResolver = classResolver;
        this.warningsSource = warningsSource;
        this.protocolSource = protocolSource;
    }

    /**
     * The third key is System.identityHashCode(this), so the dispatcher's selector depends on the
     * instance as well as on the two constant keys.
     */
    @Override
    public final MergeResult resolve(ResolveInput warningsConfig) {
        // The result is cast to the type this method returns, so the key pair must select the
        // branch that calls configProvider.resolve; keys that select a different branch fail
        // here with a ClassCastException.
        return (MergeResult) get(new Object[]{this, warningsConfig},
                -2051647067 * 482484017, 2051647067 * 1589892086,
                System.identityHashCode(this));
    }

    @Override
    public final Friction.FrictionValue initialize() {
        // Only `this` is packed, because fetchFriction reads nothing else from the array.
        return (Friction.FrictionValue) get(new Object[]{this},
                315605109 * -370103038, -315605109 * 1152404948,
                System.identityHashCode(this));
    }

    @Override
    public final ScreenFlow get(Context context,
                            StyleSet buttonHandlerProvider,
                            Validator textColor, ChallengeHeaderFactory appConfig,
                            HeaderTextBinderSource logger, StartupHelper lineBreakStyle,
                            ThemedViewFactory callbacks) {
        // This eight-element layout matches getValidatorFactory, where args[3] is the Validator
        // and args[6] the StartupHelper; the six-argument flow builders have neither.
        return (ScreenFlow) get(new Object[]{this, context, buttonHandlerProvider, textColor,
                        appConfig, logger, lineBreakStyle, callbacks},
                -545370545 * -629535437, 545370545 * 2091252693,
                System.identityHashCode(this));
    }

    @Override
    public BaseService createBaseService(Context context) {
        // Worked case: with primaryCounter at its starting 0, step is 75, secondaryCounter becomes
        // 75, and the odd step lets the service be returned.
        int step = primaryCounter + 75;
        secondaryCounter = step % 128;
        BaseService baseService = baseServiceFactory.createBaseService(context);
        // An odd primaryCounter gives an even step, and the NullPointerException comes after
        // createBaseService has already run.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return baseService;
    }

    /**
     * Returns the title appearance for the given parameters.
     */
    @Override
    public final TitleAppearance initialize(ParamsSource paramsSource) {
        // Only breakLine yields a TitleAppearance, so the cast succeeds only when the keys select
        // that branch.
        return (TitleAppearance) get(new Object[]{this, paramsSource},
                1538579279 * 629112705, -1538579279 * 241307845,
                System.identityHashCode(this));
    }

    @Override
    public final ChallengeLayout initialize(Context context,
                                            LabelStyle cancelHandler, HeaderTextBinder boxValue) {
        // The array carries three values after `this`, which is the layout createChallengeLayout
        // unpacks.
        return (ChallengeLayout) get(new Object[]{this, context, cancelHandler, boxValue},
                792482683 * -1806306355, -792482683 * 876755124,
                System.identityHashCode(this));
    }

    @Override
    public ScrollValue get() {
        // This method has no parity check, so it returns whenever scrollSource does; from the
        // starting secondaryCounter of 1, primaryCounter becomes 66 and then secondaryCounter
        // becomes 123.
        primaryCounter = (secondaryCounter + 65) % 128;
        ScrollValue scrollValue = scrollSource.get();
        secondaryCounter = (primaryCounter + 57) % 128;
        return scrollValue;
    }

    @Override
    public final ScreenFlow buildKeySet(Context context,
                                    StyleSet buttonHandlerProvider,
                                    ResultResolver configProvider, ChallengeHeaderFactory appConfig,
                                    HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        // This and the two overloads below take the same six arguments in the same order, so only
        // the key pair decides whether primaryFlowFactory, secondaryFlowFactory or
        // tertiaryFlowFactory builds the flow.
        return (ScreenFlow) get(new Object[]{this, context, buttonHandlerProvider, configProvider,
                        appConfig, logger, callbacks},
                130834395 * 958055893, -130834395 * 958055893,
                System.identityHashCode(this));
    }

    @Override
    public final ScreenFlow createKeySet(Context context,
                                     StyleSet buttonHandlerProvider,
                                     ResultResolver configProvider, ChallengeHeaderFactory appConfig,
                                     HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        // args[1] to args[6] use the same order that case 1, case 5 and buildPrimaryFlow read.
        return (ScreenFlow) get(new Object[]{this, context, buttonHandlerProvider, configProvider,
                        appConfig, logger, callbacks},
                1196884777 * -630210222, -1196884777 * 1768257593,
                System.identityHashCode(this));
    }

    @Override
    public final ScreenFlow initialize(Context context,
                                   StyleSet buttonHandlerProvider,
                                   ResultResolver configProvider, ChallengeHeaderFactory appConfig,
                                   HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        return (ScreenFlow) get(new Object[]{this, context, buttonHandlerProvider, configProvider,
                        appConfig, logger, callbacks},
                -567152691 * 2037693327, 567152691 * 35508854,
                System.identityHashCode(this));
    }

    @Override
    public HeaderTextBinder getWarnings() {
        secondaryCounter = (primaryCounter + 49) % 128;
        HeaderTextBinder configValue = logger.getWarnings();
        int step = primaryCounter + 87;
        secondaryCounter = step % 128;
        // The step is even exactly when primaryCounter is odd; with 0, step is 87,
        // secondaryCounter becomes 87, and the value is returned.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return configValue;
    }

    @Override
    public ParamValue initialize(Context context, StartupHelper lineBreakStyle) {
        // This write is overwritten before it is read, because step is computed from
        // secondaryCounter.
        primaryCounter = (secondaryCounter + 125) % 128;
        ParamValue paramValue = paramValueProvider.initialize(context, lineBreakStyle);
        int step = secondaryCounter + 95;
        primaryCounter = step % 128;
        // Throws when secondaryCounter was even on entry; with 1, step is 96, primaryCounter
        // becomes 96, and the value is returned.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return paramValue;
    }

    @Override
    public ErrorValue getErrorValue() {
        // Since 128 is even, reducing modulo 128 keeps the parity of primaryCounter + 117.
        secondaryCounter = (primaryCounter + 117) % 128;
        ErrorValue errorValue = errorSource.getErrorValue();
        int step = secondaryCounter + 41;
        primaryCounter = step % 128;
        // So this throws when primaryCounter was odd; with 0, secondaryCounter is 117, step is
        // 158, primaryCounter becomes 30, and the value is returned.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return errorValue;
    }

    @Override
    public ThemedView getWarnings(Context context) {
        primaryCounter = (secondaryCounter + 93) % 128;
        ThemedView themedView = callbacks.getWarnings(context);
        int step = primaryCounter + 109;
        secondaryCounter = step % 128;
        // The step is even exactly when secondaryCounter was even on entry; with 1, primaryCounter
        // is 94, step is 203, and the view is returned with secondaryCounter at 75.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return themedView;
    }

    @Override
    public MergeResult get(ClassRef scl) {
        int step = secondaryCounter + 83;
        primaryCounter = step % 128;
        MergeResult result = classResolver.get(scl);
        // Throws when secondaryCounter is even, after classResolver has already produced its
        // result.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        // This runs only on success and replaces the value stored from step.
        primaryCounter = (secondaryCounter + 111) % 128;
        return result;
    }

    @Override
    public WarningsResult getWarnings(
            WarningsConfig sdkConfig, Frequency threeDSProtocolConfig) {
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        WarningsResult result = warningsSource.getWarnings(sdkConfig, threeDSProtocolConfig);
        // Throws when primaryCounter is odd; with 0, step is 41, and primaryCounter ends at (41 +
        // 77) % 128 = 118.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        primaryCounter = (secondaryCounter + 77) % 128;
        return result;
    }

    @Override
    public ProtocolValue getWarnings(DarkModeChecker threeDSMessageVersion) {
        primaryCounter = (secondaryCounter + 81) % 128;
        ProtocolValue result = protocolSource.getWarnings(threeDSMessageVersion);
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        // primaryCounter is odd exactly when secondaryCounter was even, and that case throws; with
        // 1, primaryCounter is 82, step is 115, and the result is returned.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    /**
     * Fallback branch of the dispatcher: any key combination that matches no case ends up here. It
     * expects the same seven-element layout as the flow builders, so other argument arrays fail
     * with a cast error or an index error.
     */
    private static Object buildPrimaryFlow(Object[] args) {
        // Casts run in index order, so a shorter array or an element of the wrong type fails
        // before any delegate is called.
        ComponentFactory self = (ComponentFactory) args[0];
        Context context = (Context) args[1];
        StyleSet buttonHandlerProvider = (StyleSet) args[2];
        ResultResolver configProvider = (ResultResolver) args[3];
        ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) args[4];
        HeaderTextBinderSource logger = (HeaderTextBinderSource) args[5];
        ThemedViewFactory callbacks = (ThemedViewFactory) args[6];
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        ScreenFlow flow = self.primaryFlowFactory.buildKeySet(context, buttonHandlerProvider,
                configProvider, appConfig, logger, callbacks);
        // Throws when primaryCounter was odd on entry; with 0, step is 1, and the flow is returned
        // with secondaryCounter at 81.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        secondaryCounter = (primaryCounter + 81) % 128;
        return flow;
    }

    private static Object getValidatorFactory(Object[] args) {
        ComponentFactory self = (ComponentFactory) args[0];
        Context context = (Context) args[1];
        StyleSet buttonHandlerProvider = (StyleSet) args[2];
        Validator textColor = (Validator) args[3];
        ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) args[4];
        HeaderTextBinderSource logger = (HeaderTextBinderSource) args[5];
        StartupHelper lineBreakStyle = (StartupHelper) args[6];
        ThemedViewFactory callbacks = (ThemedViewFactory) args[7];
        // The parity of this value follows primaryCounter + 125, so the check below throws when
        // primaryCounter was odd on entry.
        secondaryCounter = (primaryCounter + 125) % 128;
        ScreenFlow flow = self.challengeFlowFactory.get(context, buttonHandlerProvider,
                textColor, appConfig, logger, lineBreakStyle, callbacks);
        int step = secondaryCounter + 11;
        primaryCounter = step % 128;
        // With primaryCounter 0, secondaryCounter is 125, step is 136, and the flow is returned
        // with primaryCounter at 8.
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return flow;
    }

    private static Object createChallengeLayout(Object[] args) {
        ComponentFactory self = (ComponentFactory) args[0];
        Context context = (Context) args[1];
        LabelStyle cancelHandler = (LabelStyle) args[2];
        HeaderTextBinder boxValue = (HeaderTextBinder) args[3];
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        ChallengeLayout challengeLayout = self.appConfig.initialize(context, cancelHandler, boxValue);
        // Throws when primaryCounter is odd; with 0, step is 125, and the layout is returned.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return challengeLayout;
    }

    private static Object breakLine(Object[] args) {
        ComponentFactory self = (ComponentFactory) args[0];
        ParamsSource paramsSource = (ParamsSource) args[1];
        // This assignment is replaced by the step result before any read.
        primaryCounter = (secondaryCounter + 27) % 128;
        TitleAppearance appearance = self.paramsReader.initialize(paramsSource);
        int step = secondaryCounter + 93;
        primaryCounter = step % 128;
        // Throws when secondaryCounter is even, because 93 is odd.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return appearance;
    }

    private static Object fetchFriction(Object[] args) {
        ComponentFactory self = (ComponentFactory) args[0];
        int step = secondaryCounter + 7;
        primaryCounter = step % 128;
        Friction.FrictionValue frictionValue = self.frictionSource.initialize();
        // Throws when secondaryCounter is even; with 1, step is 8, primaryCounter becomes 8, and
        // the friction value is returned.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return frictionValue;
    }

    /**
     * Runs the component call selected by the given keys.
     */
    public static Object get(Object[] args, int firstKey, int secondKey, int identityHash) {
        Object result;
        // The selector is computed in int arithmetic that wraps on overflow, as do the callers'
        // constant key products. Any selector other than 1 to 7 falls through to buildPrimaryFlow,
        // and the method is public, so any caller can reach it with any array.
        switch (-1975 * firstKey + 989 * secondKey + 988 * (identityHash | ~(~firstKey | secondKey))
                + -1976 * (~(~secondKey | firstKey) | ~(~identityHash | firstKey))
                + 988 * (~(~firstKey | secondKey) | ~(~secondKey | identityHash) | ~(~identityHash | secondKey))) {
            // Same seven-element layout as buildPrimaryFlow, but the flow comes from
            // secondaryFlowFactory.
            case 1: {
                ComponentFactory self = (ComponentFactory) args[0];
                Context context = (Context) args[1];
                StyleSet buttonHandlerProvider = (StyleSet) args[2];
                ResultResolver configProvider = (ResultResolver) args[3];
                ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) args[4];
                HeaderTextBinderSource logger = (HeaderTextBinderSource) args[5];
                ThemedViewFactory callbacks = (ThemedViewFactory) args[6];
                // This branch has no parity check, so it returns the flow whenever the casts and
                // secondaryFlowFactory succeed.
                primaryCounter = (secondaryCounter + 53) % 128;
                result = self.secondaryFlowFactory.createKeySet(context, buttonHandlerProvider,
                        configProvider, appConfig, logger, callbacks);
                secondaryCounter = (primaryCounter + 125) % 128;
                break;
            }
            // Cases 2, 3, 4 and 6 hand the whole array to a helper, which checks its own layout by
            // casting.
            case 2:
                result = getValidatorFactory(args);
                break;
            case 3:
                result = createChallengeLayout(args);
                break;
            case 4:
                result = breakLine(args);
                break;
            // Same layout again; this branch uses tertiaryFlowFactory.initialize.
            case 5: {
                ComponentFactory self = (ComponentFactory) args[0];
                Context context = (Context) args[1];
                StyleSet buttonHandlerProvider = (StyleSet) args[2];
                ResultResolver configProvider = (ResultResolver) args[3];
                ChallengeHeaderFactory appConfig = (ChallengeHeaderFactory) args[4];
                HeaderTextBinderSource logger = (HeaderTextBinderSource) args[5];
                ThemedViewFactory callbacks = (ThemedViewFactory) args[6];
                // Like case 1, this branch moves the counters without any exception check.
                primaryCounter = (secondaryCounter + 63) % 128;
                result = self.tertiaryFlowFactory.initialize(context, buttonHandlerProvider,
                        configProvider, appConfig, logger, callbacks);
                secondaryCounter = (primaryCounter + 41) % 128;
                break;
            }
            case 6:
                result = fetchFriction(args);
                break;
            case 7: {
                ComponentFactory self = (ComponentFactory) args[0];
                ResolveInput warningsConfig = (ResolveInput) args[1];
                primaryCounter = (secondaryCounter + 115) % 128;
                result = self.configProvider.resolve(warningsConfig);
                // This second write replaces the first; secondaryCounter is left unchanged, and
                // this branch never throws on its own.
                primaryCounter = (secondaryCounter + 29) % 128;
                break;
            }
            default:
                result = buildPrimaryFlow(args);
                break;
        }
        // The result is returned as Object, and each public caller casts it to its declared return
        // type.
        return result;
    }
}
