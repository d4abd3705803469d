package com.albedor.threeds.sdk.infrastructure;

public class MessageFactory {
    private final ChallengeMessageValues getWarnings;
    private final ErrorRegistry ThreeDS2Service;
    private final MessageVersionSource initialize;
    private final jb ThreeDS2ServiceInstance;

    static MessageFactory initialize(ChallengeMessageValues getWarnings, MessageVersionSource messageVersionRegistry, jb transactionFactory) {
        return new MessageFactory(getWarnings, new ErrorRegistry(), messageVersionRegistry, transactionFactory);
    }

    MessageFactory(ChallengeMessageValues getWarnings, ErrorRegistry directoryServerRegistry, MessageVersionSource messageVersionRegistry, jb transactionFactory) {
        this.getWarnings = getWarnings;
        ThreeDS2Service = directoryServerRegistry;
        initialize = messageVersionRegistry;
        ThreeDS2ServiceInstance = transactionFactory;
    }


    public RequestMessage initialize() {
        return get().get();
    }

    public RequestMessage ThreeDS2Service(RequestConfigurator directoryServerId) {
        RequestMessage.Builder service = get();
        directoryServerId.ThreeDS2ServiceInstance(service);
        return service.get();
    }

    public OutgoingMessage get(ProtocolErrorException tdsChallenge) {
        ErrorRegistryEntry registryEntry = ThreeDS2Service.ThreeDS2ServiceInstance(tdsChallenge.ThreeDS2ServiceInstance());
        // No registry entry for this challenge: nothing to build
        if (registryEntry == null) {
            return null;
        }
        String directoryServerAlgorithm = registryEntry.ThreeDS2Service();
        String directoryServerCaKeyId = StringUtils.valueOrDefault(tdsChallenge.getMessage(), directoryServerAlgorithm);
        return new ErrorMessage(MessageType.getWarnings, getWarnings.ThreeDS2ServiceInstance(), getWarnings.cleanup(),
                MessageVersion.getWarnings(initialize.initialize()), getWarnings.getWarnings(), null, registryEntry,
                ErrorComponent.get, directoryServerAlgorithm, directoryServerCaKeyId, MessageType.ThreeDS2ServiceInstance);
    }

    private RequestMessage.Builder get() {
        MessageVersion messageVersion = (MessageVersion) EnumLookup.initialize(new Object[]{MessageVersion.class, getWarnings
                .getSDKVersion().ThreeDS2ServiceInstance()}, 1902413727 * 547006295, -1902413727 * 547006295,
                (int) System.currentTimeMillis());

        return new RequestMessage.Builder(
                getWarnings.ThreeDS2ServiceInstance(),
                getWarnings.getWarnings(),
                messageVersion,
                getWarnings.cleanup(),
                getWarnings.createTransaction(),
                getWarnings.getSDKInfo(), ThreeDS2ServiceInstance)
                .initialize(new SdkMessageExtension());
    }

    // Selector 1 creates a new instance from {values, version source, jb}; any other selector builds from the instance in args[0]
    public static Object get(Object[] args, int key1, int key2, int key3) {
        switch (-103 * key1 + -103 * key2 + 104 * (~(~key1 | ~key2) | ~(~key2 | key3)) + -104 * ~(~key3 | key1 | key2) + 104 * (key1 | key3)) {
            case 1:
                return new MessageFactory((ChallengeMessageValues) args[0], new ErrorRegistry(), (MessageVersionSource) args[1], (jb) args[2]);
            default:
                return ((MessageFactory) args[0]).get();
        }
    }
}
