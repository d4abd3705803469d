/*
 * Wraps a TextBoxCustomization so it can serve as a TextBoxStyle: each getter forwards to the
 * wrapped object, and the border color getter reads its dark border color. Five of the six getters
 * first add a fixed step to one of two static counters shared by every instance and store the sum
 * mod 128 in the other counter. getTextColor leaves both counters untouched.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization;

/**
 * Adapts a TextBoxCustomization to TextBoxStyle. Every getter returns the wrapped
 * customization's value unchanged and also advances the shared static counters.
 */
public class DarkTextBoxCustomizationAdapter implements TextBoxStyle {

    /**
     * Set once in the constructor and read by every getter, so it must be non-null for any getter
     * to return a value.
     */
    private final TextBoxCustomization textBoxCustomization;

    public DarkTextBoxCustomizationAdapter(final TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    @Override
    public int getTextFontSize() {
        int state = marker;
        int xor = ~(state & 0xd) & (state | 0xd);
        int carry = -((state & 0xd) << 1);
        // The bit operations reduce to marker + 13: xor is marker ^ 13 and -carry is twice (marker
        // & 13), and their sum is marker + 13. Starting from marker 1, this gives 14, so counter
        // becomes 14.
        int next = (xor ^ -carry) + ((xor & -carry) << 1);
        counter = next % 128;
        int textFontSize;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                textFontSize = this.textBoxCustomization.getTextFontSize();
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                textFontSize = this.textBoxCustomization.getTextFontSize();
                break;
        }
        return textFontSize;
    }

    @Override
    public String getTextFontName() {
        int state = counter;
        // Simplifies to counter + 9, since twice (counter | 9) minus (counter ^ 9) equals counter
        // + 9; counter 14 gives 23, which is stored in marker.
        int next = ((state ^ 9 | state & 9) << 1) - ~-(state & ~9 | 9 & ~state) - 1;
        marker = next % 128;
        String textFontName;
        switch (next % 2 == 0 ? 50 : 3) {
            case 50:
                textFontName = this.textBoxCustomization.getTextFontName();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                textFontName = this.textBoxCustomization.getTextFontName();
                break;
        }
        return textFontName;
    }


    @Override
    public String getBorderColor() {
        int state = marker;
        int doubled = (state ^ 0x11 | state & 0x11) << 1;
        int negated = -(state ^ 0x11);
        // Works out to marker + 17, because doubled + negated is 2(marker | 17) - (marker ^ 17);
        // marker 23 gives counter 40.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        counter = next % 128;
        String darkBorderColor;
        switch (next % 2 != 0 ? 40 : 44) {
            case 44:
                darkBorderColor = this.textBoxCustomization.getDarkBorderColor();
                break;
            default:
                darkBorderColor = this.textBoxCustomization.getDarkBorderColor();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return darkBorderColor;
    }

    @Override
    public int getCornerRadius() {
        int state = counter;
        int negativeStep = -117;
        int step = -negativeStep;
        int stepCopy = -negativeStep;
        // Equals counter + 117 and is stored in marker mod 128; counter 40 gives 157, so marker
        // becomes 29.
        int next = ((state ^ step | state & step) << 1) - (~(state & stepCopy) & (state | stepCopy));
        marker = next % 128;
        if (next % 2 == 0) {}
        int cornerRadius = this.textBoxCustomization.getCornerRadius();
        int laterState = marker;
        int mask = 0x45 & ~-1 | ~0 & ~69;
        int shifted = ((laterState | -mask) << 1) - (laterState ^ -mask);
        int minusOne = -1;
        // mask is ~69, so shifted is marker + 70 and result is marker + 69; marker 29 leaves
        // counter at 98.
        int result = ((shifted | minusOne) << 1) - (shifted ^ minusOne);
        counter = result % 128;
        if (result % 2 != 0) {}
        return cornerRadius;
    }

    @Override
    public int getBorderWidth() {
        int state = counter;
        int step = -(~(0x7d & ~0) & (0x7d | 0xffffffff));
        // step is 126 and ~-1 is 0, so next is counter + 126 - 1, which is counter + 125, stored
        // mod 128 in marker.
        int next = (state & step) + (state | step) - ~-1 - 1;
        marker = next % 128;
        int borderWidth;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                borderWidth = this.textBoxCustomization.getBorderWidth();
                break;
            default:
                borderWidth = this.textBoxCustomization.getBorderWidth();
                try {
                    int quotient = 67 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int laterState = counter;
        int doubled = (laterState ^ 0x11 | laterState & 0x11) << 1;
        int xor = laterState ^ 0x11;
        // This step reads counter rather than the marker just written and equals counter + 17. It
        // therefore replaces marker with (counter + 17) mod 128; counter 98 gives 115.
        int result = ((doubled | -xor) << 1) - (doubled ^ -xor);
        marker = result % 128;
        switch (result % 2 == 0 ? 0 : 1) {
            case 1:
                return borderWidth;
            default:
                try {
                    int quotient = 75 / 0;
                    return borderWidth;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getTextColor() {
        // Forwards without touching either counter.
        return this.textBoxCustomization.getTextColor();
    }

    // Rolling counters that select the branches taken in the getters above.
    private static int counter = 0;
    /**
     * Both counters start below 128, and each update stores a non-negative sum mod 128. They
     * therefore stay within 0 to 127, and no sum can overflow an int.
     */
    private static int marker = 1;
}
