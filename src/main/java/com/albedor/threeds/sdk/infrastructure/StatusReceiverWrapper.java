package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver;

/**
 * The app's receiver of one challenge, with the transaction ID and initialization value it is
 * reported with.
 */
class StatusReceiverWrapper {

    private final ChallengeStatusReceiver receiver;
    private final String transactionId;
    private final Friction.FrictionValue initResult;

    /**
     * The constructor is private, so dispatch is the only way to build a wrapper.
     */
    private StatusReceiverWrapper(ChallengeStatusReceiver receiver, String transactionId,
                                  Friction.FrictionValue initResult) {
        this.receiver = receiver;
        this.transactionId = transactionId;
        this.initResult = initResult;
    }

    /**
     * Builds the wrapper from {receiver, transaction ID, initialization value}.
     */
    static Object dispatch(Object[] args, int key, int check, int hash) {
        // Order matters: receiver at 0, transaction ID at 1, initialization value at 2. A wrong
        // type at any index throws ClassCastException, and the three ints are ignored.
        return new StatusReceiverWrapper((ChallengeStatusReceiver) args[0], (String) args[1],
                (Friction.FrictionValue) args[2]);
    }
}
