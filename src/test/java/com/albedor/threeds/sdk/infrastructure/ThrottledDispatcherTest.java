/*
 * Checks that ThrottledDispatcher holds a remote call back until one second has passed since
 * start, then hands it to its executor. Robolectric's main Looper clock drives the waiting, and
 * RecordingExecutor records what reaches the executor. A third test checks that repeated release
 * calls reach the executor once.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The throttle reads System.currentTimeMillis, which Robolectric ties to the Looper clock in instrumented packages. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.albedor.threeds.sdk.infrastructure")
public class ThrottledDispatcherTest {

    /**
     * A fresh instance is built for each test, so the counts start at zero.
     */
    private final RecordingExecutor executor = new RecordingExecutor();
    /**
     * The result callback does nothing. The Handler is on the main Looper, so delayed work runs
     * only when a test idles that Looper.
     */
    private final ThrottledDispatcher dispatcher =
            new ThrottledDispatcher(result -> { }, executor, new Handler(Looper.getMainLooper()));
    /**
     * Returns null because the tests compare only the call's identity.
     */
    private final RemoteCall call = () -> null;

    @Test
    public void callTooSoonAfterStartWaitsUntilOneSecondHasPassed() {
        dispatcher.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        dispatcher.dispatch(call);
        assertEquals(0, executor.executed.size());

        // 400 + 599 = 999 ms after start, which is still under one second, so nothing has run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599));
        assertEquals(0, executor.executed.size());

        // At exactly 1000 ms the held call reaches the executor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, executor.executed.size());
        assertSame(call, executor.executed.get(0));
    }

    @Test
    public void callOneSecondAfterStartRunsAtOnce() {
        dispatcher.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        dispatcher.dispatch(call);

        assertEquals(1, executor.executed.size());
        // The executor's start is counted once across start and dispatch.
        assertEquals(1, executor.started);
    }

    @Test
    public void releaseReleasesTheExecutorOnce() {
        dispatcher.release();
        dispatcher.release();

        assertEquals(1, executor.released);
    }

    /** Records the calls it is asked to run. */
    private static class RecordingExecutor implements RemoteCallExecutor {
        final List<RemoteCall> executed = new ArrayList<>();
        /**
         * execute records whatever setRemoteCall stored last, so executed holds the dispatched
         * call only if setRemoteCall comes before execute.
         */
        RemoteCall current;
        int started;
        int released;

        @Override
        public void setCallback(CallResultListener callback) {
        }

        @Override
        public void start() {
            started++;
        }

        @Override
        public void setRemoteCall(RemoteCall call) {
            current = call;
        }

        @Override
        public void execute() {
            executed.add(current);
        }

        @Override
        public void release() {
            released++;
        }
    }
}
