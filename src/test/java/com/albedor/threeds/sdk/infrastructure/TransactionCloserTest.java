/*
 * Builds a TransactionImpl around a real TimerSource, closes it with TransactionCloser.perform,
 * and checks that the timer then refuses new tasks. The collaborators are built through the same
 * factory and dispatch calls the transaction needs, most with null arguments.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertThrows;

import java.util.TimerTask;

import org.junit.Test;

public class TransactionCloserTest {

    @Test
    public void performClosesTheTransactionAndStopsItsTimer() {
        ComponentProvider provider = new ComponentProviderResolver().create(ProviderSelection.Variant.DEFAULT);
        AuthRequest authRequest = (AuthRequest) AuthRequest.dispatch(new Object[]{AuthRequestParams.from(null), null,
                null, "alias", null, provider, null}, 0, 0, 0);
        ChallengeParams challengeParams = ChallengeParams.create(
                (ConfigLoader) ConfigLoader.dispatch(new Object[]{null, null, null}, 0, 0, 0), null);
        ResultHolder resultHolder = (ResultHolder) ResultFactory.dispatch(new Object[0], 0, 0, 0);
        TimerSource timer = new TimerSource();
        TransactionImpl transaction = new TransactionImpl(null, null, "alias", provider, null, authRequest,
                challengeParams, timer, resultHolder, null);

        // A schedule before closing shows the timer accepts tasks, so the later failure can only
        // come from perform.
        timer.schedule(idle(), 0L);

        new TransactionCloser(transaction).perform();

        // The IllegalStateException on a new schedule is what shows the timer has been stopped.
        assertThrows(IllegalStateException.class, () -> timer.schedule(idle(), 0L));
    }

    /**
     * A java.util.TimerTask can be scheduled only once, so each call builds a new task that does
     * nothing.
     */
    private static TimerTask idle() {
        return new TimerTask() {
            @Override
            public void run() {
            }
        };
    }
}
