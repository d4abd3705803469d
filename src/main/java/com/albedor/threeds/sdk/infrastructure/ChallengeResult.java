package com.albedor.threeds.sdk.infrastructure;

/**
 * The result a component of a challenge screen hands to its flow, or an event the flow posts.
 */
class ChallengeResult implements ResolveInput {

    private final EventType type;

    /**
     * The event type is fixed for the result's lifetime.
     */
    ChallengeResult(EventType type) {
        this.type = type;
    }
}
