/*
 * Runs an SdkTask by calling a public no-argument method on it through reflection. The Method is
 * resolved on first use from a class returned by ReflectionCache.loadClass and a name built by
 * decode. It is then kept in ReflectionCache.methodCache under a fixed integer key. decode expands
 * seed bytes and the ENCODED_DATA table into a string. rethrow lets run pass on any Throwable,
 * checked or not, without wrapping it.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class MethodInvoker implements Runnable {
    private static final byte[] ENCODED_DATA = {};
    private final SdkTask target;

    public MethodInvoker(SdkTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            SdkTask invocationTarget = this.target;
            try {
                // The no-argument method is resolved once and then taken from the shared cache.
                Object obj = ReflectionCache.methodCache.get(Integer.valueOf(1343411600));
                if (obj == null) {
                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(
                            11563 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (25644 + (ViewConfiguration.getEdgeSlop() >> 16)),
                            49 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte lengthSeed = (byte) (ENCODED_DATA[10] + 1);
                    byte offset = ENCODED_DATA[10];
                    Object[] decoded = new Object[1];
                    decode(lengthSeed, offset, (byte) (offset + 1), decoded);
                    // A null parameter-type array selects the public no-argument overload,
                    // including inherited ones. The invoke call below likewise passes no
                    // arguments.
                    Method method = targetClass.getMethod((String) decoded[0], (Class<?>[]) null);
                    ReflectionCache.methodCache.put(Integer.valueOf(1343411600), method);
                    obj = method;
                }
                ((Method) obj).invoke(invocationTarget, (Object[]) null);
            } catch (Throwable e) {
                // The loop body throws on its first pass. So only the immediate cause is rethrown,
                // which for an InvocationTargetException is the exception the method threw, not
                // the deepest cause.
                while (e.getCause() != null) {
                    throw e.getCause();
                }
                throw e;
            }
        } catch (Throwable th) {
            // The type parameter T is inferred as RuntimeException, so the checked Throwable
            // passes the compiler. rethrow never returns normally.
            throw rethrow(th);
        }
    }

    private static void decode(byte lengthSeed, int offset, short valueSeed, Object[] out) {
        int written = 0;
        byte[] data = ENCODED_DATA;
        offset += 4;
        // The output length is 3*lengthSeed + 10 bytes. The first byte is 105 - 2*valueSeed.
        int length = 3 * lengthSeed;
        length += 10;
        int value = 105 - 2 * valueSeed;
        byte[] decoded = new byte[length];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (data == null) {
            previous = length;
            delta = offset;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                int slot = written;
                offset++;
                written++;
                decoded[slot] = (byte) value;
                if (written == length) {
                    // The hibyte constructor with 0 maps each byte to the char of the same
                    // unsigned value, from 0 to 255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                previous = value;
                delta = data[offset];
                emit = false;
                continue;
            }
            // Each later byte is the previous byte plus the next table entry minus 2, reading from
            // offset + 5 onward. The sum is computed as an int and truncated to a byte on store.
            value = previous + delta - 2;
            emit = true;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
