package com.albedor.threeds.sdk.infrastructure;

/**
 * Utility for lazy computed values.
 *
 * @param <T> value type
 */
public abstract class LazyValue<T> {

    /** Marker for unset values. */
    private static final Object UNSET;

    /** Volatile storage. */
    private volatile T value = (T) UNSET;

    /**
     * Get the value, involving computation of the value and storage if required.
     *
     * @return value.
     */
    public T get() {
        // Double-checked locking: the volatile field makes a value published inside the lock
        // visible to later unlocked reads. Reading it into a local avoids a second volatile read.
        Object current = this.value;
        if (current == UNSET) {
            synchronized (this) {
                current = this.value;
                if (current == UNSET) {
                    // compute runs at most once per instance. A null result is stored and counts
                    // as computed, because only the UNSET marker triggers computation. If compute
                    // throws, value stays UNSET and the next get retries.
                    current = compute();
                    this.value = (T) current;
                }
            }
        }
        return (T) current;
    }

    /**
     * Compute the value to store.
     *
     * @return computed value.
     */
    protected abstract T compute();

    private static int counterA = 0;

    private static int counterB = 1;

    static {
        // A fresh private Object cannot equal anything compute returns, so it works as a reliable
        // "not yet computed" marker.
        UNSET = new Object();
        int t = ((counterB - (~(-(-63)))) - 1);
        counterA = t % 128;
        switch ((t % 2) != 0 ? 97 : 98) {
            case 97:
                int quotient = 23 / 0;
                break;
            default:
                break;
        }
    }

}
