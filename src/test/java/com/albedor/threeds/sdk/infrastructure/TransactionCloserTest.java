package com.albedor.threeds.sdk.infrastructure;

import java.util.TimerTask;

import org.junit.Test;

public class TransactionCloserTest {

    @Test(expected = IllegalStateException.class)
    public void performClosesTheTransactionAndStopsItsTimer() {
        ComponentProvider provider = new FrictionResolver().create(ProviderSelection.Variant.DEFAULT);
        AuthRequest authRequest = (AuthRequest) AuthRequest.dispatch(new Object[]{AuthRequestParams.from(null), null,
                null, "alias", null, provider, null}, 0, 0, 0);
        ChallengeParams challengeParams = ChallengeParams.create(
                (ConfigLoader) ConfigLoader.dispatch(new Object[]{null, null, null}, 0, 0, 0), null);
        ResultHolder resultHolder = (ResultHolder) ResultFactory.dispatch(new Object[0], 0, 0, 0);
        TimerSource timer = new TimerSource();
        TransactionImpl transaction = new TransactionImpl(null, null, "alias", provider, null, authRequest,
                challengeParams, timer, resultHolder, null);

        new TransactionCloser(transaction).perform();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0L);
    }
}
