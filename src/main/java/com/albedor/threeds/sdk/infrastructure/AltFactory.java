/*
 * Creates AltFactory instances wired to seventeen Alt*Part singletons, and resolves the
 * ALTERNATIVE provider variant. Every entry point goes through dispatch, which chooses an
 * operation from an arithmetic mix of three int arguments. provider, createHandler and variant
 * each pass fixed constant products plus the low 32 bits of the current time, then cast whatever
 * dispatch returns. The two static counters are rewritten from each other on each call, and a
 * parity test picks the return branch. Each counter is only ever set to the other plus an odd
 * constant, modulo 128. So counter stays even and mirrorCounter stays odd, and every branch below
 * relies on that.
 */
package com.albedor.threeds.sdk.infrastructure;

final class AltFactory extends ComponentFactory {
    // Parity counters; some parities take a branch that throws on purpose.
    private static int counter = 0;
    private static int mirrorCounter = 1;

    static ComponentProvider provider() {
        // The selector and salt are exact negatives of each other, so the two -518 terms in
        // dispatch's switch cancel out.
        return (ComponentProvider) dispatch(new Object[0], 2112284857 * 1673396670, -2112284857 * 1673396670,
                (int) System.currentTimeMillis());
    }

    /**
     * The constructor is private and is called only from newInstance. It hands every part to
     * ComponentFactory in the same order.
     */
    private AltFactory(FrictionPart frictionPart, ResultResolverPart resultResolverPart,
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
        // The params go in a one-element array because dispatch reads them back from args[0].
        return (ParamsHandler) dispatch(new Object[]{protocolParams}, -1471428203 * -614300529,
                1471428203 * 39865042, (int) System.currentTimeMillis());
    }

    private static ProviderSelection.Variant variant() {
        return (ProviderSelection.Variant) dispatch(new Object[0], -932560595 * 1160609358,
                932560595 * -2015358716, (int) System.currentTimeMillis());
    }

    private static Object newInstance(Object[] args) {
        AltFactory factory = new AltFactory(AltFrictionPart.INSTANCE, AltResultResolverPart.INSTANCE,
                AltChallengeFlowPart.INSTANCE, AltBaseServicePart.INSTANCE, AltTitleAppearancePart.INSTANCE,
                AltChallengeLayoutPart.INSTANCE, AltScrollPart.INSTANCE, AltPrimaryFlowPart.INSTANCE,
                AltSecondaryFlowPart.INSTANCE, AltTertiaryFlowPart.INSTANCE, AltHeaderTextBinderPart.INSTANCE,
                AltParamValuePart.INSTANCE, AltErrorValuePart.INSTANCE, AltThemedViewPart.INSTANCE,
                AltClassResolverPart.INSTANCE, AltWarningsPart.INSTANCE, AltProtocolValuePart.INSTANCE);
        // The bit steps reduce to next = mirrorCounter + 75. shifted is 2*(current|75) and
        // difference is -(current^75), and the carry-add form sums them. With the starting
        // mirrorCounter of 1, next is 76 and counter becomes 76.
        int current = mirrorCounter;
        int negated = -75;
        int operand = -negated;
        int shifted = (current ^ operand | current & operand) << 1;
        int other = -negated;
        int difference = -(current & ~other | other & ~current);
        int next = (shifted ^ difference) + ((shifted & difference) << 1);
        counter = next % 128;
        // next is even because mirrorCounter is always odd, so case 1 returns the factory. An odd
        // next would reach 3 / 0, and the ArithmeticException would be rethrown unchanged. Keep
        // the constant 75 odd.
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                return factory;
            default:
                try {
                    int trap = 3 / 0;
                    return factory;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    private static Object resolveVariant(Object[] args) {
        // This step gives next = mirrorCounter + 115, stored in counter modulo 128. From the
        // starting value 1 it yields 116.
        int current = mirrorCounter;
        int negated = -115;
        int operand = -negated;
        int other = -negated;
        int next = (current & ~operand | operand & ~current) + ((current & other) << 1);
        counter = next % 128;
        if (next % 2 != 0) {
        }
        ProviderSelection.Variant variant = ProviderSelection.Variant.ALTERNATIVE;
        // Since ~27 is -28, following is counter + 27. From 116 that gives 143, which is stored in
        // mirrorCounter as 15.
        int following = counter - ~-(-27) - 1;
        mirrorCounter = following % 128;
        // following is odd because counter is even, so case 53 returns ALTERNATIVE. An even value
        // would read the length of a null array and rethrow the NullPointerException.
        switch (following % 2 == 0 ? 46 : 53) {
            case 53:
                return variant;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return variant;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    // The mixed arguments select the operation: 1 creates a handler, 2 returns the variant, anything else a new factory.
    public static Object dispatch(Object[] args, int selector, int salt, int seed) {
        Object obj;
        switch (-518 * selector + -518 * salt + 519 * (salt | ~(~selector | ~seed))
                + -519 * (~(~selector | ~seed | salt) | ~(selector | salt | seed)) + 519 * (selector | ~(salt | seed))) {
            case 1: {
                // args must hold at least one element that casts to ProtocolParams. Otherwise an
                // ArrayIndexOutOfBoundsException or ClassCastException is thrown before any
                // handler is built.
                ProtocolParams protocolParams = (ProtocolParams) args[0];
                obj = new SimpleParamsHandler();
                int current = counter;
                int operand = -35;
                // This reduces to next = counter + 35, because 2*(c|35) - (c^35) equals c+35. An
                // even counter therefore gives an odd mirrorCounter, which keeps the invariant
                // newInstance and resolveVariant depend on.
                int next = ((current | -operand) << 1) - (current ^ -operand);
                mirrorCounter = next % 128;
                if (next % 2 == 0) {
                }
                break;
            }
            case 2:
                obj = resolveVariant(args);
                break;
            default:
                obj = newInstance(args);
                break;
        }
        return obj;
    }
}
