package com.albedor.threeds.sdk.infrastructure;

/**
 * A session snapshot: its state, a value and the UI customization.
 */
class SessionState implements Stateful {

    /** State of a session snapshot. */
    enum State {
        UNKNOWN,
        ACTIVE,
        CLEAR
    }

    /** UI customization kept with a session snapshot. */
    static class Customization {
    }

    /**
     * All three fields start null, and no setter rejects null, so getState can return null before
     * setState is called.
     */
    private State state;
    private Object value;
    private Customization customization;

    State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }

    Customization getCustomization() {
        return customization;
    }

    void setCustomization(Customization customization) {
        this.customization = customization;
    }
}
