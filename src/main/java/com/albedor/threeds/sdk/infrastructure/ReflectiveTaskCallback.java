/*
 * Runs a challenge task's callback by calling a static method that is looked up at run time. On
 * the first call, the host class is resolved through ReflectionCache, a() builds the method name,
 * and the Method is cached under a fixed key; later calls reuse it. The stored ChallengeTask is
 * the only argument. Any exception the target throws reaches the caller unwrapped and undeclared.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ReflectiveTaskCallback implements TaskCallbacks.TaskCallback {
    /**
     * The task passed as the single argument of the reflective call; it is set once, in the
     * constructor.
     */
    private final ChallengeTask ThreeDS2ServiceInstance;
    private static final byte[] $$a = {};
    private static final int $$b;

    static {
        $$b = 90;
    }

    public ReflectiveTaskCallback(ChallengeTask callbackManager) {
        ThreeDS2ServiceInstance = callbackManager;
    }

    /**
     * Resolves the target static method reflectively (cached by key) and invokes it with the stored argument.
     */
    @Override
    public void ThreeDS2Service() {
        try {
            try {
                Object[] os = {ThreeDS2ServiceInstance};
                Method warningMethoda;
                // The key belongs to this call site alone, so the lookup below runs only while the
                // cache has no entry. Two threads that both miss each resolve and put the method,
                // and the last put stays.
                Object o=ReflectionCache.methodCache.get(-1083810440);
                if (o==null) {
                    float complexValue = TypedValue.complexToFloat(0);
                    // Folds the sign of a platform result into the class id: a positive value adds
                    // 1, zero adds 0 and a negative value subtracts 1.
                    int classKey = 11563 + (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                    char classChar = (char) (25644 + View.getDefaultSize(0, 0));
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // The length argument drops by the sign of the elapsed CPU time. An id that
                    // loadClass does not know makes it throw ClassNotFoundException, which the
                    // handlers below rethrow.
                    Class c = (Class) ReflectionCache.loadClass(classKey, classChar, 50 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    byte seed=0;
                    byte seedCopy=seed;
                    String[] s=new String[1];
                    // Both keys come from the same zero seed, and a() writes the method name into
                    // s[0].
                    a(seed,seedCopy,seedCopy,s);
                    // The parameter type is resolved the same way, so the lookup only finds a
                    // method declared with one parameter of that class.
                    warningMethoda =c.getDeclaredMethod(s[0],(Class) ReflectionCache.loadClass(11563 - TextUtils.getTrimmedLength(""), (char) (25644 + View.getDefaultSize(0, 0)), 49 +(ViewConfiguration.getLongPressTimeout() >> 16)));
                    ReflectionCache.methodCache.put(-1083810440,warningMethoda);
                } else {
                    warningMethoda=(Method) o;
                }
                // The target is static, so the receiver is null and os supplies the task.
                warningMethoda.invoke(null, os);
                return;
            } catch (Throwable var) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown in place of the wrapper. An
                // error without a cause, such as a failed lookup, is rethrown as it is.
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
    private static void a(byte lengthKey, short indexKey, int valueKey, Object[] result) {
        // Each output byte after the first is the previous byte plus the next table entry plus 6.
        // The index is raised before each read, so reads start one past its initial value.
        int length = 3 - 4 * lengthKey;
        int index = 3 - 2 * indexKey;
        int value = 2 * valueKey;
        value += 103;
        byte[] data = $$a;
        int position = 0;
        byte[] decoded = new byte[length];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (data == null) {
            previous = value;
            delta = length;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                index++;
                decoded[position] = (byte) value;
                if (++position == length) {
                    // This constructor puts 0 in the high byte of every char, so each byte becomes
                    // one char from 0 to 255.
                    result[0] = new String(decoded, 0);
                    return;
                }
                previous = value;
                delta = data[index];
                emit = false;
                continue;
            }
            value = previous + delta + 6;
            emit = true;
        }
    }

    /**
     * The cast to T is erased, so th is thrown unchanged while the compiler sees no checked
     * exception. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
