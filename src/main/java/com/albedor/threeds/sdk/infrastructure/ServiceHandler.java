package com.albedor.threeds.sdk.infrastructure;

/**
 * Takes part in building a request.
 */
interface ServiceHandler {

    void handle(Request.Builder builder);
}
