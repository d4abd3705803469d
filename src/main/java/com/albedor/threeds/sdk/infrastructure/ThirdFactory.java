/*
 * Creates ThirdFactory instances wired to seventeen Third*Part singletons, and resolves the THIRD
 * provider variant. dispatch chooses between two operations, returning the variant or building a
 * new factory, from a mix of its int arguments. provider and variant call dispatch with fixed
 * constants and the current time. counter is never assigned after its initializer, so every parity
 * computation here starts from 0.
 */
package com.albedor.threeds.sdk.infrastructure;

final class ThirdFactory extends ComponentFactory {
    // Parity counters; some parities take a branch that throws on purpose.
    private static int counter = 0;
    private static int mirrorCounter = 1;

    static ComponentProvider provider() {
        // Again the salt is the selector negated.
        return (ComponentProvider) dispatch(new Object[0], -1129854175 * 2072014713, 1129854175 * 2072014713,
                (int) System.currentTimeMillis());
    }

    private ThirdFactory(FrictionPart frictionPart, ResultResolverPart resultResolverPart,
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

    private static ProviderSelection.Variant variant() {
        return (ProviderSelection.Variant) dispatch(new Object[0], 1786924837 * -1714156638,
                -1786924837 * -679815435, (int) System.currentTimeMillis());
    }

    private static Object resolveVariant(Object[] args) {
        int current = counter;
        // The sum (c & 71) + (c | 71) equals c + 71. With counter fixed at 0, next is always 71.
        int common = current & 0x47;
        int combined = current ^ 0x47 | current & 0x47;
        int next = (common & combined) + (common | combined);
        mirrorCounter = next % 128;
        ProviderSelection.Variant variant;
        // next is odd, so case 29 returns THIRD. An even next would also set THIRD, but would then
        // call hashCode on null and rethrow the NullPointerException.
        switch (next % 2 == 0 ? 92 : 29) {
            case 29:
                variant = ProviderSelection.Variant.THIRD;
                break;
            default:
                variant = ProviderSelection.Variant.THIRD;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return variant;
    }

    // The mixed arguments select the operation: 1 returns the variant, anything else a new factory.
    public static Object dispatch(Object[] args, int selector, int salt, int seed) {
        Object obj;
        switch (471 * selector + 471 * salt + -470 * (selector | salt)
                + -470 * (~(~selector | ~salt) | ~(~salt | seed) | ~(~seed | selector | salt))
                + 470 * (~(~salt | selector | seed) | ~(~seed | selector | salt))) {
            case 1:
                obj = resolveVariant(args);
                break;
            default: {
                // A new factory is built on every call that reaches the default case. Nothing is
                // cached.
                obj = new ThirdFactory(ThirdFrictionPart.INSTANCE, ThirdResultResolverPart.INSTANCE,
                        ThirdChallengeFlowPart.INSTANCE, ThirdBaseServicePart.INSTANCE,
                        ThirdTitleAppearancePart.INSTANCE, ThirdChallengeLayoutPart.INSTANCE, ThirdScrollPart.INSTANCE,
                        ThirdPrimaryFlowPart.INSTANCE, ThirdSecondaryFlowPart.INSTANCE, ThirdTertiaryFlowPart.INSTANCE,
                        ThirdHeaderTextBinderPart.INSTANCE, ThirdParamValuePart.INSTANCE, ThirdErrorValuePart.INSTANCE,
                        ThirdThemedViewPart.INSTANCE, ThirdClassResolverPart.INSTANCE, ThirdWarningsPart.INSTANCE,
                        ThirdProtocolValuePart.INSTANCE);
                int current = counter;
                // -~x equals x + 1, so this reduces to next = counter + 51, which is 51 with
                // counter at 0.
                int next = (current ^ 0x33) - ~((current & 0x33) << 1) - 1;
                mirrorCounter = next % 128;
                if (next % 2 == 0) {
                }
                break;
            }
        }
        return obj;
    }
}
