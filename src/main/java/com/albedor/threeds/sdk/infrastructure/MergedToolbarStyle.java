/*
 * Merges two toolbar styles into one: each getter gives both stored styles and a singleton
 * selector for its property to StyleValueResolver's dispatcher and casts the answer to Integer or
 * String. Each getter also writes one or both of two static counters, adding a fixed step mod 128,
 * and several of them switch on the parity of that sum. In getTextFontSize, getButtonText and
 * getBackgroundColor, both switch arms fetch the value with the same dispatch call.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Combines two value sources; every accessor resolves its value through the dispatcher
 * from both sources and a selector for that value.
 */
public final class MergedToolbarStyle implements ToolbarStyle {
    /**
     * zero holds the first constructor argument and third the second, and every dispatch array
     * keeps them in that order.
     */
    private ToolbarStyle zero;
    private ToolbarStyle third;

    MergedToolbarStyle(ToolbarStyle toolbarStyle, ToolbarStyle toolbarStyle2) {
        this.zero = toolbarStyle;
        third = toolbarStyle2;
    }

    @Override
    public int getTextFontSize() {
        int counter = opaqueCounter;
        // i1 is twice (counter|117).
        int i1 = (counter ^ 0x75 | counter & 0x75) << 1;
        // This masks out the shared bits, so i2 is counter XOR 117.
        int i2 = ~(counter & 0x75) & (counter | 0x75);
        // ((a|b)<<1)-(a^b) equals a+b, so i3 is i1 - i2, which is counter + 117. From
        // opaqueCounter 1 that is 118, even, which selects case 0 and so the default arm.
        int i3 = ((i1 | -i2) << 1) - (i1 ^ -i2);
        opaqueState = i3 % 128;
        int intValue;
        switch (i3 % 2 != 0 ? 1 : 0) {
            case 1:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarFontSizeGetter selector = ToolbarFontSizeGetter.INSTANCE;
                    // The same two numeric arguments as the integer getters of MergedTextBoxStyle,
                    // with the current time cast to int last.
                    intValue = (Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis());
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarFontSizeGetter selector = ToolbarFontSizeGetter.INSTANCE;
                    // This arm runs for even sums such as 118; the Integer result is unboxed into
                    // intValue.
                    intValue = (Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis());
                    break;
                }
        }
        return intValue;
    }

    @Override
    public String getTextColor() {
        int counter = opaqueCounter;
        // (c&43)+(c|43) equals c+43, so from opaqueCounter 1, opaqueState becomes 44.
        int i2 = (counter & 0x2b) + (counter ^ 0x2b | counter & 0x2b);
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {}
        ToolbarStyle zero = this.zero;
        ToolbarStyle third = this.third;
        ToolbarTextColorGetter selector = ToolbarTextColorGetter.INSTANCE;
        String s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        int i3 = opaqueState;
        // This reads the opaqueState just written: 44 + 107 is 151, odd, so the switch picks 0,
        // the default arm returns s, and opaqueCounter becomes 23.
        int i4 = ((i3 | 0x6b) << 1) - (i3 ^ 0x6b);
        opaqueCounter = i4 % 128;
        switch (i4 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    return s;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return s;
        }
    }

    @Override
    public String getTextFontName() {
        int counter = opaqueCounter;
        int i1 = -19;
        // i2 and -i1 are both 19.
        int i2 = -i1;
        int i3 = (counter ^ i2 | counter & i2) << 1;
        int i4 = counter ^ -i1;
        // (a&b)+(a|b) with b = -i4 gives i3 - i4, that is 2*(c|19) - (c^19), which is c + 19. From
        // 1 this is 20.
        int i5 = (i3 & -i4) + (i3 | -i4);
        opaqueState = i5 % 128;
        if (i5 % 2 != 0) {}
        ToolbarStyle zero = this.zero;
        ToolbarStyle third = this.third;
        ToolbarFontNameGetter selector = ToolbarFontNameGetter.INSTANCE;
        String s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        // This starts from opaqueCounter, not the opaqueState set above: 1 + 71 is 72, even, so
        // case 0 returns s.
        int i6 = opaqueCounter + 71;
        opaqueState = i6 % 128;
        switch (i6 % 2 != 0 ? 1 : 0) {
            case 0:
                return s;
            default:
                try {
                    int i7 = 49 / 0;
                    return s;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getHeaderText() {
        MergedToolbarStyle self = this;
        int i1 = opaqueState;
        int i2 = -41;
        // -i2 is 41, and XOR plus the shifted AND adds them, so opaqueCounter becomes opaqueState
        // + 41; from 0 that is 41.
        int i3 = (i1 ^ -i2) + ((i1 & -i2) << 1);
        opaqueCounter = i3 % 128;
        if (i3 % 2 == 0) {}
        ToolbarStyle zero = this.zero;
        ToolbarStyle third = this.third;
        ToolbarHeaderTextGetter selector = ToolbarHeaderTextGetter.INSTANCE;
        // String getters use the second numeric pair, the same one MergedTextBoxStyle's string
        // getters use.
        String s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        int identityHashCode = System.identityHashCode(self);
        int i4 = -115352161 * -694015297;
        int i5 = 115352161 * -497548100;
        int i6 = 866 * i4;
        int i7 = -(-864 * i5);
        int i8 = i6 & -i7;
        int i9 = -i7;
        int i10 = i6 ^ i9 | i6 & i9;
        int i11 = ((i8 | i10) << 1) - (i8 ^ i10);
        int i12 = i5 & ~-1 | ~0 & ~i5;
        int i14 = i5 & (~0 & ~-1 | ~0 & ~-1) | ~0 & i12;
        int i16 = i4 & ~0;
        int i17 = ~(i16 & ~0) & (i16 | 0xffffffff);
        int i18 = ~i4 | i4 & ~0;
        int i20 = i17 & i18;
        int i21 = identityHashCode & ~-1 | ~0 & ~identityHashCode;
        int i22 = i20 ^ i21;
        int i23 = i20 & i21;
        int i24 = i22 ^ i23 | i22 & i23;
        int i25 = ~0 & ~-1 | ~0 & ~-1;
        int i27 = i24 & i25;
        int i28 = i24 & ~-1 | ~0 & ~i24;
        int i30 = ~0 & i28;
        int i31 = i27 ^ i30 | i27 & i30;
        int i32 = i14 ^ i31;
        int i34 = i14 & i31;
        int i35 = -(-865 * (i32 ^ i34 | i32 & i34));
        int i36 = -i35;
        int i37 = (i11 ^ i36 | i11 & i36) << 1;
        int i38 = -i35;
        int i39 = i11 & ~i38 | i38 & ~i11;
        int i40 = ~(i4 & identityHashCode) & (i4 | identityHashCode);
        int i42 = i4 & identityHashCode;
        int i43 = (i37 & -i39) + (i37 | -i39) - ~(865 * ~(i40 ^ i42 | i40 & i42)) - 1;
        int i44 = ~i5;
        int i46 = identityHashCode & ~0;
        int i47 = (i46 & ~-1 | ~0 & ~i46) & (~identityHashCode | identityHashCode & ~0);
        int i48 = i44 ^ i47 | i44 & i47;
        int i50 = ~(i48 & ~0) & (~i48 | i48 & ~0);
        int i51 = identityHashCode & (~0 & ~-1 | ~0 & ~-1);
        int i52 = ~0 & (~(identityHashCode & ~0) & (identityHashCode | 0xffffffff));
        int i53 = i51 ^ i52 | i51 & i52;
        int i54 = i53 & ~i4 | i4 & ~i53;
        int i56 = i53 & i4;
        int i57 = i54 ^ i56 | i54 & i56;
        int i59 = i57 & ~0;
        int i60 = i59 & ~-1 | ~0 & ~i59;
        int i61 = ~i57 | i57 & ~0;
        int i63 = i60 & i61;
        int i65 = 865 * (i50 & ~i63 | i63 & ~i50 | i50 & i63);
        int i66 = i43 & ~i65 | i65 & ~i43;
        int i67 = (i43 & i65) << 1;
        int identityHashCode1 = System.identityHashCode(self);
        int i69 = -194474345 * 1471530953;
        int i70 = 194474345 * 1285029302;
        int i71 = 567 * i69;
        int i72 = -565 * i70;
        int i74 = (i71 & i72) - ~(i71 ^ i72 | i71 & i72) - 1;
        int i75 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
        int i77 = i69 & i75;
        int i78 = ~(i69 & ~0) & (i69 | 0xffffffff);
        int i80 = ~0 & i78;
        int i81 = i77 ^ i80 | i77 & i80;
        int i82 = i81 & ~i70 | i70 & ~i81 | i81 & i70;
        int i84 = i82 & ~0;
        int i85 = i84 & ~-1 | ~0 & ~i84;
        int i86 = ~i82 | i82 & ~0;
        int i88 = i85 & i86;
        int i89 = ~(i69 & ~0) & (i69 | 0xffffffff);
        int i90 = i89 & ~identityHashCode1 | identityHashCode1 & ~i89;
        int i92 = i89 & identityHashCode1;
        int i93 = i90 ^ i92 | i90 & i92;
        int i94 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
        int i96 = i93 & i94;
        int i97 = ~0 & (i93 & ~-1 | ~0 & ~i93);
        int i98 = i96 ^ i97 | i96 & i97;
        int i99 = -(-566 * (i88 ^ i98 | i88 & i98));
        int i100 = -i99;
        int i102 = i74 & i100;
        int i103 = -i99;
        int i104 = i74 ^ i103 | i74 & i103;
        int i105 = (i102 ^ i104) + ((i102 & i104) << 1);
        int i107 = ~(i70 & ~0);
        int i108 = ~i70 | i70 & ~0;
        int i110 = i107 & i108;
        int i112 = i110 ^ i69 | i110 & i69;
        int i113 = -(566 * (~(i112 & ~0) & (i112 | 0xffffffff)));
        int i114 = -i113;
        int i115 = -i113;
        int i116 = ((i105 ^ i114 | i105 & i114) << 1) - (~(i105 & i115) & (i105 | i115));
        int i117 = ~0 & ~-1 | ~0 & ~-1;
        int i119 = i69 & i117;
        int i120 = ~i69;
        int i122 = ~0 & i120;
        int i123 = i119 ^ i122 | i119 & i122;
        int i125 = i70 & ~0;
        int i126 = ~(i125 & ~0) & (i125 | 0xffffffff);
        int i127 = ~i70 | i70 & ~0;
        int i129 = i126 & i127;
        int i130 = i123 ^ i129 | i123 & i129;
        int i131 = i130 & ~identityHashCode1 | identityHashCode1 & ~i130;
        int i133 = i130 & identityHashCode1;
        int i134 = i131 ^ i133 | i131 & i133;
        int i136 = i134 & ~0;
        int i137 = i136 & ~-1 | ~0 & ~i136;
        int i138 = ~i134 | i134 & ~0;
        return s;
    }

    @Override
    public String getButtonText() {
        int counter = opaqueCounter;
        // Twice (counter|1).
        int i1 = (counter ^ 1 | counter & 1) << 1;
        int i2 = counter & ~1 | 1 & ~counter;
        // This comes to 2*(c|1) - (c^1), which is c + 1. From 1 that gives 2, even, which picks
        // case 7.
        int i3 = ((i1 | -i2) << 1) - (i1 ^ -i2);
        opaqueState = i3 % 128;
        String s;
        switch (i3 % 2 != 0 ? 2 : 7) {
            case 7:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarButtonTextGetter selector = ToolbarButtonTextGetter.INSTANCE;
                    // Case 7 handles even sums such as 2.
                    s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
                    break;
                }
            default:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarButtonTextGetter selector = ToolbarButtonTextGetter.INSTANCE;
                    s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        int i4 = opaqueState;
        int i5 = -9;
        int i6 = -i5;
        // i7 is i4 XOR 9.
        int i7 = ~(i4 & i6) & (i4 | i6);
        int i8 = -i5;
        int i10 = (i4 & i8) << 1;
        // Adding the doubled shared bits back gives i4 + 9. After the first step set opaqueState
        // to 2, this is 11, odd, so case 1 returns s and opaqueCounter becomes 11.
        int i11 = (i7 ^ i10) + ((i7 & i10) << 1);
        opaqueCounter = i11 % 128;
        switch (i11 % 2 == 0 ? 0 : 1) {
            case 1:
                return s;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return s;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getBackgroundColor() {
        int i1 = opaqueState;
        int i2 = -19;
        // ((a|19)<<1)-(a^19) equals a+19, so from opaqueState 0 the sum is 19, odd, which picks
        // case 64.
        int i3 = ((i1 | -i2) << 1) - (i1 ^ -i2);
        opaqueCounter = i3 % 128;
        String s;
        switch (i3 % 2 == 0 ? 14 : 64) {
            case 64:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarBackgroundColorGetter selector = ToolbarBackgroundColorGetter.INSTANCE;
                    // Case 64 handles odd sums such as 19.
                    s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
                    break;
                }
            default:
                {
                    ToolbarStyle zero = this.zero;
                    ToolbarStyle third = this.third;
                    ToolbarBackgroundColorGetter selector = ToolbarBackgroundColorGetter.INSTANCE;
                    s = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{zero, third, selector},
                            335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
                    try {
                        int i4 = 65 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        int i4 = opaqueState;
        // opaqueState was not changed above, so from 0 this is 53, odd, which picks 0 and so the
        // default return.
        int i6 = (i4 ^ 0x35) + ((i4 & 0x35) << 1);
        opaqueCounter = i6 % 128;
        switch (i6 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int i7 = 17 / 0;
                    return s;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return s;
        }
    }

    /**
     * These are private statics of this class alone, separate from MergedStyleSet's counters of
     * the same names, and shared by every MergedToolbarStyle.
     */
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;
}
