/*
 * Reports a failed challenge task by calling a static method that is looked up at run time. The
 * method takes the task and its ProtocolErrorException. The first call resolves the method and
 * caches it under a fixed key, and later calls reuse it. Exceptions the target throws reach the
 * caller unwrapped.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ReflectiveTaskExceptionCallback implements TaskCallbacks.TaskCallback {
    /**
     * The task, passed first in the reflective call.
     */
    private final ChallengeTask getWarnings;
    /**
     * The error, passed second; the method lookup declares ProtocolErrorException as the second
     * parameter type.
     */
    private final ProtocolErrorException ThreeDS2Service;
    private static final byte[] $$a = {};
    private static final int $$b;

    static {
        $$b = 212;
    }

    public ReflectiveTaskExceptionCallback(ChallengeTask messageFileRegistry, ProtocolErrorException directoryServerData) {
        getWarnings = messageFileRegistry;
        ThreeDS2Service = directoryServerData;
    }

    /**
     * Resolves the target static method reflectively (cached by key) and invokes it with the stored arguments.
     */
    @Override
    public void ThreeDS2Service() {
        try {
            try {
                Object[] os = {getWarnings, ThreeDS2Service};
                Method warningMethoda;
                // This call site has its own cache key, different from the one in
                // ReflectiveTaskCallback, so both methods can stay cached at once.
                Object o=ReflectionCache.methodCache.get(-1428677810);
                if (o==null) {
                    int classKey = 11562 - ImageFormat.getBitsPerPixel(0);
                    float length = PointF.length(0.0F, 0.0F);
                    // The class id, char and length are each offset by a platform result, and
                    // loadClass combines the three into one lookup key.
                    Class c = (Class) ReflectionCache.loadClass(classKey, (char) (25644 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 49 - Color.alpha(0));
                    // Both keys of a() come from this one seed.
                    byte seed= (byte) ($$a[10]+1);
                    byte seedCopy=seed;
                    String[] s=new String[1];
                    a(seed,seedCopy,seedCopy,s);
                    // The first parameter type is resolved like the host class; the lookup needs
                    // an exact match on both types.
                    warningMethoda =c.getDeclaredMethod(s[0],(Class) ReflectionCache.loadClass(11563 + ExpandableListView.getPackedPositionType(0L), (char) (25644 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 49 + Color.argb(0, 0, 0, 0)), ProtocolErrorException.class);
                    ReflectionCache.methodCache.put(-1428677810,warningMethoda);
                } else {
                    warningMethoda=(Method) o;
                }
                warningMethoda.invoke(null, os);
                return;
            } catch (Throwable var) {
                // The cause is what the target itself threw inside the InvocationTargetException;
                // a lookup error has no cause and is rethrown as it is.
                Throwable th = var.getCause();
                if (th != null) {
                    throw th;
                }
                throw var;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the bytes of $$a into a string stored in result[0]
    private static void a(short lengthKey, short indexKey, byte valueKey, Object[] result) {
        // Unlike ReflectiveTaskCallback's a(), this one reads a table entry before raising the
        // index, so reads start at 4 times indexKey plus 4. Each later byte is the previous byte
        // plus that entry minus 2.
        int value = 4 * valueKey;
        value += 105;
        int length = 4 * lengthKey;
        length += 10;
        byte[] data = $$a;
        int index = 4 * indexKey;
        index += 4;
        int position = 0;
        byte[] decoded = new byte[length];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (data == null) {
            previous = value;
            delta = index;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                decoded[position] = (byte) value;
                if (++position == length) {
                    // Each byte becomes one char from 0 to 255 because this constructor uses 0 as
                    // the high byte.
                    result[0] = new String(decoded, 0);
                    return;
                }
                previous = value;
                delta = data[index];
                emit = false;
                continue;
            }
            index++;
            value = previous + delta - 2;
            emit = true;
        }
    }

    /**
     * Rethrows th with its own type while the compiler sees no checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
