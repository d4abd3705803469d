/*
 * Pairs a ConfigLoader with a StyleSet for one transaction; both are fixed at construction, and
 * create is the only way to build one because the constructor is private.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge parameters of one transaction.
 */
final class ChallengeParams {

    private final ConfigLoader configLoader;
    private final StyleSet configSource;

    private ChallengeParams(ConfigLoader configLoader, StyleSet configSource) {
        this.configLoader = configLoader;
        this.configSource = configSource;
    }

    static ChallengeParams create(ConfigLoader configLoader, StyleSet configSource) {
        return new ChallengeParams(configLoader, configSource);
    }
}
