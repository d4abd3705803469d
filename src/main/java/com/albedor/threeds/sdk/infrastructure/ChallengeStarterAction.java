/*
 * Runs a challenge-start step by calling a static method, found by reflection, with the task and
 * starter this action holds. The Method is cached in ReflectionCache.methodCache under a fixed key
 * after the first successful lookup. Its class and first parameter type come from
 * ReflectionCache.loadClass and its name from decodeName; exceptions the method throws reach the
 * caller as themselves.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ChallengeStarterAction implements ServiceActions.ServiceAction {

    private final SdkTask task;
    private final ChallengeStarter challengeStarter;

    public ChallengeStarterAction(SdkTask task, ChallengeStarter challengeStarter) {
        this.task = task;
        this.challengeStarter = challengeStarter;
    }

    @Override
    public void perform() {
        try {
            SdkTask task = this.task;
            ChallengeStarter challengeStarter = this.challengeStarter;
            try {
                Object[] playSoundEffect = {task, challengeStarter};
                // On a hit the lookup below is skipped, so it runs only until one call has stored
                // the Method.
                Object cached = ReflectionCache.methodCache.get(236463740);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    // Color.argb(0, 0, 0, 0) is 0, so the class is loaded with 11563, 25644 and 49
                    // minus the maximum fling velocity shifted right by 16, which is 49 for a
                    // velocity under 65536.
                    Class clz = (Class) ReflectionCache.loadClass(11563 - Color.argb(0, 0, 0, 0),
                            (char) (25644 - Color.argb(0, 0, 0, 0)),
                            49 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    // All three decodeName keys are the table's byte at index 10 minus 1.
                    byte b = (byte) (flag[10] - 1);
                    byte valueKey = b;
                    Object[] decoded;
                    decodeName(b, valueKey, valueKey, decoded = new Object[1]);
                    // TextUtils.indexOf on an empty string gives -1 and View.getDefaultSize(0, 0)
                    // gives 0, so the parameter class gets 11563 and 25644 as its first two
                    // arguments.
                    Method declaredMethod = clz.getDeclaredMethod((String) decoded[0],
                            (Class) ReflectionCache.loadClass(11564 + TextUtils.indexOf("", '0'),
                            (char) (25644 - View.getDefaultSize(0, 0)), 49 - KeyEvent.keyCodeFromString("")),
                            ChallengeStarter.class);
                    // The Method is stored only after getDeclaredMethod succeeds, so a failed
                    // lookup is tried again on the next call.
                    ReflectionCache.methodCache.put(236463740, declaredMethod);
                    member = declaredMethod;
                }
                ((Method) member).invoke(null, playSoundEffect);
                return;
            } catch(Throwable throwable) {
                // Unwraps InvocationTargetException so the target's own exception propagates; a
                // throwable without a cause is rethrown unchanged.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so checked exceptions leave perform without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }
    private final static byte[] flag = {};
    private final static int fallbackColor = 0xde;

    // Rebuilds the reflected method name from the encoded byte table.
    private static void decodeName(byte indexKey, short valueKey, short lengthKey, Object[] result) {
        // The name has 2*lengthKey+10 bytes; the first is 4*valueKey+105, and each later one is
        // the previous byte minus the next table byte minus 2, with table reads starting at index
        // 4-4*indexKey.
        Object[] out = result;
        int index = 4 - 4 * indexKey;
        byte[] data = flag;
        int last = 2 * lengthKey;
        last += 10;
        int written = 0;
        int value = 4 * valueKey;
        value += 105;
        byte[] chars = new byte[last];
        last--;
        int base = 0;
        int step = 0;
        int emit;
        if (data == null) {
            base = index;
            step = value;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                chars[written] = (byte) value;
                if (written++ == last) {
                    // With high byte 0, each byte becomes the char with that byte as its low eight
                    // bits.
                    out[0] = new String(chars, 0);
                    return;
                }
                base = value;
                step = data[index];
                emit = 0;
                continue;
            }
            value = base + -step - 2;
            index++;
            emit = 1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
