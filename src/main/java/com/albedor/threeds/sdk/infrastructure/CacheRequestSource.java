package com.albedor.threeds.sdk.infrastructure;

/**
 * A request source tagged with a request type.
 */
class CacheRequestSource implements RequestSource {

    private final RequestSource source;
    private final RequestType type;

    CacheRequestSource(RequestSource source, RequestType type) {
        this.source = source;
        this.type = type;
    }
}
