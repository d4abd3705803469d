/*
 * Reports whether a class can be loaded by name. isPresent packs the name into an array and passes
 * it through dispatch to checkClass, which calls Class.forName and treats ClassNotFoundException
 * or LinkageError as absence. checkClass steps two static counters on each call and uses the
 * parity of the first sum to pick a branch. stateIndex starts at 0 and is only ever set to an even
 * value, so that sum is always odd and the default case runs.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Checks presence of a specified class.
 */
public final class ClassPresenceChecker {
    private static int stateIndex = 0;
    private static int stateNext = 1;

    /**
     * Tries to load class specified by its name.
     *
     * @param classCanonicalName class name including package: for instance java.lang.Thread
     * @return true if the class is available, false otherwise
     */
    public static boolean isPresent(String classCanonicalName) {
        // The multiplied constants and the current time only feed the switch in dispatch. That
        // switch has nothing but a default label, so any values reach checkClass, and its boxed
        // boolean is unboxed here.
        return (Boolean) dispatch(new Object[]{classCanonicalName}, 2069207865 * -932125230,
                -2069207865 * -932125230, (int) System.currentTimeMillis());
    }

    private static Object checkClass(Object[] args) {
        String classCanonicalName = (String) args[0];
        int mod = stateIndex;
        int staticBits = -41;
        // (a ^ b) + ((a & b) << 1) is a + b done bitwise, so this adds 41. For example, stateIndex
        // 0 gives 41, which is odd.
        int next = (mod ^ -staticBits) + ((mod & -staticBits) << 1);
        stateNext = next % 128;
        boolean present;
        found: {
            switch (next % 2 == 0 ? 0 : 1) {
                case 0:
                    try {
                        Class.forName(classCanonicalName);
                        present = false;
                        break found;
                    } catch (ClassNotFoundException | LinkageError e) {
                        break;
                    }
                default:
                    try {
                        Class.forName(classCanonicalName);
                        present = true;
                        break found;
                    } catch (ClassNotFoundException | LinkageError e) {
                        break;
                    }
            }
            return false;
        }
        int mod1 = stateNext;
        int staticBits1 = -(-37);
        // With the next two lines this adds 37 in total. The expression in parentheses is ~37,
        // which is -38, so subtracting it adds 38, and (s & -1) + (s | -1) equals s - 1. An odd
        // stateNext therefore yields an even stateIndex.
        int sum1 = mod1 - (staticBits1 & ~-1 | ~0 & ~staticBits1);
        int minusOne = -1;
        int next1 = (sum1 & minusOne) + (sum1 | minusOne);
        stateIndex = next1 % 128;
        if (next1 % 2 != 0) {}
        return present;
    }

    /**
     * The switch expression does not affect which code runs, because every input lands in the
     * default label.
     */
    public static Object dispatch(Object[] args, int distribute, int mastercard, int visa) {
        switch (960 * distribute + -1917 * mastercard + 959 * (~(~mastercard | ~visa) | ~(distribute | visa))
                + -959 * ~mastercard + 959 * (~(~mastercard | visa) | ~(~visa | distribute))) {
            default:
                return checkClass(args);
        }
    }
}
