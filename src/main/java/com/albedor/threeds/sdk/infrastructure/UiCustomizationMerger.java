package com.albedor.threeds.sdk.infrastructure;

/** Merges a customized value over a default one. */
final class UiCustomizationMerger {

    private UiCustomizationMerger() {
    }

    /** Returns the customized value if it is set (not null), otherwise the default. */
    static <T> T merge(T value, T defaultValue) {
        // Only null falls back to the default: merge(null, "x") is "x", but merge("", "x") stays
        // "".
        return value != null ? value : defaultValue;
    }
}
