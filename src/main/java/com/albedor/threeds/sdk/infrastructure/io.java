package com.albedor.threeds.sdk.infrastructure;

public class io {
    private final setHyphenationFrequency getWarnings;
    private final setTransitionGroup ThreeDS2Service;
    private final fn initialize;
    private final jb ThreeDS2ServiceInstance;

    static io initialize(setHyphenationFrequency getWarnings, fn messageVersionRegistry, jb transactionFactory) {
        return new io(getWarnings, new setTransitionGroup(), messageVersionRegistry, transactionFactory);
    }

    io(setHyphenationFrequency getWarnings, setTransitionGroup directoryServerRegistry, fn messageVersionRegistry, jb transactionFactory) {
        this.getWarnings = getWarnings;
        ThreeDS2Service = directoryServerRegistry;
        initialize = messageVersionRegistry;
        ThreeDS2ServiceInstance = transactionFactory;
    }


    public setLines initialize() {
        return get().get();
    }

    public setLines ThreeDS2Service(remove directoryServerId) {
        setLines.ThreeDS2Service service = get();
        directoryServerId.ThreeDS2ServiceInstance(service);
        return service.get();
    }

    public setAllCaps get(setOnCapturedPointerListener tdsChallenge) {
        fillInStackTrace registryEntry = ThreeDS2Service.ThreeDS2ServiceInstance(tdsChallenge.ThreeDS2ServiceInstance());
        // No registry entry for this challenge: nothing to build
        if (registryEntry == null) {
            return null;
        }
        String directoryServerAlgorithm = registryEntry.ThreeDS2Service();
        String directoryServerCaKeyId = StringUtils.valueOrDefault(tdsChallenge.getMessage(), directoryServerAlgorithm);
        return new setTitleMarginStart(getSuppressed.getWarnings, getWarnings.ThreeDS2ServiceInstance(), getWarnings.cleanup(),
                getVersion.getWarnings(initialize.initialize()), getWarnings.getWarnings(), null, registryEntry,
                getStackTrace.get, directoryServerAlgorithm, directoryServerCaKeyId, getSuppressed.ThreeDS2ServiceInstance);
    }

    private setLines.ThreeDS2Service get() {
        getVersion messageVersion = (getVersion) name.initialize(new Object[]{getVersion.class, getWarnings
                .getSDKVersion().ThreeDS2ServiceInstance()}, 1902413727 * 547006295, -1902413727 * 547006295,
                (int) System.currentTimeMillis());

        return new setLines.ThreeDS2Service(
                getWarnings.ThreeDS2ServiceInstance(),
                getWarnings.getWarnings(),
                messageVersion,
                getWarnings.cleanup(),
                getWarnings.createTransaction(),
                getWarnings.getSDKInfo(), ThreeDS2ServiceInstance)
                .initialize(new setScroller());
    }

    // Selector 1 creates a new instance from {settings, fn, jb}; any other selector builds from the instance in args[0]
    public static Object get(Object[] args, int key1, int key2, int key3) {
        switch (-103 * key1 + -103 * key2 + 104 * (~(~key1 | ~key2) | ~(~key2 | key3)) + -104 * ~(~key3 | key1 | key2) + 104 * (key1 | key3)) {
            case 1:
                return new io((setHyphenationFrequency) args[0], new setTransitionGroup(), (fn) args[1], (jb) args[2]);
            default:
                return ((io) args[0]).get();
        }
    }
}
