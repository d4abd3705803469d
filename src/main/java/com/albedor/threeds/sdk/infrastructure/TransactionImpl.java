/*
 * Holds the parts of one transaction, each assigned once in the constructor and never replaced. Of
 * the methods shown, only close acts on them, by cancelling the transaction's TimerSource.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.transaction.Transaction;

import java.security.KeyPair;

/**
 * The transaction that TransactionFactory assembles from its per-transaction parts.
 */
final class TransactionImpl implements Transaction {

    private final ComponentView component;
    private final ChallengeView challengeView;
    private final String alias;
    private final ComponentProvider componentProvider;
    private final KeyPair keyPair;
    private final AuthRequest authRequest;
    private final ChallengeParams challengeParams;
    /**
     * The transaction's daemon timer. Once close cancels it, java.util.Timer rejects new schedules
     * with IllegalStateException, so a closed transaction cannot schedule more work on it.
     */
    private final TimerSource timer;
    private final ResultHolder resultHolder;
    private final ThemedViewFactory callbacks;

    TransactionImpl(ComponentView component, ChallengeView challengeView, String alias,
                    ComponentProvider componentProvider, KeyPair keyPair, AuthRequest authRequest,
                    ChallengeParams challengeParams, TimerSource timer, ResultHolder resultHolder,
                    ThemedViewFactory callbacks) {
        this.component = component;
        this.challengeView = challengeView;
        this.alias = alias;
        this.componentProvider = componentProvider;
        this.keyPair = keyPair;
        this.authRequest = authRequest;
        this.challengeParams = challengeParams;
        this.timer = timer;
        this.resultHolder = resultHolder;
        this.callbacks = callbacks;
    }

    /**
     * Stops the transaction's timer and discards any task still scheduled on it.
     */
    @Override
    public void close() {
        // Cancelling does not interrupt a task that is already running, but it stops all later
        // executions, and calling it again has no effect.
        timer.cancel();
    }
}
