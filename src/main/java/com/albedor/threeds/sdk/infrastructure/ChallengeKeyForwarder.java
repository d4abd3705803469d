/*
 * Passes each key-data request received as a FormInputListener on to the held ChallengeFlow
 * through its static accessor.
 */
package com.albedor.threeds.sdk.infrastructure;

class ChallengeKeyForwarder implements FormInputListener {
    private final ChallengeFlow flow;

    public ChallengeKeyForwarder(ChallengeFlow flow){
        this.flow = flow;
    }

    @Override
    public void onKeyData(Request ephemPublicKey) {
        ChallengeFlow.access$200(this.flow,ephemPublicKey);
    }
}
