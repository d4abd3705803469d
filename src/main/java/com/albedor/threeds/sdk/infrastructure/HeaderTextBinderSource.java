package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the text binder of the challenge header.
 */
interface HeaderTextBinderSource {

    /**
     * HeaderTextBinderPart supplies a default that leaves views unchanged for empty text.
     */
    HeaderTextBinder getWarnings();
}
