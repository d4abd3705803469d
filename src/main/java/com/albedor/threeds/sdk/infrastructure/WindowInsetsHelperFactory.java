/*
 * Hands out the window insets helper that fits the running Android version. Both public entry
 * points call dispatch, which picks a branch from its three int arguments. Each branch builds a
 * LegacyPlatformHelper when the SDK level is below 30 and a PlatformHelper otherwise, and returns
 * it as Object for the caller to cast. Two static ints are rewritten on the way.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.Build;

public class WindowInsetsHelperFactory {
    /**
     * Shared by every call; each build rewrites both counters, always reducing them modulo 128.
     */
    private static int stateIndex = 0;
    private static int stateNext = 1;

    /**
     * The first two arguments are constant products that choose the branch in dispatch. The last
     * one is the current time cut down to an int.
     */
    public static WindowInsetsHelper createServiceHandle() {
        return (WindowInsetsHelper) dispatch(new Object[0], 1898275789 * 1609857637, -1898275789 * 1984837984,
                (int) System.currentTimeMillis());
    }

    /**
     * Goes through the same dispatch as createServiceHandle with other constant arguments, and
     * casts the returned object to SdkHandle.
     */
    public static SdkHandle getSdkHandle() {
        return (SdkHandle) dispatch(new Object[0], -26050809 * -842022260, 26050809 * -842022260,
                (int) System.currentTimeMillis());
    }

    // Picks the platform helper that matches the running Android version.
    private static Object createPlatformHelper(Object[] args) {
        int mod1 = stateNext;
        int staticBits1 = -99;
        int negBits1 = -staticBits1;
        int negBits1b = -staticBits1;
        int next1 = (~(mod1 & negBits1) & (mod1 | negBits1)) - ~-(-((mod1 & negBits1b) << 1)) - 1;
        stateIndex = next1 % 128;
        if (next1 % 2 != 0) {}
        // SDK level 30 is Android 11. Releases before it get the legacy helper.
        if (Build.VERSION.SDK_INT < 30) {
            Object result_1 = new LegacyPlatformHelper();
            int mod1_1 = stateIndex;
            int staticBits2_1 = -87;
            int negBits2_1 = -staticBits2_1;
            int xor2_1 = ~(mod1_1 & negBits2_1) & (mod1_1 | negBits2_1);
            int carry2_1 = -((mod1_1 & -staticBits2_1) << 1);
            int next2_1 = ((xor2_1 | -carry2_1) << 1) - (xor2_1 ^ -carry2_1);
            stateNext = next2_1 % 128;
            if (next2_1 % 2 == 0) {}
            return result_1;
        }
        // From API level 30 up, the platform helper is built.
        Object result_2 = new PlatformHelper();
        int mod2 = stateIndex;
        int staticBits2 = -(-75);
        int sum2 = mod2 - (~(staticBits2 & ~0) & (staticBits2 | 0xffffffff));
        int next2 = (sum2 & -1) + (sum2 | -1);
        stateNext = next2 % 128;
        switch (next2 % 2 == 0 ? 49 : 8) {
            case 8:
                return result_2;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return result_2;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * The switch value is a weighted sum of the three ints and bitwise combinations of them. Case
     * 1 hands the work to createPlatformHelper. Any other value builds the helper inline, with the
     * same SDK level 30 check, so either path yields a helper of the same kind for a given device.
     */
    public static Object dispatch(Object[] param, int distribute, int mastercard, int visa) {
        Object result;
        switch (284 * distribute + -282 * mastercard + -283 * (~(~distribute | mastercard) | ~(~distribute | visa))
                + 283 * ~(~mastercard | distribute) + 283 * ~(~distribute | ~mastercard | visa)) {
            case 1:
                result = createPlatformHelper(param);
                break;
            default:
                {
                    Object[] objs = param;
                    int mod = stateNext;
                    int staticBits = -95;
                    int xor = mod ^ -staticBits;
                    int carry = (mod & -staticBits) << 1;
                    int next = ((xor | carry) << 1) - (xor ^ carry);
                    stateIndex = next % 128;
                    if (next % 2 != 0) {}
                    if (Build.VERSION.SDK_INT < 30) {
                        result = new LegacyPlatformHelper();
                        int mod_ = stateIndex;
                        int staticBits_ = -19;
                        int negBits_ = -staticBits_;
                        int and_ = mod_ & negBits_;
                        int negBitsB_ = -staticBits_;
                        int identNumber_ = mod_ ^ negBitsB_ | mod_ & negBitsB_;
                        int next_ = (and_ & identNumber_) + (and_ | identNumber_);
                        stateNext = next_ % 128;
                        if (next_ % 2 == 0) {}
                        break;
                    }
                    result = new PlatformHelper();
                    int mod1 = stateIndex + 121;
                    stateNext = mod1 % 128;
                    if (mod1 % 2 == 0) {}
                    break;
                }
        }
        // The result is returned as Object; each public entry point casts it to the type it
        // expects.
        return result;
    }
}
