/*
 * Checks that a TertiaryFlow, once started with a consumer, delivers two outcomes. The first
 * callback's UPDATE submits the MergeResult returned by the function given to the constructor. The
 * secondary callback's UPDATE submits a LogAdapter whose first published level is
 * LogLevel.DEFAULT.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TertiaryFlowTest {

    @Test
    public void firstStepSubmitsResolvedResultSecondTheDefaultLevel() {
        MergeResult resolved = new MergeResult();
        List<Object> outcomes = new ArrayList<>();
        TertiaryFlow flow = new TertiaryFlow(RuntimeEnvironment.getApplication(), new ChallengeFlowTest.NoStyles(),
                input -> resolved, null, null, null);
        // Outcomes are collected in arrival order, so index 0 is the first step's and index 1 the
        // second's.
        flow.ThreeDS2ServiceInstance(outcomes::add, new Filters(false));

        new TertiaryFlowCallback(flow).onResult(new ChallengeResult(EventType.UPDATE));
        new TertiaryFlowSecondaryCallback(flow).onResult(new ChallengeResult(EventType.UPDATE));

        assertEquals(2, outcomes.size());
        assertSame(resolved, outcomes.get(0));
        List<LogLevel> levels = new ArrayList<>();
        ((LogAdapter) outcomes.get(1)).publish(levels::add);
        assertEquals(LogLevel.DEFAULT, levels.get(0));
    }
}
