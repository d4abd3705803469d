/*
 * Merges two text box styles. The string getters pass one pair of numeric arguments to
 * StyleValueResolver and the integer getters pass another, and every getter passes the current
 * time cast to int as the last argument. Every getter except getTextFontSize also steps the static
 * counters: it adds a fixed odd number to one counter and stores the sum mod 128 in the other.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Each accessor forwards to StyleValueResolver with both providers and a key specific to that
 * accessor. Integer results are unboxed, so a null result there would throw.
 */
public final class MergedTextBoxStyle implements TextBoxStyle {

    private final TextBoxStyle first;
    private final TextBoxStyle second;
    /**
     * Most getters read warningsCounter and write serviceCounter; getBorderWidth first goes the
     * other way, so getters called after it start from a new warningsCounter.
     */
    private static int serviceCounter = 0;
    private static int warningsCounter = 1;

    MergedTextBoxStyle(TextBoxStyle first, TextBoxStyle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getTextFontSize() {
        int i = 2 % 2;
        // Both sums are fixed constants; the throwing branch is never taken
        int left = 1759758725 * 1395248280 + -1759758725 * 1167904304;
        int right = -306995895 * -658443600 + 306995895 * -1701161496;
        int intValue;
        if (left > right) {
            intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxFontSizeGetter.initialize}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
            i = 54 / 0;
        } else {
            intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxFontSizeGetter.initialize}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
        }
        return intValue;
    }

    @Override
    public String getTextColor() {
        int i = 2 % 2;
        int counter = warningsCounter;
        // XOR adds without carries and the shifted AND puts the carries back, so next is counter +
        // 47; from the initial 1 that gives 48.
        int next = (counter ^ 47) + ((counter & 47) << 1);
        serviceCounter = next % 128;
        // The value comes from StyleValueResolver, which is given both wrapped providers and the key
        // TextBoxTextColorGetter.getWarnings. This provider holds no state of its own beyond the two static
        // counters.
        String str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxTextColorGetter.getWarnings}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        // With next at 48 (even), this block is skipped.
        if (next % 2 != 0) {
            i = 83 / 0;
        }
        int latest = warningsCounter;
        // The same identity gives warningsCounter + 59, which is 60 from 1.
        int advanced = (latest ^ 59) + ((latest & 59) << 1);
        serviceCounter = advanced % 128;
        if (advanced % 2 != 0) {
            i = 32 / 0;
        }
        return str;
    }

    @Override
    public String getTextFontName() {
        int i = 2 % 2;
        int counter = warningsCounter;
        // (a&b)+(a|b) equals a+b, so next is counter + 63; from 1 that gives 64.
        int next = (counter & 63) + (counter | 63);
        serviceCounter = next % 128;
        String str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxFontNameGetter.initialize}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        if (next % 2 != 0) {
            i = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public int getBorderWidth() {
        int i = 2 % 2;
        int counter = serviceCounter;
        // serviceCounter + 89 goes into warningsCounter; from 0 that stores 89.
        int next = (counter & 89) + (counter | 89);
        warningsCounter = next % 128;
        int intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxBorderWidthGetter.ThreeDS2Service}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
        int latest = warningsCounter;
        // Reads the value just stored: 89 + 63 is 152, even, and serviceCounter becomes 24.
        int advanced = (latest ^ 63) + ((latest & 63) << 1);
        serviceCounter = advanced % 128;
        if (advanced % 2 != 0) {
            i = ((Object[]) null).length;
        }
        return intValue;
    }

    @Override
    public String getBorderColor() {
        int i = 2 % 2;
        int counter = warningsCounter;
        // counter + 65, which is 66 from 1.
        int next = (counter ^ 65) + ((counter & 65) << 1);
        serviceCounter = next % 128;
        String str = (String) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxBorderColorGetter.get}, 335271577 * 479788213, -335271577 * 1135140620, (int) System.currentTimeMillis());
        int latest = warningsCounter;
        int advanced = (latest ^ 21) + ((latest & 21) << 1);
        serviceCounter = advanced % 128;
        if (advanced % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    @Override
    public int getCornerRadius() {
        int i = 2 % 2;
        int counter = warningsCounter;
        // counter + 69; the later step adds 119 to warningsCounter.
        int next = (counter ^ 69) + ((69 & counter) << 1);
        serviceCounter = next % 128;
        if (next % 2 == 0) {
        }
        int intValue = ((Integer) StyleValueResolver.ThreeDS2ServiceInstance(new Object[]{this.first, this.second, TextBoxCornerRadiusGetter.initialize}, -1032348269 * 1483724116, 1032348269 * 1483724116, (int) System.currentTimeMillis())).intValue();
        int latest = warningsCounter;
        serviceCounter = ((latest ^ 119) + ((latest & 119) << 1)) % 128;
        return intValue;
    }
}
