package com.albedor.threeds.sdk.infrastructure;

/**
 * Receives the input a form view collects.
 */
interface KeyDataListener {
    void onKeyData(Request request);
}
