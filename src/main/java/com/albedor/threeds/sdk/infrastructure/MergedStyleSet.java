/*
 * Builds merged styles on demand: each getter asks the primary and the secondary set for the same
 * kind of style and wraps the pair, so every call makes a new merged object. Each getter also adds
 * a fixed step to one static counter and stores the result, mod 128, in the other counter. In the
 * toolbar, text box and label getters, the parity of that sum picks the switch case.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Provider that pairs the values of a primary and a secondary provider.
 */
public final class MergedStyleSet implements StyleSet {
    private final StyleSet primary;
    private final StyleSet secondary;

    public MergedStyleSet(StyleSet buttonHandlerProvider, StyleSet secondary) {
        primary = buttonHandlerProvider;
        this.secondary = secondary;
    }

    @Override
    public ToolbarStyle getToolbarStyle() {
        MergedToolbarStyle values = new MergedToolbarStyle(primary.getToolbarStyle(), secondary.getToolbarStyle());
        int counter = MergedStyleSet.opaqueCounter;
        int i1 = -(-89);
        // i1 is 89 and the masked expression equals ~i1, which is -90, so i2 is counter + 90. The
        // next step adds -1, because (a&b)+(a|b) equals a+b. From counter 1 the sum is 90, which
        // is even, so case 90 returns.
        int i2 = counter - ~-(i1 & ~-1 | ~0 & ~i1) - 1;
        int i3 = -1;
        int i4 = (i2 & i3) + (i2 | i3);
        opaqueState = i4 % 128;
        switch (i4 % 2 != 0 ? 41 : 90) {
            case 90:
                return values;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return values;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public TextBoxStyle getConstantsProvider() {
        MergedTextBoxStyle provider = new MergedTextBoxStyle(primary.getConstantsProvider(), secondary.getConstantsProvider());
        int counter = MergedStyleSet.opaqueCounter;
        int i1 = counter & ~49 | 0x31 & ~counter;
        int i3 = (counter & 0x31) << 1;
        // i1 is counter XOR 49 and i3 holds the shared bits doubled, so i4 is counter + 49. From 1
        // this gives 50, which is even and picks case 21.
        int i4 = ((i1 | i3) << 1) - (i1 ^ i3);
        opaqueState = i4 % 128;
        switch (i4 % 2 != 0 ? 29 : 21) {
            case 21:
                return provider;
            default:
                try {
                    int i5 = 49 / 0;
                    return provider;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public LabelStyle getCancelHandler() {
        MergedLabelStyle handler = new MergedLabelStyle(primary.getCancelHandler(), secondary.getCancelHandler());
        int counter = MergedStyleSet.opaqueCounter;
        int i1 = -105;
        int i2 = -i1;
        int i3 = -i1;
        // -~-(x)-1 equals -x, so i4 is 2*(counter|105) - (counter^105), which is counter + 105.
        // From 1 this gives 106, which is even and picks case 59.
        int i4 = ((counter ^ i2 | counter & i2) << 1) - ~-(counter & ~i3 | i3 & ~counter) - 1;
        opaqueState = i4 % 128;
        switch (i4 % 2 != 0 ? 4 : 59) {
            case 59:
                return handler;
            default:
                try {
                    ((Object) null).hashCode();
                    return handler;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public ButtonStyle getButtonStyle(com.albedor.threeds.sdk.api.ui.logic.UiCustomization.ButtonType type) {
        ValueResolver resolver = new ValueResolver(primary.getButtonStyle(type), secondary.getButtonStyle(type));
        int state = MergedStyleSet.opaqueState;
        int i1 = -51;
        int i2 = state & -i1;
        int i3 = -i1;
        int i4 = state ^ i3 | state & i3;
        // i2 is state & 51 and i4 is state | 51, so their sum is state + 51. From 0 this stores
        // 51.
        int i5 = (i2 & i4) + (i2 | i4);
        opaqueCounter = i5 % 128;
        if (i5 % 2 == 0) {}
        return resolver;
    }

    @Override
    public ViewStyle getErrorHandler() {
        MergedViewStyle merger = new MergedViewStyle(primary.getErrorHandler(), secondary.getErrorHandler());
        // ~-(-53) is -54, so i1 is opaqueState + 53.
        int i1 = opaqueState - ~-(-53) - 1;
        opaqueCounter = i1 % 128;
        if (i1 % 2 == 0) {}
        return merger;
    }

    /**
     * Shared by every instance; one counter is read and the advanced value is written into the
     * other.
     */
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;
}
