package com.albedor.threeds.sdk.infrastructure;

/**
 * Merges two label styles: each value comes from the first style if it sets it, otherwise from
 * the second; a size of 0 or less counts as unset.
 */
final class MergedLabelStyle implements LabelStyle {

    private final LabelStyle first;
    private final LabelStyle second;

    /**
     * Neither style is checked for null, and only the getters read them.
     */
    MergedLabelStyle(LabelStyle first, LabelStyle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getTextFontSize() {
        // Sizes go through resolveInteger, so a first size of 0 with a second of 14 resolves to
        // 14.
        return StyleValueResolver.resolveInteger(first, second, LabelStyle::getTextFontSize);
    }

    @Override
    public String getTextColor() {
        return StyleValueResolver.resolve(first, second, LabelStyle::getTextColor);
    }

    @Override
    public String getTextFontName() {
        return StyleValueResolver.resolve(first, second, LabelStyle::getTextFontName);
    }

    @Override
    public String getHeadingTextColor() {
        return StyleValueResolver.resolve(first, second, LabelStyle::getHeadingTextColor);
    }

    @Override
    public int getHeadingTextFontSize() {
        return StyleValueResolver.resolveInteger(first, second, LabelStyle::getHeadingTextFontSize);
    }
}
