/*
 * Relays each ChallengeResult delivered through ResultCallback to the held ChallengeFlow, passing
 * no Context along with it.
 */
package com.albedor.threeds.sdk.infrastructure;

class ChallengeResultForwarder implements ResultCallback {
    private final ChallengeFlow flow;

    public ChallengeResultForwarder(ChallengeFlow flow){
        this.flow = flow;
    }

    @Override
    public void onResult(ChallengeResult deviceData) {
        ChallengeFlow.access$100(this.flow,deviceData);
    }
}
