/*
 * Exposes a LabelCustomization through LabelStyle. For the text color and the heading text color
 * it reports the customization's dark variants, and it passes the font name and both font sizes
 * through unchanged. Each getter forms an offset sum from a static counter using bitwise
 * identities, stores it modulo 128 in marker and lets its parity pick the branch. Only
 * getHeadingTextFontSize writes counter back.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization;

/**
 * Adapts a LabelCustomization to LabelStyle. Every getter delegates to the wrapped
 * customization and advances the shared counters.
 */
public class DarkLabelCustomizationAdapter implements LabelStyle {

    private final LabelCustomization labelCustomization;

    /**
     * Holds the customization for the life of the adapter, and each getter reads it again on every
     * call.
     */
    public DarkLabelCustomizationAdapter(final LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    @Override
    public int getTextFontSize() {
        // doubled is 2 * (state | 85) and negated is -(state ^ 85), so next equals state + 85.
        // With counter 0, next is 85, which is odd, and the default branch returns the plain size.
        int state = counter;
        int negativeStep = -85;
        int step = -negativeStep;
        int doubled = (state ^ step | state & step) << 1;
        int stepCopy = -negativeStep;
        int negated = -(~(state & stepCopy) & (state | stepCopy));
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        marker = next % 128;
        int textFontSize;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                textFontSize = this.labelCustomization.getTextFontSize();
                try {
                    int quotient = 64 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                textFontSize = this.labelCustomization.getTextFontSize();
                break;
        }
        return textFontSize;
    }

    @Override
    public String getTextFontName() {
        int state = counter;
        int negativeStep = -3;
        int step = -negativeStep;
        int doubled = (state ^ step | state & step) << 1;
        int stepCopy = -negativeStep;
        int negated = -(~(state & stepCopy) & (state | stepCopy));
        // The same identity with 3 gives counter + 3.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        marker = next % 128;
        if (next % 2 == 0) {}
        String textFontName = this.labelCustomization.getTextFontName();
        // ~-~19 is -21, so result is counter + 19; counter 0 gives 19, which is odd, and case 29
        // returns the name.
        int result = counter - ~-~19 - 1 - 1;
        marker = result % 128;
        switch (result % 2 == 0 ? 5 : 29) {
            case 29:
                return textFontName;
            default:
                try {
                    ((Object) null).hashCode();
                    return textFontName;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getTextColor() {
        int next = counter + 115;
        marker = next % 128;
        if (next % 2 == 0) {}
        String darkTextColor = this.labelCustomization.getDarkTextColor();
        int state = counter;
        int xor = ~(state & 1) & (state | 1);
        int carry = -((state & 1) << 1);
        // xor is state ^ 1 and -carry is 2 * (state & 1), so their sum is state + 1; counter 0
        // gives 1, which is odd and selects case 0.
        int result = (xor ^ -carry) + ((xor & -carry) << 1);
        marker = result % 128;
        switch (result % 2 == 0 ? 1 : 0) {
            case 0:
                return darkTextColor;
            default:
                try {
                    int quotient = 2 / 0;
                    return darkTextColor;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public int getHeadingTextFontSize() {
        int next = counter + 75;
        marker = next % 128;
        if (next % 2 == 0) {}
        int headingTextFontSize = this.labelCustomization.getHeadingTextFontSize();
        int state = marker;
        int negativeStep = -31;
        int step = -negativeStep;
        int stepCopy = -negativeStep;
        // Adds 31 to marker, which the step above set to counter + 75 modulo 128, and stores the
        // result in counter. From counter 0, marker becomes 75 and counter becomes 106, which is
        // even, so case 47 returns the size.
        int result = (~(state & step) & (state | step)) - ~((state & stepCopy) << 1) - 1;
        counter = result % 128;
        switch (result % 2 != 0 ? 12 : 47) {
            case 47:
                return headingTextFontSize;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return headingTextFontSize;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getHeadingTextColor() {
        int state = counter;
        // (a & b) + (a | b) equals a + b, so next is counter + 57.
        int next = (state & 0x39) + (state | 0x39);
        marker = next % 128;
        String headingDarkTextColor;
        switch (next % 2 == 0 ? 0 : 95) {
            case 0:
                headingDarkTextColor = this.labelCustomization.getHeadingDarkTextColor();
                try {
                    int quotient = 2 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                headingDarkTextColor = this.labelCustomization.getHeadingDarkTextColor();
                break;
        }
        int laterState = counter;
        // The same kind of identity yields counter + 27.
        int result = (~(laterState & 0x1b) & (laterState | 0x1b)) + ((laterState & 0x1b) << 1);
        marker = result % 128;
        switch (result % 2 == 0 ? 64 : 30) {
            case 64:
                try {
                    int length = ((Object[]) null).length;
                    return headingDarkTextColor;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return headingDarkTextColor;
        }
    }

    // Rolling counters that select the branches taken in the getters above.
    private static int counter = 0;
    /**
     * counter and marker start at 0 and 1 and stay within 0 to 127, because every write is a
     * nonnegative sum taken modulo 128.
     */
    private static int marker = 1;
}
