package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ioTest {

    private final setHyphenationFrequency values = new setHyphenationFrequency("server-id", "acs-id", "sdk-id",
            "counter", "window", () -> "ThreeDS2Service");
    private final jb carried = new jb() {
    };
    private final setTransitionGroup registry = new setTransitionGroup();
    private final io messages = new io(values, registry, () -> "ThreeDS2Service", carried);

    @Test
    public void requestCarriesTheValuesVersionAndDefaultExtension() {
        setLines.ThreeDS2Service[] given = new setLines.ThreeDS2Service[1];
        setLines request = messages.ThreeDS2Service(builder -> given[0] = builder);

        assertEquals("server-id", request.first);
        assertEquals("acs-id", request.second);
        assertSame(getVersion.ThreeDS2Service, request.version);
        assertEquals("sdk-id", request.fourth);
        assertEquals("counter", request.fifth);
        assertEquals("window", request.sixth);
        assertSame(carried, request.seventh);
        assertEquals(1, request.extensions.size());
        assertTrue(request.extensions.get(0) instanceof setScroller);
        assertNotNull(given[0]);
    }

    @Test
    public void errorMessageOfARegisteredExceptionTakesItsEntryAndMessage() {
        fillInStackTrace entry = new fillInStackTrace("Data element missing");
        registry.put(setTextAlignment.getDeviceData, entry);

        setTitleMarginStart message = (setTitleMarginStart) messages.get(exception(setTextAlignment.getDeviceData,
                "device data is empty"));

        assertSame(getSuppressed.getWarnings, message.messageType);
        assertEquals("server-id", message.first);
        assertEquals("sdk-id", message.second);
        assertSame(getVersion.ThreeDS2Service, message.version);
        assertEquals("acs-id", message.third);
        assertNull(message.fourth);
        assertSame(entry, message.entry);
        assertSame(getStackTrace.get, message.component);
        assertEquals("Data element missing", message.description);
        assertEquals("device data is empty", message.detail);
        assertSame(getSuppressed.ThreeDS2ServiceInstance, message.errorMessageType);
        assertEquals("Data element missing",
                ((setTitleMarginStart) messages.get(exception(setTextAlignment.getDeviceData, null))).detail);
    }

    @Test
    public void noErrorMessageForAnUnregisteredException() {
        registry.put(setTextAlignment.getDeviceData, new fillInStackTrace("Data element missing"));

        assertNull(messages.get(exception(setTextAlignment.Transaction, "no transaction")));
    }

    private static setOnCapturedPointerListener exception(setTextAlignment type, String message) {
        return ((setOnCapturedPointerListener.getWarnings) setOnCapturedPointerListener.initialize(
                new Object[]{type}, 0, 0, 0)).ThreeDS2Service(message).getWarnings();
    }
}
