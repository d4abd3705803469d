/*
 * Builds the ComponentProvider for a selected variant: THIRD comes from ThirdFactory, ALTERNATIVE
 * from AltFactory and any other variant from DefaultFactory, each through dispatch with an empty
 * argument array. Two static counters, kept below 128, are advanced on each call. Their parity
 * decides whether the THIRD and ALTERNATIVE cases return or throw, and the default case always
 * returns.
 */
package com.albedor.threeds.sdk.infrastructure;

public class ComponentProviderResolver {
    // Parity counters; some parities take a branch that throws on purpose.
    private static int counter = 0;
    private static int mirrorCounter = 1;

    public ComponentProvider create(ProviderSelection.Variant variant) {
        int start = mirrorCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so first is mirrorCounter + 13; from the initial
        // 1 it is 14.
        int first = (start ^ 0xd) + ((start & 0xd) << 1);
        counter = first % 128;
        if (first % 2 != 0) {
        }

        switch (variant) {
            case THIRD: {
                // The two int keys are negations of each other; the last argument is the low 32
                // bits of the current time in milliseconds.
                ComponentProvider componentProvider = (ComponentProvider) ThirdFactory.dispatch(new Object[0], -1129854175 * 2072014713,
                        1129854175 * 2072014713, (int) System.currentTimeMillis());
                int current = counter;
                int operand = -(-123);
                int mask = operand & ~-1 | ~0 & ~operand;
                // mask is ~123, that is -124, and ((a | b) << 1) - (a ^ b) equals a + b, so next
                // is counter + 123; with counter 14 it is 137, mirrorCounter becomes 9, and the
                // odd parity returns the provider.
                int next = ((current | -mask) << 1) - (current ^ -mask) - 1;
                mirrorCounter = next % 128;
                switch (next % 2 == 0 ? 0 : 1) {
                    case 1:
                        return componentProvider;
                    default:
                        try {
                            // On even parity, reading the length of a null array throws
                            // NullPointerException, which the catch rethrows, so no provider is
                            // returned.
                            int length = ((Object[]) null).length;
                            return componentProvider;
                        } catch (Throwable th) {
                            throw th;
                        }
                }
            }
            case ALTERNATIVE: {
                ComponentProvider componentProvider = (ComponentProvider) AltFactory.dispatch(new Object[0], 2112284857 * 1673396670,
                        -2112284857 * 1673396670, (int) System.currentTimeMillis());
                int current = counter;
                int operand = -35;
                // (a & b) + (a | b) equals a + b, so next is counter + 35; counter 14 gives 49,
                // which is odd and returns the provider.
                int next = (current & -operand) + (current | -operand);
                mirrorCounter = next % 128;
                switch (next % 2 == 0 ? 90 : 83) {
                    case 90:
                        try {
                            // Integer division by zero throws ArithmeticException at run time, so
                            // even parity ends in that exception.
                            int trap = 35 / 0;
                            return componentProvider;
                        } catch (Throwable th) {
                            throw th;
                        }
                    default:
                        return componentProvider;
                }
            }
            default: {
                ComponentProvider componentProvider = (ComponentProvider) DefaultFactory.dispatch(new Object[0], -1339040973 * -655524825,
                        1339040973 * -655524825, (int) System.currentTimeMillis());
                int current = mirrorCounter;
                int operand = -(-75);
                // ~75 is -76 and ~-1 is 0, so next is mirrorCounter + 75; the parity check below
                // has no effect, and the provider is always returned.
                int next = current - (operand & ~-1 | ~0 & ~operand) - ~-1 - 1;
                counter = next % 128;
                if (next % 2 != 0) {
                }
                return componentProvider;
            }
        }
    }
}
