package com.albedor.threeds.sdk.infrastructure;

/**
 * Holds the issuer root CA of a result.
 */
class IssuerRootCaHolder {

    /**
     * This is null until setIssuerRootCa runs, and each call replaces the held value.
     */
    private IssuerRootCA issuerRootCa;

    void setIssuerRootCa(IssuerRootCA issuerRootCa) {
        this.issuerRootCa = issuerRootCa;
    }

    /**
     * The issuer root CA: a text and a secondary text.
     */
    static class IssuerRootCA {

        /**
         * This stays null until setText runs; secondaryText likewise stays null until its setter
         * runs.
         */
        private String text;
        private String secondaryText;

        void setText(String text) {
            this.text = text;
        }

        void setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
        }
    }
}
