/*
 * Builds an SdkLogger for a given class. getLogger packs the class into an array and passes it to
 * dispatch, whose switch has only a default branch. As a result, every call creates a new
 * LoggerImpl wrapping the slf4j logger that LoggerFactory returns for that class.
 */
package com.albedor.threeds.sdk.infrastructure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class LoggerProvider {

    private static Object getLogger(Object[] objArr) {
        Class cls = (Class) objArr[0];
        Logger slf4jLogger = LoggerFactory.getLogger(cls);
        LoggerImpl loggerImpl = new LoggerImpl(slf4jLogger);
        return loggerImpl;
    }

    private static int dispatchKey(int i, int i2, int i3) {
        return 141 * i
                + -279 * i2
                + 140 * (i2 | i3)
                + -280 * (~(~i | i2) | ~(~i3 | i2))
                + 140 * (~(~i2 | i) | ~(~i3 | i) | ~(~i | i2 | i3));
    }

    public static Object dispatch(Object[] os, int i, int i2, int i3) {
        switch (dispatchKey(i, i2, i3)) {
            default:
                return getLogger(os);
        }
    }


    public static SdkLogger getLogger(final Class<?> slf4jLoggerClass) {
        // The computed keys cannot change the outcome, and no instance is kept between calls.
        return (SdkLogger) dispatch(new Object[]{slf4jLoggerClass}, 876293904 * -1186298013, 1186298013 * 876293904, (int) System.currentTimeMillis());
    }

}
