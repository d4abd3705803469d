package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters;

import java.security.KeyPair;

/**
 * What one challenge run starts from: the app's parameters, the decoded ACS content, the
 * provider's initialization value, the SDK key pair, a message counter and the transaction ID.
 */
class ChallengeRequest {

    private final ChallengeParameters parameters;
    private final DecodedContent content;
    private final Friction.FrictionValue initResult;
    private final KeyPair keyPair;
    /**
     * Fixed at construction, so changing the counter needs a new request.
     */
    private final int counter;
    private final String transactionId;

    /**
     * No argument is checked; nulls are stored and returned as given.
     */
    ChallengeRequest(ChallengeParameters parameters, DecodedContent content, Friction.FrictionValue initResult,
                     KeyPair keyPair, int counter, String transactionId) {
        this.parameters = parameters;
        this.content = content;
        this.initResult = initResult;
        this.keyPair = keyPair;
        this.counter = counter;
        this.transactionId = transactionId;
    }

    /**
     * @return the transaction ID that the outcome of the challenge is reported with
     */
    String cleanup() {
        return transactionId;
    }

    /**
     * @return the provider's initialization value
     */
    Friction.FrictionValue getSDKInfo() {
        return initResult;
    }
}
