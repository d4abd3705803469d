/*
 * Checks that TextMessageDispatcher forwards the message of a result implementing TextMessageEvent
 * to a CoreCallbacks.Listener, and forwards nothing for a plain ChallengeResult.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TextMessageDispatcherTest {

    /**
     * Returns the fixed text "hello", which the first test expects to reach the listener.
     */
    static class TextResult extends ChallengeResult implements TextMessageEvent {
        TextResult() {
            super(EventType.UPDATE);
        }

        @Override
        public String getMessage() {
            return "hello";
        }
    }

    /**
     * Appends each argument in call order, so one list can check both which calls arrived and
     * their sequence.
     */
    static class RecordingListener implements CoreCallbacks.Listener {
        final List<Object> calls = new ArrayList<>();

        @Override public void onProcessing(ProcessingListener listener) { calls.add(listener); }
        @Override public void onTextMessage(String message) { calls.add(message); }
    }

    @Test
    public void signalsProcessingThenTheTextMessage() {
        ProcessingListener processing = new ProcessingListener() { };
        RecordingListener listener = new RecordingListener();
        // The expected list puts the processing listener before "hello", so the
        // ProcessingDispatcher wrapper must signal processing before the inner text dispatch runs.
        new ProcessingDispatcher(new TextMessageDispatcher(new TextResult()), processing).dispatch(listener);
        assertEquals(List.of(processing, "hello"), listener.calls);
    }

    @Test
    public void ignoresResultsThatAreNoTextMessage() {
        RecordingListener listener = new RecordingListener();
        new TextMessageDispatcher(new ChallengeResult(EventType.UPDATE)).dispatch(listener);
        assertTrue(listener.calls.isEmpty());
    }
}
