/*
 * Stores the seven values of one transaction's authentication request: the request parameters, the
 * SDK key pair, a StyleSet, two strings, a ComponentProvider and a challenge callback. dispatch is
 * the only way to build one, since the constructor is private.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.security.KeyPair;

/**
 * The authentication request parameters of one transaction and what they are made from.
 */
final class AuthRequest {

    /**
     * Every field is final and set once, so a request never changes after dispatch returns it.
     */
    private final AuthRequestParams params;
    private final KeyPair sdkKeyPair;
    private final StyleSet configSource;
    private final String alias;
    private final String option;
    private final ComponentProvider componentProvider;
    private final ChallengeSettings.ChallengeCallback callback;

    private AuthRequest(AuthRequestParams params, KeyPair sdkKeyPair, StyleSet configSource, String alias,
                        String option, ComponentProvider componentProvider,
                        ChallengeSettings.ChallengeCallback callback) {
        this.params = params;
        this.sdkKeyPair = sdkKeyPair;
        this.configSource = configSource;
        this.alias = alias;
        this.option = option;
        this.componentProvider = componentProvider;
        this.callback = callback;
    }

    /**
     * Builds the request from {params, key pair, config source, alias, option, provider, callback}.
     */
    static Object dispatch(Object[] args, int key, int check, int hash) {
        // key, check and hash are ignored; args must hold these types in this order or a cast
        // throws ClassCastException, and an array shorter than seven throws
        // ArrayIndexOutOfBoundsException.
        return new AuthRequest((AuthRequestParams) args[0], (KeyPair) args[1], (StyleSet) args[2],
                (String) args[3], (String) args[4], (ComponentProvider) args[5],
                (ChallengeSettings.ChallengeCallback) args[6]);
    }
}
