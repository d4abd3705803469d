/*
 * Adapts a service object to the CompletionListener interface by calling a no-argument method
 * named ThreeDS2Service on it through reflection. The static factory initialize() fetches the
 * service from ServiceRegistry with a class resolved by ReflectionCache and wraps it in a new
 * bridge. Both callbacks resolve the same Method under one methodCache key and invoke it on the
 * stored target; the error callback first logs the ProtocolErrorException through SdkLogger with a
 * message from decryptString. Static counters are advanced mod 128 on every call and are shared by
 * all instances and threads. Reflective failures are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SdkBridge implements CompletionListener {

    /**
     * Logger obtained in the constructor; only initialize(ProtocolErrorException) writes to it,
     * before it delegates to the target.
     */
    private final SdkLogger logger;
    /**
     * Receiver for every reflective ThreeDS2Service call; assigned once in the constructor.
     */
    private final Object target;
    /**
     * Static key read by decryptString twice: XORed with a constant before CipherState.prepare,
     * and passed as is to the per-character helper.
     */
    private static long key;
    /**
     * phase and phaseNext are cross-updated counters: each public method reads one, adds a
     * constant and stores the sum mod 128 in the other, so both stay in 0..127 while they start
     * non-negative.
     */
    private static int phase;
    private static int phaseNext;
    /**
     * stepA and stepB work the same way for decryptString, and decryptString is the only method
     * that touches them.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Byte table read by decodeName; initTables leaves it as an empty, non-null array.
     */
    private static byte[] tableBytes;
    private static int tableSeed;

    static {
        // Runs before the counters and key are set, so tableBytes is non-null before any method
        // can reach decodeName.
        initTables();
        stepA = 0;
        stepB = 1;
        phase = 0;
        phaseNext = 1;
        key = -7182135842140855988L;
    }

    /**
     * Builds the bridge from the service that ServiceRegistry returns for a class resolved by
     * ReflectionCache; the class arguments mix fixed numbers with ViewConfiguration values shifted
     * right.
     */
    public static CompletionListener initialize() throws ClassNotFoundException {
        Object service = ServiceRegistry.get((Class) ReflectionCache.loadClass(6419
                + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                71 - (ViewConfiguration.getPressedStateDuration() >> 16)));
        SdkBridge sdkBridge = new SdkBridge(service);
        // With the initial phaseNext of 1, counter is 120, phase becomes 120, and since 120 is
        // even the default branch returns the bridge.
        int counter = phaseNext + 119;
        phase = counter % 128;
        switch (counter % 2 != 0 ? 39 : 0) {
            case 39:
                try {
                    ((Object) null).hashCode();
                    return sdkBridge;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                return sdkBridge;
        }
    }

    /**
     * Stores the wrapped service and asks LoggerProvider.dispatch for a logger, passing this class
     * as the only element of the argument array.
     */
    private SdkBridge(Object obj) {
        Class owner = SdkBridge.class;
        this.logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{owner}, -1186298013 * 876293904,
                1186298013 * 876293904, (int) System.currentTimeMillis());
        this.target = obj;
    }

    /**
     * Both branches do the same lookup: check methodCache under -558912916, resolve and cache the
     * Method on a miss, then invoke it on target with no arguments.
     */
    @Override
    public void getWarnings() {
        try {
            // Advances the shared counter from phaseNext; an odd sum picks case 0, an even sum
            // picks the default branch.
            int counter = phaseNext + 117;
            phase = counter % 128;
            Throwable error;
            switch (counter % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        ViewConfiguration.getKeyRepeatTimeout();
                        Object instance = target;
                        try {
                            // A cache hit skips class loading and getMethod, so later calls pay
                            // only for invoke.
                            Object cached = ReflectionCache.methodCache.get(-558912916);
                            Object found;
                            if (cached != null) {
                                found = cached;
                            } else {
                                Method method = ((Class) ReflectionCache.loadClass(6419
                                        + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        71 + (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("ThreeDS2Service", null);
                                // Stored under the same key that
                                // initialize(ProtocolErrorException) reads, so whichever callback
                                // runs first fills the cache for both.
                                ReflectionCache.methodCache.put(-558912916, method);
                                found = method;
                            }
                            ((Method) found).invoke(instance, null);
                        } catch (Throwable thrown) {
                            // Leaves the switch with the failure recorded so the shared unwrapping
                            // code after it can handle it.
                            error = thrown;
                            break;
                        }
                        try {
                            ((Object) null).hashCode();
                            return;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                default:
                    {
                        ViewConfiguration.getKeyRepeatTimeout();
                        Object instance = target;
                        try {
                            Object cached = ReflectionCache.methodCache.get(-558912916);
                            Object found;
                            if (cached != null) {
                                found = cached;
                            } else {
                                Method method = ((Class) ReflectionCache.loadClass(6419
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (1 + TextUtils.indexOf("", '0', 0, 0)),
                                        70 - MotionEvent.axisFromString(""))).getMethod("ThreeDS2Service", null);
                                ReflectionCache.methodCache.put(-558912916, method);
                                found = method;
                            }
                            ((Method) found).invoke(instance, null);
                            // Normal exit for the default branch once the reflective call
                            // succeeds.
                            return;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is thrown in its place; a failure without a cause, such as a lookup
            // error, is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void initialize(ProtocolErrorException listener) {
        try {
            // Example: with phase at 0, counter is 103, so phaseNext becomes 103.
            int counter = phase + 103;
            phaseNext = counter % 128;
            if (counter % 2 == 0) {}
            SdkLogger logger = this.logger;
            Object[] decoded;
            // The decoded log message comes back in decoded[0]; intern() returns the canonical
            // String instance for it.
            decryptString("",
                    -TextUtils.indexOf("", '0', 0), decoded = new Object[1]);
            logger.error(((String) decoded[0]).intern(), listener);
            Object instance = target;
            try {
                Object cached = ReflectionCache.methodCache.get(-558912916);
                Object found;
                if (cached != null) {
                    found = cached;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(6420
                            + ExpandableListView.getPackedPositionChild(0L), (char) TextUtils.indexOf("", "", 0, 0),
                            71 + (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("ThreeDS2Service", null);
                    ReflectionCache.methodCache.put(-558912916, method);
                    found = method;
                }
                ((Method) found).invoke(instance, null);
            } catch (Throwable thrown) {
                // Unwraps the same way as getWarnings, so the target's own exception reaches the
                // caller.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Advances phase from the value of phaseNext set at the top of this call; an even sum
            // returns through case 90.
            int nextCounter = phaseNext + 115;
            phase = nextCounter % 128;
            switch (nextCounter % 2 != 0 ? 71 : 90) {
                case 90:
                    return;
                default:
                    try {
                        ((Object) null).hashCode();
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the decoding table and seed; the static initializer calls it before any other static
     * state is set.
     */
    static void initTables() {
        tableBytes = new byte[]{};
        tableSeed = 149;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String encoded, int seed, Object[] out) {
        try {
            Object source = encoded;
            Object[] result = out;
            // Turns the input into a char array only when it is non-null; a null input reaches
            // CipherState.prepare as null.
            if (source != null) {
                int counter = stepB + 117;
                stepA = counter % 128;
                if (counter % 2 != 0) {}
                source = ((String) source).toCharArray();
            }
            char[] chars = (char[]) source;
            int count = seed;
            LongKeyCursor state = new LongKeyCursor();
            // The first four chars of the prepared array act as a repeating mask and are dropped
            // from the output, so the work starts at index 4.
            char[] decoded = CipherState.prepare(SdkBridge.key ^ 0xc941c561fe5628bdL, chars, count);
            state.ThreeDS2Service = 4;
            // Both branches only break, so the only effect of this step is the update of stepB.
            int counter = stepA + 31;
            stepB = counter % 128;
            switch (counter % 2 == 0 ? 0 : 1) {
                case 0:
                    {
                        break;
                    }
                default:
                    {
                        break;
                    }
            }
            // The loop body never changes state.ThreeDS2Service itself; it hands state to the
            // second helper after each char, and the loop ends once the index reaches the array
            // length.
            while (true) {
                switch (state.ThreeDS2Service < decoded.length ? 0 : 1) {
                    case 1:
                        // Example: a prepared array of length 7 has chars 4, 5 and 6 processed at
                        // positions 0, 1 and 2, masked by chars 0, 1 and 2, and yields a 3-char
                        // string; length 4 yields an empty string.
                        result[0] = new String(decoded, 4, decoded.length - 4);
                        return;
                    default:
                        {
                            state.getWarnings = state.ThreeDS2Service - 4;
                            int index = state.ThreeDS2Service;
                            // Each char is XORed with the mask char at index % 4 before it goes to
                            // the helper, together with its position from 0 and the key.
                            long mixed = decoded[state.ThreeDS2Service] ^ decoded[state.ThreeDS2Service % 4];
                            long position = state.getWarnings;
                            long keyValue = SdkBridge.key;
                            Throwable error;
                            decodeStep: {
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = keyValue;
                                    args[1] = position;
                                    args[0] = mixed;
                                    // The three-long helper is resolved once, under key
                                    // 2119621009, with a name built by decodeName.
                                    Object cached = ReflectionCache.methodCache.get(2119621009);
                                    Object found;
                                    if (cached != null) {
                                        found = cached;
                                    } else {
                                        int classId = 1405 - KeyEvent.getDeadChar(0, 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                                (char) (-1 + (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                72 + Gravity.getAbsoluteGravity(0, 0));
                                        byte start = (byte) -1;
                                        byte size = (byte) (start + 1);
                                        Object[] name;
                                        // With count 0, decodeName writes one byte and returns
                                        // before it reads tableBytes, so the empty table is never
                                        // indexed.
                                        decodeName(start, size, size, name = new Object[1]);
                                        Method method = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                                        ReflectionCache.methodCache.put(2119621009, method);
                                        found = method;
                                    }
                                    // Static call with a null receiver; the returned Character is
                                    // unboxed and written back in place of the masked char.
                                    charValue = (Character) ((Method) found).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decodeStep;
                                }
                                decoded[index] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // The same cursor is passed as both arguments to the second
                                    // helper, which is cached under -1119837933.
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.methodCache.get(-1119837933);
                                    Object found;
                                    if (cached != null) {
                                        found = cached;
                                    } else {
                                        int classId = 2487 + (byte) KeyEvent.getModifierMetaStateMask();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                                (char) (7531
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                49 - TextUtils.getTrimmedLength(""));
                                        byte start = (byte) -1;
                                        byte size = (byte) (start + 1);
                                        Object[] name;
                                        // Same call as the first lookup except value is 1, so the
                                        // one-byte name differs.
                                        decodeName(start, size, (byte) (size + 1), name = new Object[1]);
                                        Method method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1119837933, method);
                                        found = method;
                                    }
                                    ((Method) found).invoke(null, args);
                                    // Goes on to the next char after both helper calls succeed.
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            // Unwraps reflective failures from either helper in the same way as
                            // the public methods.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table and stores it in out[0].
    private static void decodeName(int index, byte count, short value, Object[] out) {
        // Output length is 3 * count + 1. The first byte is value + 108, and each later byte is
        // the previous byte minus tableBytes[index + 4 + k] for byte k.
        int current = value;
        Object[] result = out;
        int last = 3 * count;
        last++;
        current += 108;
        byte[] table = tableBytes;
        int written = 0;
        index += 4;
        byte[] bytes = new byte[last];
        last--;
        int base = 0;
        int delta = 0;
        int emit;
        // If the table is null, the first pass subtracts last from the start value before it emits
        // anything, and no table lookup follows until the second byte.
        if (table == null) {
            base = current;
            delta = last;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                index++;
                bytes[written] = (byte) current;
                // Compares before incrementing, so the method returns right after the byte at
                // position last is written.
                if (written++ == last) {
                    // The high-byte String constructor with 0 maps each byte to the char with the
                    // same unsigned value.
                    result[0] = new String(bytes, 0);
                    return;
                }
                base = current;
                delta = table[index];
                emit = 0;
                continue;
            }
            // Subtracts the table byte read in the previous pass; emit then makes the next pass
            // write the result.
            current = base + -delta;
            emit = 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
