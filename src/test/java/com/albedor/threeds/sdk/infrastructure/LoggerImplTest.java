package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Queue;

import org.junit.Before;
import org.junit.Test;
import org.slf4j.event.EventRecordingLogger;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public class LoggerImplTest {

    private final Queue<SubstituteLoggingEvent> events = new ArrayDeque<>();
    private Logger3 logger;

    @Before
    public void setUp() {
        SubstituteLogger target = new SubstituteLogger("test", events, false);
        logger = new LoggerImpl(new EventRecordingLogger(target, events));
    }

    private String repeat(char c, int count) {
        return new String(new char[count]).replace('\0', c);
    }

    private void assertEvent(Level level, String message) {
        SubstituteLoggingEvent event = events.remove();
        assertEquals(level, event.getLevel());
        assertEquals(message, event.getMessage());
    }

    @Test
    public void debugWritesLongMessagesInChunksOf0xe00() {
        String first = repeat('a', 0xe00);
        String second = repeat('b', 0xe00);

        logger.debug(first + second + "end");

        assertEvent(Level.DEBUG, first);
        assertEvent(Level.DEBUG, second);
        assertEvent(Level.DEBUG, "end");
        assertTrue(events.isEmpty());
    }

    @Test
    public void warnWritesChunksAtWarnLevel() {
        String first = repeat('w', 0xe00);

        logger.warn(first + "!");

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
        logger.trace("no parameters {}");

        assertEvent(Level.DEBUG, "step 1 of two");
        assertEvent(Level.WARN, "failed: 42");
        assertEvent(Level.DEBUG, "no parameters {}");
        assertTrue(events.isEmpty());
    }
}
