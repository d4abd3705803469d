/*
 * isEnabled never returns true. It steps two static counters, and when the second sum is even it
 * dereferences a null array and rethrows the NullPointerException; otherwise it returns false.
 */
package com.albedor.threeds.sdk.infrastructure;

public class DummyFlagChecker {
    private static int stateIndex = 0;
    private static int stateNext = 1;

    public boolean isEnabled() {
        int mod = stateNext;
        // This is mod + 0x67 done bitwise. The expression three lines below adds 0x2f the same
        // way, since (m & 0x2f) + (m | 0x2f) equals m + 0x2f.
        int next = ((mod | 0x67) << 1) - (mod ^ 0x67);
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        int mod1 = stateIndex;
        int i1 = mod1 & 0x2f;
        int i2 = mod1 ^ 0x2f | mod1 & 0x2f;
        int next1 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateNext = next1 % 128;
        switch (next1 % 2 == 0 ? 47 : 29) {
            case 47:
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return false;
        }
    }
}
