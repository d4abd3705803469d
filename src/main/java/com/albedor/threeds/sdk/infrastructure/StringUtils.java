package com.albedor.threeds.sdk.infrastructure;

import java.util.Arrays;

/**
 * Null-safe string helpers.
 */
final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns whether the text is null or has no characters.
     */
    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Returns whether the text is null, empty or only whitespace.
     */
    static boolean isBlank(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns whether the text holds at least one non-whitespace character.
     */
    static boolean hasText(String text) {
        return !isBlank(text);
    }

    /**
     * Returns the value, or the default when the value is null.
     */
    static String valueOrDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Returns the character repeated the given number of times.
     */
    static String repeat(char c, int count) {
        // A zero or negative count gives an empty string instead of a NegativeArraySizeException.
        if (count <= 0) {
            return "";
        }
        char[] chars = new char[count];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * Cuts the text to at most maxLength characters.
     */
    static String limit(String text, int maxLength) {
        // A null text comes back as null. A negative maxLength with non-null text makes substring
        // throw.
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /**
     * Returns the text with every occurrence of the key removed.
     */
    static String normalize(String text, String key) {
        // A null text returns null. An empty text, or a null or empty key, returns the text as
        // given.
        if (isEmpty(text) || isEmpty(key)) {
            return text;
        }
        return text.replace(key, "");
    }

    /**
     * Null-safe equality of two strings.
     */
    static boolean matches(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Returns whether the text contains the search sequence; false when either is null.
     */
    static boolean contains(CharSequence text, CharSequence search) {
        return text != null && search != null && text.toString().contains(search);
    }

    /**
     * Replaces the search string by the replacement, at most max times (all when max is negative).
     */
    static String replace(String text, String search, String replacement, int max) {
        // A negative max only decreases, so it never reaches zero and every occurrence is
        // replaced. For example, replace("a-b-c", "-", "+", 1) gives "a+b-c".
        if (isEmpty(text) || isEmpty(search) || replacement == null || max == 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int end = text.indexOf(search, start);
        while (end >= 0 && max != 0) {
            builder.append(text, start, end).append(replacement);
            // The search resumes after the whole match, so matches never overlap: "aaa" with
            // search "aa" is replaced once.
            start = end + search.length();
            max--;
            end = text.indexOf(search, start);
        }
        return builder.append(text.substring(start)).toString();
    }
}
