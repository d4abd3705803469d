/*
 * Tests the SdkLogger from LoggerProvider against a test slf4j binding whose loggers all append
 * events to one shared queue. Each test clears the queue, logs, then pops events in order. Debug
 * and warn split long messages into chunks of 0xe00 characters, and blank or null messages write
 * nothing. Trace and error format their {} parameters and are recorded at DEBUG and WARN.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Before;
import org.junit.Test;
import org.slf4j.ILoggerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.event.EventRecordingLogger;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

public class LoggerImplTest {

    /** The slf4j binding of the tests (META-INF/services): it records what the loggers write. */
    public static class Provider implements SLF4JServiceProvider {
        /**
         * Static, so the loggers the binding creates and the test instance read the same queue;
         * every logger name writes into it.
         */
        static final Queue<SubstituteLoggingEvent> EVENTS = new ConcurrentLinkedQueue<>();

        @Override
        public ILoggerFactory getLoggerFactory() {
            return name -> new EventRecordingLogger(new SubstituteLogger(name, EVENTS, false), EVENTS);
        }

        @Override
        public IMarkerFactory getMarkerFactory() {
            return new BasicMarkerFactory();
        }

        @Override
        public MDCAdapter getMDCAdapter() {
            return new NOPMDCAdapter();
        }

        @Override
        public String getRequestedApiVersion() {
            return "2.0.99";
        }

        @Override
        public void initialize() {
        }
    }

    private final Queue<SubstituteLoggingEvent> events = Provider.EVENTS;
    private final SdkLogger logger = LoggerProvider.getLogger(LoggerImplTest.class);

    @Before
    public void setUp() {
        // The queue is static and outlives each test, so it must be emptied or events from earlier
        // tests would be read first.
        events.clear();
    }

    private String repeat(char c, int count) {
        // Builds count copies of c: a new char array holds only '\0', which replace turns into c.
        return new String(new char[count]).replace('\0', c);
    }

    private void assertEvent(Level level, String message) {
        SubstituteLoggingEvent event = events.remove();
        assertEquals(level, event.getLevel());
        assertEquals(message, event.getMessage());
    }

    @Test
    public void debugAndWarnWriteLongMessagesInChunksOf0xe00() {
        String first = repeat('a', 0xe00);
        String second = repeat('b', 0xe00);

        // 0xe00 is 3584, so this 7171-character message comes out as events of 3584, 3584 and the
        // remaining 3 characters.
        logger.debug(first + second + "end");
        logger.warn(first + "!");

        assertEvent(Level.DEBUG, first);
        assertEvent(Level.DEBUG, second);
        assertEvent(Level.DEBUG, "end");
        assertEvent(Level.WARN, first);
        assertEvent(Level.WARN, "!");
        assertTrue(events.isEmpty());
    }

    @Test
    public void blankMessagesAreNotWritten() {
        logger.debug(" ");
        logger.warn(null);

        assertTrue(events.isEmpty());
    }

    @Test
    public void traceAndErrorFormatTheirParameters() {
        logger.trace("step {} of {}", 1, "two");
        logger.error("failed: {}", 42);
        // Without arguments the placeholder stays as written.
        logger.trace("no parameters {}");

        assertEvent(Level.DEBUG, "step 1 of two");
        assertEvent(Level.WARN, "failed: 42");
        assertEvent(Level.DEBUG, "no parameters {}");
        assertTrue(events.isEmpty());
    }
}
