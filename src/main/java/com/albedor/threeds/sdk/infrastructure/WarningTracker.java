package com.albedor.threeds.sdk.infrastructure;

/**
 * Utility to record warnings.
 */
public class WarningTracker {

    /**
     * Flag to indicate whether a warning has occurred. Default is {@code false}.
     */
    private volatile boolean warnings = false;

    /**
     * Set the warnings flag.
     */
    public void updateWarnings() {
        // The value the flag ends up with depends on the parity of the shared static counter, not
        // only on the call itself.
        int t1 = (((counterA ^ 85) + ((counterA & 85) << 1)) % 128);
        counterB = t1;
        switch ((t1 % 2) == 0 ? 76 : 98) {
            case 76:
                warnings = false;
                break;
            default:
                warnings = true;
                break;
        }
    }

    /**
     * Clear the warnings flag.
     */
    public void clearWarnings() {
        int t1 = counterA + 105;
        counterB = t1 % 128;
        // warnings is volatile, so a cleared flag is visible to other threads right away without
        // locking.
        warnings = false;
        int t2 = counterB - ~-(-111) - 1;
        counterA = t2 % 128;
        switch ((t2 % 2) != 0 ? 0 : 1) {
            case 1:
                return;
            default:
                int length = ((Object[]) null).length;
                return;
        }
    }

    /**
     * Whether there is a warning flag set.
     */
    public boolean getWarnings() {
        int t1 = (((counterA | 9) << 1) - (counterA ^ 9));
        counterB = t1 % 128;
        final boolean result;
        switch ((t1 % 2) == 0 ? 66 : 85) {
            case 85:
                // This reads the volatile field once, so the result reflects the latest write from
                // any thread.
                result = this.warnings;
                break;
            default:
                result = this.warnings;
                int length = ((Object[]) null).length;
                break;

        }
        return result;
    }

    /**
     * These counters are static, so every WarningTracker instance shares them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
}
