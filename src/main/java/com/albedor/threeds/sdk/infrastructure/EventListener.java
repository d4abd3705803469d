/*
 * Callback interface whose only method receives a posted ChallengeResult as an event.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Receives events.
 */
interface EventListener {

    void onEvent(ChallengeResult event);
}
