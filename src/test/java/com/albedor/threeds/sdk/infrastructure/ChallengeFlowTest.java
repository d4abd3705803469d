/*
 * Robolectric tests of ChallengeFlow. Each flow is built through ChallengeFlow.initialize with a
 * validator that returns a fixed answer and a launcher lambda that only stores its callback. It is
 * then bound to a session whose outcome sink appends to the outcomes list. A test feeds the flow
 * one event through a forwarder and checks what reached that list. Outcomes are ResultDispatchers,
 * read back by replaying them into a Recorder.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChallengeFlowTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> outcomes = new ArrayList<>();
    /**
     * The callback that the launcher lambda captured. It stays null until a context result asks
     * for a launch.
     */
    private FlowStep.Callback launched;

    /** Builds the flow as the provider part does, runs its template and binds it to a session. */
    private ChallengeFlow flow(boolean validInput, boolean filterFlag) {
        ChallengeFlow flow = (ChallengeFlow) ChallengeFlow.initialize(context, new NoStyles(), input -> validInput,
                null, null, (ctx, callback) -> launched = callback, null);
        flow.setUp(context);
        // outcomes::add is the sink for results, and filterFlag decides whether invalid input is
        // reported.
        flow.ThreeDS2ServiceInstance(outcomes::add, new Filters(filterFlag));
        return flow;
    }

    /**
     * Each call replays the dispatcher into a fresh Recorder, so calling dispatched(0) twice
     * dispatches twice.
     */
    private Recorder dispatched(int index) {
        Recorder recorder = new Recorder();
        ((ResultDispatcher) outcomes.get(index)).dispatch(recorder);
        return recorder;
    }

    @Test
    public void componentResultComesOutAsFlaggedDispatcher() {
        ChallengeFlow flow = flow(true, false);

        new ChallengeResultForwarder(flow).onResult(new ChallengeResult(EventType.UPDATE));

        assertEquals(1, outcomes.size());
        assertEquals(Boolean.TRUE, dispatched(0).flag);
        assertNull(dispatched(0).holder);
    }

    @Test
    public void contextResultStartsLauncherWhoseCompletionIsReported() {
        ChallengeFlow flow = flow(true, false);

        // A context result only starts the launcher. Nothing is reported until the captured
        // callback is invoked.
        new ChallengeContextResultForwarder(flow, context).onResult(new ChallengeResult(EventType.UPDATE));
        assertNotNull(launched);
        assertTrue(outcomes.isEmpty());

        launched.invoke();
        assertEquals(1, outcomes.size());
    }

    @Test
    public void validInputIsReportedInvalidOnlyWithFilterFlag() {
        // All three flows share the outcomes list of this test, so the counts add up. Valid input
        // gives 1 outcome. Invalid input without the flag adds nothing, so the count stays 1.
        // Invalid input with the flag brings it to 2, and that second outcome carries a holder.
        new ChallengeKeyForwarder(flow(true, false)).onKeyData(new Request("1234"));
        assertEquals(1, outcomes.size());

        new ChallengeKeyForwarder(flow(false, false)).onKeyData(new Request("12"));
        assertEquals(1, outcomes.size());

        new ChallengeKeyForwarder(flow(false, true)).onKeyData(new Request("12"));
        assertEquals(2, outcomes.size());
        assertNotNull(dispatched(1).holder);
    }

    /** Styles of a screen that sets none. */
    static final class NoStyles implements StyleSet {
        public ToolbarStyle getToolbarStyle() { return null; }
        public TextBoxStyle getConstantsProvider() { return null; }
        public LabelStyle getCancelHandler() { return null; }
        public ButtonStyle getButtonStyle(UiCustomization.ButtonType buttonType) { return null; }
        public ViewStyle getErrorHandler() { return null; }
    }

    /** Keeps what a dispatcher writes. */
    private static final class Recorder implements DispatchResult.Builder {
        Boolean flag;
        IssuerRootCaHolder holder;
        public void setText(String text) { }
        public void setSecondaryText(String text) { }
        public void setFlag(Boolean flag) { this.flag = flag; }
        public void setIssuerRootCaHolder(IssuerRootCaHolder holder) { this.holder = holder; }
        public void setStatus(ValidationStatus status) { }
        public void setCode(String code) { }
        public void setLocation(String location) { }
    }
}
