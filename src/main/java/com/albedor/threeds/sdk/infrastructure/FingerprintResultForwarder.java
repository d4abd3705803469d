/*
 * Relays each ChallengeResult delivered through ResultCallback to the held FingerprintFlow through
 * its static accessor, adding nothing else.
 */
package com.albedor.threeds.sdk.infrastructure;

class FingerprintResultForwarder implements ResultCallback {
    private final FingerprintFlow flow;

    public FingerprintResultForwarder(FingerprintFlow flow){
        this.flow = flow;
    }

    @Override
    public void onResult(ChallengeResult deviceData) {
        FingerprintFlow.access$000(this.flow,deviceData);
    }
}
