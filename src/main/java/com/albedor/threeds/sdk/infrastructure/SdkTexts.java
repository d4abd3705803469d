package com.albedor.threeds.sdk.infrastructure;

/**
 * Fixed texts of the SDK. The texts are hidden, so they are blank here.
 */
final class SdkTexts {

    /**
     * No instances; the class only holds the Entry enum.
     */
    private SdkTexts() {
    }

    enum Entry {
        DEFAULT("");

        private final String text;

        Entry(String text) {
            this.text = text;
        }

        String getText() {
            return text;
        }
    }
}
