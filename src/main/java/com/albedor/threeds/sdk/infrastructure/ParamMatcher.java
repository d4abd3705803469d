package com.albedor.threeds.sdk.infrastructure;

/**
 * Checks on the values of a result.
 */
final class ParamMatcher {

    private ParamMatcher() {
    }

    /**
     * Returns whether every value is null or empty, so there is nothing to report.
     */
    static boolean allMatch(CharSequence[] values) {
        // An empty array returns true. A single value with text is enough to return false.
        for (CharSequence value : values) {
            if (matches(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether the value has text.
     */
    static boolean matches(CharSequence value) {
        // Only the length is checked, so whitespace-only text still counts as having text.
        return value != null && value.length() > 0;
    }
}
