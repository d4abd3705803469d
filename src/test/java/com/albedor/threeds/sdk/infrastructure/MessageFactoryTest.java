/*
 * Tests MessageFactory, built from fixed ChallengeMessageValues, an ErrorRegistry, a version
 * supplier and a carried jb instance. A request takes the values, the version, the carried
 * instance and one SdkMessageExtension, and its builder is passed to the caller's lambda. An error
 * message is built only for a ProtocolErrorException whose ErrorType is registered. Its
 * description comes from the entry, and its detail from the exception message or, when that is
 * null, the entry.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageFactoryTest {

    private final ChallengeMessageValues values = new ChallengeMessageValues("server-id", "acs-id", "sdk-id",
            "counter", "window", () -> "ThreeDS2Service");
    /**
     * Only its identity matters: the request must carry this very instance.
     */
    private final jb carried = new jb() {
    };
    private final ErrorRegistry registry = new ErrorRegistry();
    private final MessageFactory messages = new MessageFactory(values, registry, () -> "ThreeDS2Service", carried);

    @Test
    public void requestCarriesTheValuesVersionAndDefaultExtension() {
        // A one-element array lets the lambda record the builder it is given.
        RequestMessage.Builder[] given = new RequestMessage.Builder[1];
        RequestMessage request = messages.ThreeDS2Service(builder -> given[0] = builder);

        assertEquals("server-id", request.first);
        assertEquals("acs-id", request.second);
        assertSame(MessageVersion.ThreeDS2Service, request.version);
        assertEquals("sdk-id", request.fourth);
        assertEquals("counter", request.fifth);
        assertEquals("window", request.sixth);
        assertSame(carried, request.seventh);
        assertEquals(1, request.extensions.size());
        assertTrue(request.extensions.get(0) instanceof SdkMessageExtension);
        assertNotNull(given[0]);
    }

    @Test
    public void errorMessageOfARegisteredExceptionTakesItsEntryAndMessage() {
        ErrorRegistryEntry entry = new ErrorRegistryEntry("Data element missing");
        registry.put(ErrorType.getDeviceData, entry);

        ErrorMessage message = (ErrorMessage) messages.get(exception(ErrorType.getDeviceData,
                "device data is empty"));

        assertSame(MessageType.getWarnings, message.messageType);
        assertEquals("server-id", message.first);
        assertEquals("sdk-id", message.second);
        assertSame(MessageVersion.ThreeDS2Service, message.version);
        assertEquals("acs-id", message.third);
        // The fourth field stays null in an error message built this way.
        assertNull(message.fourth);
        assertSame(entry, message.entry);
        assertSame(ErrorComponent.get, message.component);
        assertEquals("Data element missing", message.description);
        assertEquals("device data is empty", message.detail);
        assertSame(MessageType.ThreeDS2ServiceInstance, message.errorMessageType);
        // With a null exception message the detail falls back to the entry's description.
        assertEquals("Data element missing",
                ((ErrorMessage) messages.get(exception(ErrorType.getDeviceData, null))).detail);
    }

    @Test
    public void noErrorMessageForAnUnregisteredException() {
        registry.put(ErrorType.getDeviceData, new ErrorRegistryEntry("Data element missing"));

        // Only getDeviceData is registered, so a Transaction error yields null instead of a
        // message.
        assertNull(messages.get(exception(ErrorType.Transaction, "no transaction")));
    }

    private static ProtocolErrorException exception(ErrorType type, String message) {
        // The exception is built through initialize with the type as its only argument, given its
        // message, then finished by getWarnings.
        return ((ProtocolErrorException.Builder) ProtocolErrorException.initialize(
                new Object[]{type}, 0, 0, 0)).ThreeDS2Service(message).getWarnings();
    }
}
