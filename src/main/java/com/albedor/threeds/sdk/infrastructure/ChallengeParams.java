package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge parameters of one transaction.
 */
final class ChallengeParams {

    private final ConfigLoader configLoader;
    private final ButtonHandlerProvider configSource;

    private ChallengeParams(ConfigLoader configLoader, ButtonHandlerProvider configSource) {
        this.configLoader = configLoader;
        this.configSource = configSource;
    }

    static ChallengeParams create(ConfigLoader configLoader, ButtonHandlerProvider configSource) {
        return new ChallengeParams(configLoader, configSource);
    }
}
