/*
 * Immutable holder of five strings and a Settings from the constructor; the accessors return them
 * in order: ThreeDS2ServiceInstance the first, getWarnings the second, cleanup the third,
 * createTransaction the fourth and getSDKInfo the fifth.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * The values of a challenge that its messages carry.
 */
public final class ChallengeMessageValues {

    /**
     * The constructor does no null checks, so any of these values may be null and is returned as
     * given.
     */
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final Settings settings;

    public ChallengeMessageValues(String first, String second, String third, String fourth, String fifth,
            Settings settings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.settings = settings;
    }

    public String ThreeDS2ServiceInstance() {
        return first;
    }

    public String getWarnings() {
        return second;
    }

    public String cleanup() {
        return third;
    }

    public String createTransaction() {
        return fourth;
    }

    public String getSDKInfo() {
        return fifth;
    }

    /**
     * @return the settings that name the message version
     */
    public Settings getSDKVersion() {
        return settings;
    }

    /**
     * Settings that name the message version.
     */
    public interface Settings {
        String ThreeDS2ServiceInstance();
    }
}
