/*
 * Creates DefaultFactory instances wired to seventeen Default*Part singletons, and resolves the
 * DEFAULT provider variant. All calls go through dispatch, which picks one of three operations
 * from a mix of its int arguments. The static counters feed each other: mirrorCounter is always
 * set to counter plus an odd constant, and counter is set from mirrorCounter plus 55. Because
 * counter starts at 0 and only ever gains an even total, it stays even. That fixes which branch
 * each parity test takes.
 */
package com.albedor.threeds.sdk.infrastructure;

final class DefaultFactory extends ComponentFactory {
    // Parity counters; some parities take a branch that throws on purpose.
    private static int counter = 0;
    private static int mirrorCounter = 1;

    static ComponentProvider provider() {
        // The salt is the negated selector, as in the other provider calls.
        return (ComponentProvider) dispatch(new Object[0], -1339040973 * -655524825, 1339040973 * -655524825,
                (int) System.currentTimeMillis());
    }

    private DefaultFactory(FrictionPart frictionPart, ResultResolverPart resultResolverPart,
            ChallengeFlowPart challengeFlowPart, BaseServicePart baseServicePart,
            TitleAppearancePart titleAppearancePart, ChallengeLayoutPart challengeLayoutPart, ScrollPart scrollPart,
            PrimaryFlowPart primaryFlowPart, SecondaryFlowPart secondaryFlowPart, TertiaryFlowPart tertiaryFlowPart,
            HeaderTextBinderPart headerTextBinderPart, ParamValuePart paramValuePart, ErrorValuePart errorValuePart,
            ThemedViewPart themedViewPart, ClassResolverPart classResolverPart, WarningsPart warningsPart,
            ProtocolValuePart protocolValuePart) {
        super(frictionPart, resultResolverPart, challengeFlowPart, baseServicePart, titleAppearancePart,
                challengeLayoutPart, scrollPart, primaryFlowPart, secondaryFlowPart, tertiaryFlowPart,
                headerTextBinderPart, paramValuePart, errorValuePart, themedViewPart, classResolverPart, warningsPart,
                protocolValuePart);
    }

    private static ParamsHandler createHandler(ProtocolParams protocolParams) {
        return (ParamsHandler) dispatch(new Object[]{protocolParams}, -241305133 * -510234564,
                241305133 * -24452218, (int) System.currentTimeMillis());
    }

    private static ProviderSelection.Variant variant() {
        return (ProviderSelection.Variant) dispatch(new Object[0], -1450077033 * -363636563,
                1450077033 * -274190970, (int) System.currentTimeMillis());
    }

    private static Object newInstance(Object[] args) {
        DefaultFactory factory = new DefaultFactory(DefaultFrictionPart.INSTANCE, DefaultResultResolverPart.INSTANCE,
                DefaultChallengeFlowPart.INSTANCE, DefaultBaseServicePart.INSTANCE, DefaultTitleAppearancePart.INSTANCE,
                DefaultChallengeLayoutPart.INSTANCE, DefaultScrollPart.INSTANCE, DefaultPrimaryFlowPart.INSTANCE,
                DefaultSecondaryFlowPart.INSTANCE, DefaultTertiaryFlowPart.INSTANCE,
                DefaultHeaderTextBinderPart.INSTANCE, DefaultParamValuePart.INSTANCE, DefaultErrorValuePart.INSTANCE,
                DefaultThemedViewPart.INSTANCE, DefaultClassResolverPart.INSTANCE, DefaultWarningsPart.INSTANCE,
                DefaultProtocolValuePart.INSTANCE);
        // The expression reduces to next = counter + 53, since ~(c&53)&(c|53) is c^53. Starting
        // from counter 0, it gives 53, stored in mirrorCounter.
        int current = counter;
        int negated = -53;
        int operand = -negated;
        int other = -negated;
        int next = ((current ^ operand | current & operand) << 1) - (~(current & other) & (current | other));
        mirrorCounter = next % 128;
        // The mapping here is the reverse of AltFactory: an odd next takes default and returns the
        // factory. An even next would hit a null array's length and rethrow the
        // NullPointerException. Because counter is even, next is odd.
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    return factory;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return factory;
        }
    }

    private static Object resolveVariant(Object[] args) {
        int current = counter;
        // This reduces to next = counter + 15, which is odd for an even counter.
        int next = ((current | 0xf) << 1) - (current ^ 0xf);
        mirrorCounter = next % 128;
        if (next % 2 == 0) {
        }
        ProviderSelection.Variant variant = ProviderSelection.Variant.DEFAULT;
        // following equals counter + 70 in parity, so an even counter stays even. From 0, the
        // steps are 15, then 70, and the method returns DEFAULT.
        int following = mirrorCounter + 55;
        counter = following % 128;
        // An odd following would reach 38 / 0 and rethrow the ArithmeticException.
        switch (following % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int trap = 38 / 0;
                    return variant;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return variant;
        }
    }

    // The mixed arguments select the operation: 1 returns the variant, 2 creates a handler, anything else a new factory.
    public static Object dispatch(Object[] args, int selector, int salt, int seed) {
        Object obj;
        switch (-337 * selector + 339 * salt + -338 * (~(~selector | ~seed) | ~(~salt | selector) | ~(selector | seed))
                + 338 * ~(~selector | salt) + 338 * (~(~selector | ~seed) | ~(selector | salt | seed))) {
            case 1:
                obj = resolveVariant(args);
                break;
            case 2: {
                // args[0] must exist and cast to ProtocolParams, or this line throws before the
                // handler is created.
                ProtocolParams protocolParams = (ProtocolParams) args[0];
                obj = new SimpleParamsHandler();
                int current = counter;
                // 0x5f & ~0 is 0x5f, and OR-ing with 0xffffffff gives -1, so operand is ~0x5f,
                // which is -96. sum is then counter + 96, and next is counter + 95.
                int operand = ~(0x5f & ~0) & (0x5f | 0xffffffff);
                int sum = (current ^ -operand) + ((current & -operand) << 1);
                int minusOne = -1;
                int next = (sum ^ minusOne) + ((sum & minusOne) << 1);
                mirrorCounter = next % 128;
                if (next % 2 == 0) {
                }
                break;
            }
            default:
                obj = newInstance(args);
                break;
        }
        return obj;
    }
}
