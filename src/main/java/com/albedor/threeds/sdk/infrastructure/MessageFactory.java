/*
 * Builds the SDK's outgoing messages from one ChallengeMessageValues. Requests come from a builder
 * that get() fills with the version, the values and an SdkMessageExtension, and a caller may
 * configure that builder before it is built. Error messages are built only when the ErrorRegistry
 * has an entry for the exception. The static get(Object[], int, int, int) uses its three keys to
 * choose between the constructor and the builder.
 */
package com.albedor.threeds.sdk.infrastructure;

public class MessageFactory {
    private final ChallengeMessageValues values;
    private final ErrorRegistry errorRegistry;
    private final MessageVersionSource versionSource;
    private final jb ThreeDS2ServiceInstance;

    /**
     * Each factory made here gets its own new ErrorRegistry.
     */
    static MessageFactory initialize(ChallengeMessageValues values, MessageVersionSource versionSource, jb transactionFactory) {
        return new MessageFactory(values, new ErrorRegistry(), versionSource, transactionFactory);
    }

    MessageFactory(ChallengeMessageValues values, ErrorRegistry errorRegistry, MessageVersionSource versionSource, jb transactionFactory) {
        this.values = values;
        this.errorRegistry = errorRegistry;
        this.versionSource = versionSource;
        ThreeDS2ServiceInstance = transactionFactory;
    }


    public RequestMessage initialize() {
        return get().get();
    }

    public RequestMessage ThreeDS2Service(RequestConfigurator configurator) {
        // The configurator receives the builder with the defaults already applied and before it is
        // built.
        RequestMessage.Builder builder = get();
        configurator.ThreeDS2ServiceInstance(builder);
        return builder.get();
    }

    public OutgoingMessage get(ProtocolErrorException exception) {
        ErrorRegistryEntry registryEntry = errorRegistry.ThreeDS2ServiceInstance(exception.ThreeDS2ServiceInstance());
        // No registry entry for this challenge: nothing to build
        if (registryEntry == null) {
            return null;
        }
        String description = registryEntry.ThreeDS2Service();
        // detail is the exception's message passed through StringUtils.valueOrDefault, with the
        // registry description as the default.
        String detail = StringUtils.valueOrDefault(exception.getMessage(), description);
        return new ErrorMessage(MessageType.getWarnings, values.ThreeDS2ServiceInstance(), values.cleanup(),
                MessageVersion.getWarnings(versionSource.initialize()), values.getWarnings(), null, registryEntry,
                ErrorComponent.get, description, detail, MessageType.ThreeDS2ServiceInstance);
    }

    private RequestMessage.Builder get() {
        // The version comes from the SDK version's value through EnumLookup; the two key arguments
        // are negations of each other.
        MessageVersion messageVersion = (MessageVersion) EnumLookup.initialize(new Object[]{MessageVersion.class, values
                .getSDKVersion().ThreeDS2ServiceInstance()}, 1902413727 * 547006295, -1902413727 * 547006295,
                (int) System.currentTimeMillis());

        return new RequestMessage.Builder(
                values.ThreeDS2ServiceInstance(),
                values.getWarnings(),
                messageVersion,
                values.cleanup(),
                values.createTransaction(),
                values.getSDKInfo(), ThreeDS2ServiceInstance)
                .initialize(new SdkMessageExtension());
    }

    // Selector 1 creates a new instance from {values, version source, jb}; any other selector builds from the instance in args[0]
    public static Object get(Object[] args, int key1, int key2, int key3) {
        // Worked case: keys (1, 0, 0) give -103 + 0 + 0 - 0 + 104 = 1 and create a factory; keys
        // (0, 0, 0) give 0 and take the default, which needs a MessageFactory in args[0] and
        // returns its builder.
        switch (-103 * key1 + -103 * key2 + 104 * (~(~key1 | ~key2) | ~(~key2 | key3)) + -104 * ~(~key3 | key1 | key2) + 104 * (key1 | key3)) {
            case 1:
                return new MessageFactory((ChallengeMessageValues) args[0], new ErrorRegistry(), (MessageVersionSource) args[1], (jb) args[2]);
            default:
                return ((MessageFactory) args[0]).get();
        }
    }
}
