package com.albedor.threeds.sdk.infrastructure;

/**
 * Receives the input a form view collects.
 */
interface FormInputListener {
    /**
     * Called with the request that holds the input the form collected.
     */
    void onKeyData(Request request);
}
