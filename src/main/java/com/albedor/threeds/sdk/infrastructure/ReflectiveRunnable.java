/*
 * Adapts an SdkTask to Runnable. run() passes the task as the only argument to a static method on
 * a class from ReflectionCache.loadClass; the method name comes from decodeName, and its parameter
 * type is a second loaded class. The Method is cached in ReflectionCache.methodCache after the
 * first lookup.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.lang.reflect.Method;

public class ReflectiveRunnable implements Runnable {

    private final SdkTask task;

    public ReflectiveRunnable(SdkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            SdkTask task = this.task;
            try {
                Object[] array = {task};
                Object cached = ReflectionCache.methodCache.get(211343454);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class clz = (Class) ReflectionCache.loadClass(11563
                            + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (25644 + (android.os.Process.myPid() >> 22)), 48 - TextUtils.lastIndexOf("", '0', 0));
                    byte b = name[7];
                    Object[] decoded;
                    decodeName(b, (byte) (b - 1), name[7], decoded = new Object[1]);
                    Method declaredMethod = clz.getDeclaredMethod((String) decoded[0],
                            (Class) ReflectionCache.loadClass(11562 - TextUtils.lastIndexOf("", '0'),
                            (char) (25644 - Color.green(0)), 49 + (KeyEvent.getMaxKeyCode() >> 16)));
                    ReflectionCache.methodCache.put(211343454, declaredMethod);
                    member = declaredMethod;
                }
                ((Method) member).invoke(null, array);
                return;
            } catch(Throwable throwable) {
                // Exceptions from the invoked method arrive wrapped in InvocationTargetException,
                // so its cause is rethrown; a throwable without one is rethrown as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private final static byte[] name = {};
    private final static int imageTranspositionMap = 0x46;

    // Rebuilds the reflected method name from the encoded byte table.
    private static void decodeName(byte valueKey, short indexKey, short lengthKey, Object[] result) {
        // The output holds 15 - 4 * lengthKey bytes; the first is 84 - 2 * valueKey, and each
        // later byte is the previous one minus the table entry at an index starting at indexKey +
        // 5 and rising by one per byte.
        int index = indexKey;
        Object[] out = result;
        index += 4;
        byte[] data = name;
        int last = 15 - 4 * lengthKey;
        int written = 0;
        int value = 84 - 2 * valueKey;
        byte[] chars = new byte[last];
        last--;
        int base = 0;
        int step = 0;
        int emit;
        // With a null table the first pass skips emitting and computes value - (indexKey + 4) as
        // the first byte instead.
        if (data == null) {
            base = value;
            step = index;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                chars[written] = (byte) value;
                index++;
                if (written == last) {
                    // new String(bytes, 0) uses 0 as the high byte, so each character is its
                    // byte's unsigned value from 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                base = value;
                written++;
                step = data[index];
                emit = 0;
                continue;
            }
            value = base + -step;
            emit = 1;
        }
    }

    /**
     * Erasure makes the cast to T unchecked and a no-op at runtime, so any throwable leaves run()
     * unchanged although Runnable.run declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
