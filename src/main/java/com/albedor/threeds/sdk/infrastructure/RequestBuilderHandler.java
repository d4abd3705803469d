package com.albedor.threeds.sdk.infrastructure;

/**
 * Takes part in building a request.
 */
interface RequestBuilderHandler {

    /**
     * Handlers share one builder, so a handler run later overwrites what an earlier one set.
     */
    void handle(Request.Builder builder);
}
