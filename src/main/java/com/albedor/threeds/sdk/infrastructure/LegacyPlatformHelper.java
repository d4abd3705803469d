/*
 * Sets system UI visibility flags on a window, and pads a view using window insets. For each side,
 * the padding is either the system window inset or a fixed value held in an InsetState. get
 * registers an InsetsListener carrying the four states on the view. computeInsets reads those
 * states from an Object array in left, top, right, bottom order, sets the padding and returns the
 * insets it was given. dispatchInsets and access$000 pack that array and route through dispatch.
 * Two static counters, flowCounter and flowSeed, are advanced by applyImmersiveMode, get and
 * computeInsets, and their parity picks between branch arms.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

class LegacyPlatformHelper implements SdkHandle, WindowInsetsHelper {
    /**
     * Static, so one value is shared by every instance. It starts at 0 and stays within 0..127,
     * like flowSeed, because each update adds a positive constant to a value in that range and
     * then takes it modulo 128.
     */
    private static int flowCounter = 0;
    /**
     * Starts at 1. Each update to this field reads flowCounter, and each update to flowCounter
     * reads this field, so the two push each other along.
     */
    private static int flowSeed = 1;

    @Override
    public void applyImmersiveMode(Window window) {
        int seed = LegacyPlatformHelper.flowSeed;
        // Works out to seed + 15, because (seed & 15) + (seed | 15) is seed + 15 and ~-(-x) is -x
        // - 1; the starting seed of 1 gives 16.
        int i2 = (seed & 0xf) - ~-(-(seed | 0xf)) - 1;
        flowCounter = i2 % 128;
        // An even i2, which follows from an odd seed, selects 1792, and an odd i2 selects 24238.
        // From the initial state, flowSeed 1 yields 16, so 1792 is applied.
        switch (i2 % 2 != 0 ? 0 : 99) {
            case 99:
                window.getDecorView().setSystemUiVisibility(1792);
                break;
            default:
                window.getDecorView().setSystemUiVisibility(24238);
                break;
        }
    }

    @Override
    public void get(View targetView, InsetState state, InsetState state2, InsetState state3, InsetState state4) {
        // A View holds only one OnApplyWindowInsetsListener, so this replaces any listener set
        // earlier on targetView.
        targetView.setOnApplyWindowInsetsListener(new InsetsListener(state, state2, state3, state4));
        int counter = LegacyPlatformHelper.flowCounter;
        int i1 = -23;
        int i2 = -i1;
        int i3 = -i1;
        // Reduces to flowCounter + 23, because 2 * (c | 23) - (c ^ 23) is c + 23; a counter of 16
        // therefore sets flowSeed to 39.
        int i4 = ((counter ^ i2 | counter & i2) << 1) - ~-(counter & ~i3 | i3 & ~counter) - 1;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {}
    }

    private static WindowInsets dispatchInsets(InsetState insetState, InsetState insetState2, InsetState insetState3, InsetState insetState4, View view, WindowInsets windowInsets) {
        // Packs the six arguments in the slot order computeInsets unpacks them. The constant
        // product overflows int arithmetic, and the second selector is its negation.
        return (WindowInsets) dispatch(new Object[]{insetState, insetState2, insetState3, insetState4, view, windowInsets},
                785413097 * 556365120, -785413097 * 556365120, (int) System.currentTimeMillis());
    }

    /**
     * Same packing and dispatch as dispatchInsets, but package-visible, so other classes in this
     * package can reach the padding logic.
     */
    static WindowInsets access$000(InsetState insetState, InsetState insetState2, InsetState insetState3, InsetState insetState4, View view, WindowInsets windowInsets) {
        return (WindowInsets) dispatch(new Object[]{insetState, insetState2, insetState3, insetState4, view, windowInsets},
                785413097 * 556365120, -785413097 * 556365120, (int) System.currentTimeMillis());
    }

    // Pads the view on each side with the system window inset in SYSTEM mode, otherwise with the state's own value.
    private static Object computeInsets(Object[] objArr) {
        // Slots 0 to 3 hold the left, top, right and bottom states, slot 4 the view and slot 5 the
        // insets. A shorter array or a wrong element type fails right here with
        // ArrayIndexOutOfBoundsException or ClassCastException.
        InsetState insetState = (InsetState) objArr[0];
        InsetState insetState2 = (InsetState) objArr[1];
        InsetState insetState3 = (InsetState) objArr[2];
        InsetState insetState4 = (InsetState) objArr[3];
        View view = (View) objArr[4];
        WindowInsets windowInsets = (WindowInsets) objArr[5];
        int counter = LegacyPlatformHelper.flowCounter;
        int i1 = -21;
        int i2 = -i1;
        int i3 = counter & ~i2 | i2 & ~counter;
        int i4 = -i1;
        int i6 = (counter & i4) << 1;
        // flowSeed becomes flowCounter + 21 modulo 128, since (c ^ 21) + ((c & 21) << 1) is c +
        // 21; a counter of 0 gives 21.
        int i7 = (i3 & i6) + (i3 | i6);
        LegacyPlatformHelper.flowSeed = i7 % 128;
        if (i7 % 2 == 0) {}
        int left;
        switch (insetState.get() == InsetState.Mode.SYSTEM ? 0 : 1) {
            case 1:
                {
                    left = insetState.getValue();
                    int counter2 = LegacyPlatformHelper.flowCounter;
                    int i8 = -15;
                    int i9 = -i8;
                    int i11 = counter2 & i9;
                    int i12 = -i8;
                    int i13 = counter2 ^ i12 | counter2 & i12;
                    // flowSeed becomes flowCounter + 15 modulo 128, since (c & 15) + (c | 15) is c
                    // + 15.
                    int i14 = (i11 & i13) + (i11 | i13);
                    LegacyPlatformHelper.flowSeed = i14 % 128;
                    if (i14 % 2 == 0) {}
                    break;
                }
            default:
                {
                    int seed = LegacyPlatformHelper.flowSeed;
                    int i8 = -(-23);
                    int i9 = -(i8 & ~-1 | ~0 & ~i8);
                    // i9 works out to 24, so flowCounter becomes flowSeed + 23 modulo 128. Its
                    // parity picks which arm reads the left system inset.
                    int i10 = ((seed | i9) << 1) - (seed ^ i9) - 1;
                    LegacyPlatformHelper.flowCounter = i10 % 128;
                    switch (i10 % 2 != 0 ? 0 : 1) {
                        case 1:
                            left = windowInsets.getSystemWindowInsetLeft();
                            break;
                        default:
                            left = windowInsets.getSystemWindowInsetLeft();
                            try {
                                int i11 = 37 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    break;
                }
        }
        int i8 = left;
        int systemWindowInsetTop;
        switch (insetState2.get() == InsetState.Mode.SYSTEM ? 0 : 1) {
            case 0:
                {
                    int counter2 = LegacyPlatformHelper.flowCounter;
                    int i9 = counter2 & 0x7b;
                    int i10 = -(counter2 ^ 0x7b | counter2 & 0x7b);
                    // Adds flowCounter & 123 and flowCounter | 123, giving flowCounter + 123
                    // modulo 128; a counter of 2 gives 125.
                    int i11 = ((i9 | -i10) << 1) - (i9 ^ -i10);
                    LegacyPlatformHelper.flowSeed = i11 % 128;
                    switch (i11 % 2 == 0 ? 75 : 51) {
                        case 51:
                            systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                            break;
                        default:
                            systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    break;
                }
            default:
                {
                    systemWindowInsetTop = insetState2.getValue();
                    int counter2 = LegacyPlatformHelper.flowCounter;
                    int i9 = -(-21);
                    int i10 = -(~(i9 & ~0) & (i9 | 0xffffffff));
                    int i11 = (counter2 & i10) + (counter2 | i10);
                    // i10 is 22 and the final step subtracts 1, so flowSeed becomes flowCounter +
                    // 21 modulo 128.
                    int i12 = (i11 ^ -1) + ((i11 & -1) << 1);
                    LegacyPlatformHelper.flowSeed = i12 % 128;
                    if (i12 % 2 == 0) {}
                    break;
                }
        }
        int i9 = systemWindowInsetTop;
        int systemWindowInsetRight;
        // Unlike the left and top checks, SYSTEM mode maps to case 1 here, so the arms are matched
        // by selector value rather than by their order.
        switch (insetState3.get() == InsetState.Mode.SYSTEM ? 1 : 0) {
            case 1:
                {
                    int counter2 = LegacyPlatformHelper.flowCounter;
                    // flowSeed becomes flowCounter + 7 modulo 128, since (c & 7) + (c | 7) is c +
                    // 7.
                    int i10 = (counter2 & 7) + (counter2 | 7);
                    LegacyPlatformHelper.flowSeed = i10 % 128;
                    switch (i10 % 2 == 0 ? 10 : 69) {
                        case 69:
                            systemWindowInsetRight = windowInsets.getSystemWindowInsetRight();
                            break;
                        default:
                            systemWindowInsetRight = windowInsets.getSystemWindowInsetRight();
                            try {
                                int i11 = 44 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    int seed = LegacyPlatformHelper.flowSeed;
                    int i11 = -9;
                    // flowCounter becomes flowSeed + 9 modulo 128.
                    int i12 = ((seed | -i11) << 1) - (seed ^ -i11);
                    LegacyPlatformHelper.flowCounter = i12 % 128;
                    if (i12 % 2 != 0) {}
                    break;
                }
            default:
                {
                    systemWindowInsetRight = insetState3.getValue();
                    int seed = LegacyPlatformHelper.flowSeed;
                    int i10 = -13;
                    int i11 = (seed | -i10) << 1;
                    int i12 = seed ^ -i10;
                    // Reduces to flowSeed + 13 modulo 128. Both arms of the parity switch after it
                    // only break.
                    int i13 = ((i11 | -i12) << 1) - (i11 ^ -i12);
                    LegacyPlatformHelper.flowCounter = i13 % 128;
                    switch (i13 % 2 != 0 ? 46 : 44) {
                        case 44:
                            {
                                break;
                            }
                        default:
                            {
                                break;
                            }
                    }
                    break;
                }
        }
        int i10 = systemWindowInsetRight;
        int systemWindowInsetBottom;
        // The constants 18 and 80 only tell the SYSTEM case apart from the fixed-value case.
        switch (insetState4.get() == InsetState.Mode.SYSTEM ? 18 : 80) {
            case 18:
                {
                    int seed = LegacyPlatformHelper.flowSeed;
                    int i11 = -95;
                    // flowCounter becomes flowSeed + 95 modulo 128.
                    int i12 = (seed ^ -i11) + ((seed & -i11) << 1);
                    LegacyPlatformHelper.flowCounter = i12 % 128;
                    if (i12 % 2 != 0) {}
                    systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
                    int seed2 = LegacyPlatformHelper.flowSeed;
                    int i13 = seed2 & 0x5b;
                    int i14 = seed2 | 0x5b;
                    // Gives flowSeed + 91 modulo 128, which overwrites the +95 result before
                    // anything reads flowCounter.
                    int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
                    LegacyPlatformHelper.flowCounter = i15 % 128;
                    switch (i15 % 2 != 0 ? 34 : 14) {
                        case 14:
                            {
                                break;
                            }
                        default:
                            {
                                break;
                            }
                    }
                    break;
                }
            default:
                {
                    systemWindowInsetBottom = insetState4.getValue();
                    int seed = LegacyPlatformHelper.flowSeed;
                    int i11 = -79;
                    // flowCounter becomes flowSeed + 79 modulo 128.
                    int i12 = ((seed | -i11) << 1) - (seed ^ -i11);
                    LegacyPlatformHelper.flowCounter = i12 % 128;
                    switch (i12 % 2 != 0 ? 63 : 23) {
                        case 23:
                            {
                                break;
                            }
                        default:
                            {
                                int i13 = -3;
                                int i14 = 2 & i13;
                                int i15 = -(2 ^ i13 | 2 & i13);
                                break;
                            }
                    }
                    break;
                }
        }
        int i11 = systemWindowInsetBottom;
        // setPadding replaces all four padding values at once, so any earlier padding on the view
        // is overwritten, not added to.
        view.setPadding(i8, i9, i10, i11);
        int seed = LegacyPlatformHelper.flowSeed;
        int i12 = -(0x69 & ~-1 | ~0 & ~105);
        int i13 = ((seed | i12) << 1) - (seed ^ i12);
        int i14 = -1;
        // i12 is 106, and adding -1 leaves flowSeed + 105 modulo 128 in flowCounter.
        int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
        LegacyPlatformHelper.flowCounter = i15 % 128;
        if (i15 % 2 != 0) {}
        // Hands back the same WindowInsets object it received, without consuming any inset.
        return windowInsets;
    }

    // Every selector value routes to computeInsets.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        switch (165 * i + -163 * i2 + -328 * (i | ~(~i3 | i2)) + 164 * (i | i3)
                + 164 * (~(~i | ~i2) | ~(~i2 | i3) | ~(~i3 | i | i2))) {
            default:
                // The WindowInsets result travels as Object, and both callers cast it back.
                return computeInsets(objArr);
        }
    }
}
