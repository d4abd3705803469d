package com.albedor.threeds.sdk.infrastructure;

final class ThirdFactory extends ComponentFactory {
    // Parity counters; some parities take a branch that throws on purpose.
    private static int counter = 0;
    private static int mirrorCounter = 1;

    static ComponentProvider provider() {
        return (ComponentProvider) dispatch(new Object[0], -1129854175 * 2072014713, 1129854175 * 2072014713,
                (int) System.currentTimeMillis());
    }

    private ThirdFactory(FirstPart firstPart, SecondPart secondPart, ThirdPart thirdPart, FourthPart fourthPart,
            FifthPart fifthPart, SixthPart sixthPart, SeventhPart seventhPart, EighthPart eighthPart,
            NinthPart ninthPart, TenthPart tenthPart, EleventhPart eleventhPart, TwelfthPart twelfthPart,
            ThirteenthPart thirteenthPart, FourteenthPart fourteenthPart, FifteenthPart fifteenthPart,
            SixteenthPart sixteenthPart, SeventeenthPart seventeenthPart) {
        super(firstPart, secondPart, thirdPart, fourthPart, fifthPart, sixthPart, seventhPart, eighthPart, ninthPart,
                tenthPart, eleventhPart, twelfthPart, thirteenthPart, fourteenthPart, fifteenthPart, sixteenthPart,
                seventeenthPart);
    }

    private static ProviderSelection.Variant variant() {
        return (ProviderSelection.Variant) dispatch(new Object[0], 1786924837 * -1714156638,
                -1786924837 * -679815435, (int) System.currentTimeMillis());
    }

    private static Object resolveVariant(Object[] args) {
        int current = counter;
        int common = current & 0x47;
        int combined = current ^ 0x47 | current & 0x47;
        int next = (common & combined) + (common | combined);
        mirrorCounter = next % 128;
        ProviderSelection.Variant variant;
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
                obj = new ThirdFactory(ThirdFirstPart.INSTANCE, ThirdSecondPart.INSTANCE, ThirdThirdPart.INSTANCE,
                        ThirdFourthPart.INSTANCE, ThirdFifthPart.INSTANCE, ThirdSixthPart.INSTANCE,
                        ThirdSeventhPart.INSTANCE, ThirdEighthPart.INSTANCE, ThirdNinthPart.INSTANCE,
                        ThirdTenthPart.INSTANCE, ThirdEleventhPart.INSTANCE, ThirdTwelfthPart.INSTANCE,
                        ThirdThirteenthPart.INSTANCE, ThirdFourteenthPart.INSTANCE, ThirdFifteenthPart.INSTANCE,
                        ThirdSixteenthPart.INSTANCE, ThirdSeventeenthPart.INSTANCE);
                int current = counter;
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
