package com.albedor.threeds.sdk.infrastructure;

/**
 * Combines two ErrorHandler styles. Each property comes from UiCustomizationMerger.selectValue,
 * given the value from selectStyle(first, second) and second's own value.
 */
public class TextStyleMerger implements ErrorHandler {

    /**
     * The first of the two styles handed to selectStyle.
     */
    private final ErrorHandler first;
    /**
     * Always supplies selectValue's second argument, so second is read even when selectStyle picks
     * first.
     */
    private final ErrorHandler second;

    TextStyleMerger(final ErrorHandler first, final ErrorHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getDarkTextColor() {
        int zero = 2 % 2;
        int state = marker;
        // Lines 170 to 172 add 101 to marker. For example, marker 1 gives 102 and counter 102,
        // which takes the default branch.
        int doubled = (state ^ 0x65 | state & 0x65) << 1;
        int negated = -(~(state & 0x65) & (state | 0x65));
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        counter = next % 128;
        String darkTextColor;
        switch (next % 2 != 0 ? 53 : 32) {
            case 53:
                // Both branches compute the identical merged value. Only the counter parity
                // decides which branch runs.
                darkTextColor = UiCustomizationMerger.selectValue(
                        UiCustomizationMerger.selectStyle(this.first, this.second).getDarkTextColor(),
                        this.second.getDarkTextColor());
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                darkTextColor = UiCustomizationMerger.selectValue(
                        UiCustomizationMerger.selectStyle(this.first, this.second).getDarkTextColor(),
                        this.second.getDarkTextColor());
                break;
        }
        int laterState = marker;
        // The result is marker + 41. It only updates counter and picks the return path.
        int complement = laterState ^ ~41;
        int and = laterState & 0x29;
        int or = laterState | 0x29;
        int result = ((and | or) << 1) - (and ^ or);
        counter = result % 128;
        switch (result % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    return darkTextColor;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return darkTextColor;
        }
    }

    @Override
    public String getTextFontName() {
        int zero = 2 % 2;
        int state = marker;
        int negativeStep = -23;
        int step = -negativeStep;
        // Adds 23 to marker. For example, marker 1 gives 24, which is even and so takes the
        // default branch.
        int next = ((state | -negativeStep) << 1) - ~-(~(state & step) & (state | step)) - 1;
        counter = next % 128;
        String textFontName;
        switch (next % 2 != 0 ? 66 : 90) {
            case 66:
                textFontName = UiCustomizationMerger.selectValue(
                        UiCustomizationMerger.selectStyle(this.first, this.second).getTextFontName(),
                        this.second.getTextFontName());
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                textFontName = UiCustomizationMerger.selectValue(
                        UiCustomizationMerger.selectStyle(this.first, this.second).getTextFontName(),
                        this.second.getTextFontName());
                break;
        }
        return textFontName;
    }

    // Rolling counters that select the branches taken in the getters above.
    private static int counter = 0;
    private static int marker = 1;
}
