/*
 * Wraps one fixed LogLevel and hands it to whatever listener publish is given. The constructor
 * also gets an SdkLogger from LoggerProvider.dispatch, passing this class and the current time as
 * arguments.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.ViewConfiguration;

/**
 * Passes a fixed level to the given listener.
 */
public class LogAdapter implements LogSource {

    private final SdkLogger logger;
    private final LogLevel level;
    private static long seed;
    private static int seedIndex;
    private static char seedChar;
    // Branch counters, updated on every call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    public LogAdapter(final LogLevel level) {
        // The cast to SdkLogger fails with ClassCastException if the provider returns another
        // type.
        logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{LogAdapter.class}, -1186298013 * 876293904,
                1186298013 * 876293904, (int) System.currentTimeMillis());
        // Stored as given, without a null check, so a null level reaches listeners unchanged.
        this.level = level;
    }

    @Override
    public void publish(final LogChannel.LogListener listener) {
        int next = primaryCounter + 125;
        secondaryCounter = next % 128;
        android.os.Process.getGidForName("");
        ViewConfiguration.getKeyRepeatTimeout();
        (new Object[1])[next % 2 == 0 ? 1 : 0] = level;
        // Each call passes the same stored level, and a null listener throws NullPointerException
        // here.
        listener.receive(level);
        int after = secondaryCounter + 73;
        primaryCounter = after % 128;
    }

    static {
        seed = 2653926609546616306L;
        seedIndex = 1783588382;
        seedChar = '\u661e';
    }
}
