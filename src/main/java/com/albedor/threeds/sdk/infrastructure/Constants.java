package com.albedor.threeds.sdk.infrastructure;

/**
 * Fixed texts of the challenge outcomes. The texts are hidden, so they are blank here.
 */
final class Constants {

    /**
     * Private constructors here and in each nested holder stop instances from being made; only the
     * static fields are used.
     */
    private Constants() {
    }

    /** Default texts. */
    static final class Defaults {

        private Defaults() {
        }

        /** The default label of a reported value. */
        static final LabelSource label = () -> "";
    }

    /** Codes the challenge screens report. */
    static final class Codes {

        private Codes() {
        }

        /**
         * Each field is a lambda for its interface's single method, so the value is produced on
         * each call, not stored.
         */
        static final Code merge = () -> "";
        static final Code result = () -> "";
    }

    /** Descriptions the challenge screens report with the codes. */
    static final class Descriptions {

        private Descriptions() {
        }

        static final Description result = () -> "";
        static final Description complete = () -> "";
    }

    /** The text a single-component screen reports. */
    static final class Texts {

        private Texts() {
        }

        static final Text getWarnings = () -> "";
    }

    /** A hidden code. */
    interface Code {
        /**
         * The method names differ per interface, and callers must use the name of the interface
         * the field is declared with.
         */
        String initialize();
    }

    /** A hidden description. */
    interface Description {
        String getWarnings();
    }

    /** A hidden text. */
    interface Text {
        String ThreeDS2ServiceInstance();
    }
}
