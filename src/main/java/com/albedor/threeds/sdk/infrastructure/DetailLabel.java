package com.albedor.threeds.sdk.infrastructure;

/**
 * A label that shows more detail when tapped.
 */
final class DetailLabel {

    private DetailLabel() {
    }

    /**
     * Shows the detail of a tapped label.
     */
    interface Presenter {

        void presentText(String text);

        /**
         * Shows the default detail of the given kind instead of a text.
         */
        void presentDefault(DetailKind kind);
    }
}
