/*
 * Presents two ViewStyle objects as one. Each getter asks UiCustomizationMerger.merge for a style
 * from the pair, reads that style's value, and merges it with second's own value. Nothing is
 * cached, so every call reads both styles again. Around this work the getters add a constant to
 * the static marker, store the result in counter, and let its parity choose between two branches
 * that call merge in the same way.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Combines two ViewStyle styles. Each property comes from UiCustomizationMerger.merge, given
 * the value from merge(first, second) and second's own value.
 */
public class MergedViewStyle implements ViewStyle {

    /**
     * The first of the two styles handed to merge.
     */
    private final ViewStyle first;
    /**
     * Always supplies the value merge falls back to, so second is read even when merge picks first.
     */
    private final ViewStyle second;

    /**
     * Keeps both references as given, with no null check; every getter dereferences them on each
     * call.
     */
    MergedViewStyle(final ViewStyle first, final ViewStyle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getChallengeViewBackgroundColor() {
        int state = marker;
        int doubled = (state ^ 0x65 | state & 0x65) << 1;
        int negated = -(~(state & 0x65) & (state | 0x65));
        // Twice the OR minus the XOR equals the sum, so next = (marker | 0x65) * 2 - (marker ^
        // 0x65) = marker + 0x65; with marker at 1 that is 102, which is even, so the default
        // branch runs.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        counter = next % 128;
        String darkTextColor;
        switch (next % 2 != 0 ? 53 : 32) {
            case 53:
                darkTextColor = UiCustomizationMerger.merge(
                        UiCustomizationMerger.merge(this.first, this.second).getChallengeViewBackgroundColor(),
                        this.second.getChallengeViewBackgroundColor());
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                // The inner merge returns a ViewStyle whose colour is read; that colour and
                // second's own colour go to the two-string merge, and its result is returned.
                darkTextColor = UiCustomizationMerger.merge(
                        UiCustomizationMerger.merge(this.first, this.second).getChallengeViewBackgroundColor(),
                        this.second.getChallengeViewBackgroundColor());
                break;
        }
        int laterState = marker;
        int and = laterState & 0x29;
        int or = laterState | 0x29;
        // The same sum identity gives marker + 0x29, so 1 + 41 = 42, which is even, and the
        // default return is taken.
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
    public String getProgressViewBackgroundColor() {
        int state = marker;
        int negativeStep = -23;
        int step = -negativeStep;
        // Simplifies to marker + 23, because ~-x is x - 1 and the trailing -1 cancels it; with
        // marker at 1, next is 24, so the default branch runs.
        int next = ((state | -negativeStep) << 1) - ~-(~(state & step) & (state | step)) - 1;
        counter = next % 128;
        String textFontName;
        switch (next % 2 != 0 ? 66 : 90) {
            case 66:
                textFontName = UiCustomizationMerger.merge(
                        UiCustomizationMerger.merge(this.first, this.second).getProgressViewBackgroundColor(),
                        this.second.getProgressViewBackgroundColor());
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                textFontName = UiCustomizationMerger.merge(
                        UiCustomizationMerger.merge(this.first, this.second).getProgressViewBackgroundColor(),
                        this.second.getProgressViewBackgroundColor());
                break;
        }
        return textFontName;
    }

    // Rolling counters that select the branches taken in the getters above.
    private static int counter = 0;
    /**
     * marker is read but never assigned after this initializer, so each getter starts from 1.
     */
    private static int marker = 1;
}
