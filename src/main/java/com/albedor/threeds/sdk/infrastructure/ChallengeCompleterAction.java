/*
 * Runs a challenge-completion step by calling a static method, found by reflection, with the task
 * and completer this action was built with. The method is looked up once and then kept in
 * ReflectionCache.methodCache under a fixed key, so later calls skip the class loads and the name
 * decoding. Its owning class and first parameter type come from ReflectionCache.loadClass, and its
 * name comes from decodeName. Any exception the method throws reaches the caller as itself,
 * checked or not.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ChallengeCompleterAction implements ServiceActions.ServiceAction {

    private final SdkTask task;
    private final ChallengeCompleter completer;

    public ChallengeCompleterAction(SdkTask task, ChallengeCompleter challengeCompleter) {
        this.task = task;
        this.completer = challengeCompleter;
    }

    @Override
    public void perform() {
        try {
            SdkTask task = this.task;
            ChallengeCompleter completer = this.completer;
            try {
                Object[] d = {task, completer};
                // On a hit the cached Method is reused, so the lookup below runs only until one
                // call has stored it.
                Object cached = ReflectionCache.methodCache.get(-1772071329);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    // TextUtils.indexOf on an empty string gives -1, so classId is 11563; the
                    // key-repeat delay shifted right by 16 is 0 for any delay under 65536 ms,
                    // which leaves 25644.
                    int classId = 11562 - TextUtils.indexOf("", '0', 0, 0);
                    char classKey = (char) (25644 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The third argument is 48 plus the sign of the zoom-controls timeout, so it
                    // is 49 for a positive timeout.
                    Class clz = (Class) ReflectionCache.loadClass(classId, classKey,
                            48 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte b = (byte) -1;
                    byte key = (byte) (b + 1);
                    Object[] decoded;
                    // b is -1 and key is 0; decodeName writes the method name into decoded[0].
                    decodeName(b, key, key, decoded = new Object[1]);
                    // lastIndexOf on an empty string gives -1, so with zero shifts the parameter
                    // class is loaded with 11563, 25644 and 49, the same arguments as the owning
                    // class for a positive zoom timeout.
                    Method declaredMethod = clz.getDeclaredMethod((String) decoded[0],
                            (Class) ReflectionCache.loadClass(11563 + (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (25644 - (ViewConfiguration.getTapTimeout() >> 16)),
                            48 - TextUtils.lastIndexOf("", '0', 0)), ChallengeCompleter.class);
                    // The Method is stored only after getDeclaredMethod succeeds, so a failed
                    // lookup is tried again on the next call.
                    ReflectionCache.methodCache.put(-1772071329, declaredMethod);
                    member = declaredMethod;
                }
                ((Method) member).invoke(null, d);
                return;
            } catch(Throwable throwable) {
                // invoke wraps the target's exception in InvocationTargetException, so rethrowing
                // the cause surfaces the original; a throwable without a cause is rethrown as it
                // is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler, and checked
            // exceptions leave perform without being declared.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The table that decodeName reads the name bytes from.
     */
    private final static byte[] error = {};
    private final static int strategy = 152;

    // Rebuilds the reflected method name from the encoded byte table.
    private static void decodeName(byte indexKey, short lengthKey, short valueKey, Object[] result) {
        // The name has 3*lengthKey+3 bytes; the first is 3*valueKey+103, and each later one is the
        // previous byte plus the next table byte plus 6, with table reads starting at indexKey+5.
        int index = indexKey;
        Object[] out = result;
        int value = 3 * valueKey;
        value += 103;
        int last = 3 * lengthKey;
        last += 3;
        int written = 0;
        index += 4;
        byte[] data = error;
        byte[] chars = new byte[last];
        last--;
        int base = 0;
        int step = 0;
        int emit;
        if (data == null) {
            base = value;
            step = last;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                chars[written] = (byte) value;
                index++;
                if (written++ == last) {
                    // The String(byte[], int) constructor with high byte 0 turns each byte into
                    // the char with that byte as its low eight bits.
                    out[0] = new String(chars, 0);
                    return;
                }
                base = value;
                step = data[index];
                emit = 0;
                continue;
            }
            value = base + step + 6;
            emit = 1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
