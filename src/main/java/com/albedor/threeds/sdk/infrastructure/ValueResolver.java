/*
 * Implements ButtonStyle by passing each getter request to
 * StyleValueResolver.ThreeDS2ServiceInstance and casting the result to int or String. Each request
 * carries the two ButtonStyle instances given at construction and a getter constant for the
 * property. Each getter also updates one or both of two static counters, stateA and stateB, which
 * all instances share. Each update adds a fixed constant and reduces the sum modulo 128. In most
 * getters, the parity of the new value picks between two branches that make the same resolver
 * call.
 */
package com.albedor.threeds.sdk.infrastructure;

public final class ValueResolver implements ButtonStyle {
    /**
     * Passed as element 0 of the resolver's argument array, with initialize as element 1.
     */
    private final ButtonStyle getWarnings;
    private final ButtonStyle initialize;

    /**
     * Package-private constructor that stores both styles as given, without checking them here.
     */
    ValueResolver(ButtonStyle getWarnings, ButtonStyle initialize) {
        this.getWarnings = getWarnings;
        this.initialize = initialize;
    }

    @Override
    public int getTextFontSize() {
        // The masking steps reduce to stateA + 95. From the initial stateA of 1 this gives 96, so
        // stateB becomes 96 and the even value takes the else branch.
        int i2 = stateA;
        int i3 = (i2 ^ 0x5f | i2 & 0x5f) << 1;
        int i4 = -(i2 ^ 0x5f);
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        stateB = i5 % 128;
        int intValue;
        if (i5 % 2 != 0) {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonFontSizeGetter operation = ButtonFontSizeGetter.get;
            // Both branches build the same array, pass the same fixed numeric arguments and the
            // current time truncated to int, and then unbox the returned Integer.
            intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
            int length = ((Object[]) null).length;
        } else {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonFontSizeGetter operation = ButtonFontSizeGetter.get;
            intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
        }
        // This reduces to stateB + 43 modulo 128. For example, 96 gives 139, so stateA becomes 11.
        int i6 = stateB;
        int i7 = -43;
        int i8 = -i7;
        int i9 = (i6 & i8) + (i6 ^ i8 | i6 & i8);
        stateA = i9 % 128;
        if (i9 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return intValue;
    }

    @Override
    public String getTextColor() {
        // This works out to stateA + 105, stored in stateB modulo 128. For example, a stateA of 11
        // gives 116.
        int i2 = stateA;
        int i3 = -105;
        int i4 = -i3;
        int i5 = ~(i2 & i4) & (i2 | i4);
        int i6 = -i3;
        int i7 = -((i2 & i6) << 1);
        int i8 = (i5 ^ -i7) + ((i5 & -i7) << 1);
        stateB = i8 % 128;
        String str;
        if (i8 % 2 != 0) {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonTextColorGetter operation = ButtonTextColorGetter.ThreeDS2ServiceInstance;
            str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
        } else {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonTextColorGetter operation = ButtonTextColorGetter.ThreeDS2ServiceInstance;
            str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        }
        // This reduces to stateB + 69. For example, 116 gives 185, so stateA becomes 57.
        int i9 = stateB;
        int i10 = -69;
        int i11 = -i10;
        int i12 = -i10;
        int i13 = ((i9 ^ i11 | i9 & i11) << 1) - ~-(~(i9 & i12) & (i9 | i12)) - 1;
        stateA = i13 % 128;
        return str;
    }

    @Override
    public String getTextFontName() {
        // This equals stateA + 61 modulo 128. This getter writes only stateB and leaves stateA
        // unchanged.
        int i2 = stateA;
        int i3 = i2 & 0x3d;
        int i4 = -(i2 | 0x3d);
        int i5 = (i3 & -i4) + (i3 | -i4);
        stateB = i5 % 128;
        // An even value returns straight away. Both paths make the identical resolver call with
        // the font name getter.
        if (i5 % 2 == 0) {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonFontNameGetter operation = ButtonFontNameGetter.ThreeDS2Service;
            return (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        }
        ButtonStyle first = this.getWarnings;
        ButtonStyle second = this.initialize;
        ButtonFontNameGetter operation = ButtonFontNameGetter.ThreeDS2Service;
        String str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        try {
            ((Object) null).hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int getCornerRadius() {
        // This reduces to stateA + 37. This getter has no branch, so the counter never affects
        // which call is made.
        int i2 = stateA;
        int i3 = -37;
        int i4 = -i3;
        int i5 = ((i2 ^ i4 | i2 & i4) << 1) - ~-(i2 ^ -i3) - 1;
        stateB = i5 % 128;
        ButtonStyle first = this.getWarnings;
        ButtonStyle second = this.initialize;
        ButtonCornerRadiusGetter operation = ButtonCornerRadiusGetter.ThreeDS2Service;
        int intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
        // This works out to stateB + 61, because the intermediate steps add 62 and then add -1.
        int i6 = stateB;
        int i7 = -(-61);
        int i8 = -(~(i7 & ~0) & (i7 | 0xffffffff));
        int i9 = (i6 ^ i8) + ((i6 & i8) << 1);
        int i10 = (i9 ^ -1) + ((i9 & -1) << 1);
        stateA = i10 % 128;
        return intValue;
    }

    @Override
    public String getBackgroundColor() {
        // This getter reads stateB rather than stateA, adds 41 and writes only stateA. For
        // example, a stateB of 96 yields a stateA of 9, which is odd, so the first branch returns.
        int i2 = stateB;
        int i3 = -41;
        int i4 = i2 & -i3;
        int i5 = -i3;
        int i6 = i2 ^ i5 | i2 & i5;
        int i7 = (i4 & i6) + (i4 | i6);
        stateA = i7 % 128;
        if (!(i7 % 2 == 0)) {
            ButtonStyle first = this.getWarnings;
            ButtonStyle second = this.initialize;
            ButtonBackgroundColorGetter operation = ButtonBackgroundColorGetter.ThreeDS2Service;
            return (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        }
        ButtonStyle first = this.getWarnings;
        ButtonStyle second = this.initialize;
        ButtonBackgroundColorGetter operation = ButtonBackgroundColorGetter.ThreeDS2Service;
        String str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{first, second, operation}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Every instance shares these counters. Their start values of 1 and 0 fix the branch taken by
     * the first calls. Because they start non-negative and each update adds a positive constant
     * before the modulo, both stay in 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
}
