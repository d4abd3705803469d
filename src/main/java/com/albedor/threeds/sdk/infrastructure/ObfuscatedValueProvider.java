package com.albedor.threeds.sdk.infrastructure;

/**
 * Merges two label styles: each value comes from the first style if it sets it, otherwise from
 * the second; a size of 0 or less counts as unset.
 */
final class ObfuscatedValueProvider implements CancelHandler {

    private final CancelHandler first;
    private final CancelHandler second;

    ObfuscatedValueProvider(CancelHandler first, CancelHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getTextFontSize() {
        return WarningsResolver.resolveInteger(first, second, CancelHandler::getTextFontSize);
    }

    @Override
    public String getTextColor() {
        return WarningsResolver.resolve(first, second, CancelHandler::getTextColor);
    }

    @Override
    public String getTextFontName() {
        return WarningsResolver.resolve(first, second, CancelHandler::getTextFontName);
    }

    @Override
    public String getHeadingTextColor() {
        return WarningsResolver.resolve(first, second, CancelHandler::getHeadingTextColor);
    }

    @Override
    public int getHeadingTextFontSize() {
        return WarningsResolver.resolveInteger(first, second, CancelHandler::getHeadingTextFontSize);
    }
}
