package com.albedor.threeds.sdk.infrastructure;

/**
 * A request source tagged with a request type.
 */
class TypedRequestSource implements RequestSource {

    private final RequestSource source;
    private final RequestType type;

    /**
     * Both values are stored as given, with no null checks.
     */
    TypedRequestSource(RequestSource source, RequestType type) {
        this.source = source;
        this.type = type;
    }
}
