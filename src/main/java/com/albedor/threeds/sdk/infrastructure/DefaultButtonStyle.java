/*
 * Supplies button style values for the SDK's UI. Each instance carries two strings, returned by
 * getBackgroundColor and getTextColor. The font size and corner radius are picked inside their
 * getters, and the font name is decoded again on every call. The static factories differ mainly in
 * the integer offset they pass to decryptString when building the two strings, and four of them
 * just return what addParam builds. decryptString walks a buffer prepared by CipherState.prepare
 * and calls two per-character helpers through reflection, caching each Method in
 * ReflectionCache.methodCache under a fixed id. Every getter and factory also moves the shared
 * static counters initialize and getWarnings, so which branch runs depends on the order of calls
 * across all instances.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds a pair of decoded strings exposed through {@link ButtonStyle}; the static factories
 * build the predefined instances.
 */
public final class DefaultButtonStyle implements ButtonStyle {

    /**
     * Returned by getBackgroundColor; set once from the constructor's first argument.
     */
    private final String ThreeDS2Service;

    /**
     * Returned by getTextColor; set once from the constructor's second argument.
     */
    private final String get;

    /**
     * Read by decryptString on every call. It is XORed with a fixed mask before
     * CipherState.prepare, and passed unmasked as the third argument of the per-character helper.
     */
    private static long seed;

    // Counters that drive the opaque branch predicates of the instance and factory methods.
    private static int initialize;
    private static int getWarnings;

    // Counters that drive the opaque branch predicates of the string decoder.
    private static int cursorA;
    private static int cursorB;

    /**
     * Source of the byte deltas that decodeKeyed reads, starting at index 4, when it builds
     * reflective helper names; assigned by initKeyBytes.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    static {
        // Runs before seed is assigned, and the static initializer finishes before any static
        // factory can reach decryptString or decodeKeyed.
        initKeyBytes();
        cursorA = 0;
        cursorB = 1;
        initialize = 0;
        getWarnings = 1;
        seed = 8003688611068905240L;
    }

    /**
     * Package-private, so code outside the package gets instances only through the static
     * factories. value becomes the background color and name becomes the text color.
     */
    DefaultButtonStyle(String value, String name) {
        this.ThreeDS2Service = value;
        this.get = name;
    }

    /**
     * Returns the instance built by addParam. Around that call it moves getWarnings by 33 from
     * initialize, then initialize by 17 from getWarnings.
     */
    public static ButtonStyle ThreeDS2ServiceInitializationCallback() {
        int step = initialize + 33;
        getWarnings = step % 128;
        if (step % 2 == 0) {}
        ButtonStyle param = addParam();
        int nextStep = getWarnings + 17;
        initialize = nextStep % 128;
        switch (nextStep % 2 != 0 ? 12 : 35) {
            case 35:
                return param;
            default:
                try {
                    int trap = 26 / 0;
                    return param;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Behaves like addParam, apart from moving initialize by 1 and getWarnings by 103.
     */
    public static ButtonStyle createTransaction() {
        int step = getWarnings + 1;
        initialize = step % 128;
        if (step % 2 != 0) {}
        ButtonStyle param = addParam();
        int nextStep = initialize + 103;
        getWarnings = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return param;
    }

    /**
     * Both switch arms build the result through addParam; the parity of getWarnings + 5 picks the
     * arm.
     */
    public static ButtonStyle cleanup() {
        int step = getWarnings + 5;
        initialize = step % 128;
        ButtonStyle param;
        switch (step % 2 != 0 ? 67 : 21) {
            case 67:
                param = addParam();
                try {
                    int trap = 55 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                param = addParam();
                break;
        }
        return param;
    }

    /**
     * The value offset is the sign of SystemClock.elapsedRealtimeNanos(), which is 1 once any time
     * has passed since boot. The name offset is 1 - (tap timeout >> 16), which is 1 for any
     * timeout under 65536 ms.
     */
    public static ButtonStyle getSDKInfo() {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] valueOut;
        decryptString("",
                elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, valueOut = new Object[1]);
        String value = ((String) valueOut[0]).intern();
        Object[] nameOut;
        decryptString("",
                1 - (ViewConfiguration.getTapTimeout() >> 16), nameOut = new Object[1]);
        DefaultButtonStyle param = new DefaultButtonStyle(value, ((String) nameOut[0]).intern());
        int step = initialize + 55;
        getWarnings = step % 128;
        if (step % 2 == 0) {}
        return param;
    }

    /**
     * The product 663036833 * 39049314 wraps in int arithmetic, but the second argument is exactly
     * its negation. createParam therefore receives a pair of opposite values, plus the low 32 bits
     * of the current time as salt.
     */
    public static ButtonStyle getSDKVersion() {
        return (ButtonStyle) createParam(new Object[0], 663036833 * 39049314, -663036833 * 39049314,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns the instance built by addParam, moving initialize by 81 and getWarnings by 69.
     */
    public static ButtonStyle getParamValue() {
        int step = getWarnings + 81;
        initialize = step % 128;
        if (step % 2 != 0) {}
        ButtonStyle param = addParam();
        int nextStep = initialize + 69;
        getWarnings = nextStep % 128;
        switch (nextStep % 2 == 0 ? 1 : 0) {
            case 0:
                return param;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return param;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Color.green(0) is 0 and AudioTrack.getMinVolume() is 0.0, so both decryptString calls get
     * offset 1.
     */
    public static ButtonStyle onError() {
        Object[] valueOut;
        decryptString("", 1 - Color.green(0), valueOut = new Object[1]);
        String value = ((String) valueOut[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        Object[] nameOut;
        decryptString("",
                1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), nameOut = new Object[1]);
        DefaultButtonStyle param = new DefaultButtonStyle(value, ((String) nameOut[0]).intern());
        int step = getWarnings + 57;
        initialize = step % 128;
        if (step % 2 != 0) {}
        return param;
    }

    /**
     * Shared builder for most factories. getPressedStateDuration() >> 16 is 0 for any duration
     * under 65536 ms, which gives the value an offset of 1.
     */
    public static ButtonStyle addParam() {
        Object[] valueOut;
        decryptString("",
                1 + (ViewConfiguration.getPressedStateDuration() >> 16), valueOut = new Object[1]);
        String value = ((String) valueOut[0]).intern();
        Object[] nameOut;
        decryptString("", -MotionEvent.axisFromString(""),
                nameOut = new Object[1]);
        DefaultButtonStyle param = new DefaultButtonStyle(value, ((String) nameOut[0]).intern());
        int step = initialize + 41;
        getWarnings = step % 128;
        if (step % 2 == 0) {}
        return param;
    }

    @Override
    public int getTextFontSize() {
        // Returns 81 when getWarnings + 41 is odd and 16 when it is even. For example, getWarnings
        // 1 gives 42, which is even, so the result is 16. The second step reads getWarnings again,
        // not the initialize value just written.
        int step = getWarnings + 41;
        initialize = step % 128;
        int result;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                result = 16;
                break;
            default:
                result = 81;
                break;
        }
        int nextStep = getWarnings + 75;
        initialize = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return result;
    }

    @Override
    public String getTextColor() {
        // Returns the text color given to the constructor. The parity of initialize + 101 decides
        // only which arm reads the field.
        int step = initialize + 101;
        getWarnings = step % 128;
        String name;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                name = this.get;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                name = this.get;
                break;
        }
        int nextStep = getWarnings + 43;
        initialize = nextStep % 128;
        switch (nextStep % 2 != 0 ? 18 : 17) {
            case 17:
                return name;
            default:
                try {
                    ((Object) null).hashCode();
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getTextFontName() {
        // Decodes on each call instead of storing the result; the parity of initialize + 119 picks
        // the arm.
        int step = initialize + 119;
        getWarnings = step % 128;
        String result;
        switch (step % 2 == 0 ? 67 : 12) {
            case 12:
                {
                    Object[] out;
                    // getPackedPositionGroup(0L) is 0, so this arm decodes with offset 1.
                    decryptString("",
                            1 + ExpandableListView.getPackedPositionGroup(0L), out = new Object[1]);
                    result = ((String) out[0]).intern();
                    break;
                }
            default:
                {
                    Object[] out;
                    decryptString("",
                            0 % ExpandableListView.getPackedPositionGroup(1L), out = new Object[1]);
                    result = ((String) out[0]).intern();
                    break;
                }
        }
        return result;
    }

    @Override
    public int getCornerRadius() {
        // Returns 2 when getWarnings + 115 is odd and 4 when it is even. For example, getWarnings
        // 1 gives 116, so the result is 4.
        int step = getWarnings + 115;
        initialize = step % 128;
        int result;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                result = 2;
                break;
            default:
                result = 4;
                break;
        }
        int nextStep = initialize + 97;
        getWarnings = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return result;
    }

    @Override
    public String getBackgroundColor() {
        // Returns the constructor's first argument, after moving initialize by 101 from
        // getWarnings and getWarnings by 63 from initialize.
        int step = getWarnings + 101;
        initialize = step % 128;
        if (step % 2 != 0) {}
        String value = this.ThreeDS2Service;
        int nextStep = initialize + 63;
        getWarnings = nextStep % 128;
        switch (nextStep % 2 == 0 ? 16 : 80) {
            case 80:
                return value;
            default:
                try {
                    int trap = 63 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Dispatcher whose selector is computed from the three int arguments; every selector value
     * builds the same parameter.
     */
    public static Object createParam(Object[] args, int selectorA, int selectorB, int salt) {
        switch (905 * selectorA + -903 * selectorB + -1808 * (~(~selectorA | salt) | ~(~salt | selectorB))
                + 904 * (~(~selectorA | ~selectorB | salt) | ~(~salt | selectorA | selectorB))
                + 904 * (~(~selectorA | selectorB) | ~(~selectorB | salt) | ~(~salt | selectorA))) {
            default:
                {
                    Object[] unusedArgs = args;
                    // convertQuartSecToDecDegrees(0) returns 0.0, so the value offset below is 1.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] valueOut;
                    decryptString("",
                            1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            valueOut = new Object[1]);
                    String value = ((String) valueOut[0]).intern();
                    Object[] nameOut;
                    // myTid() >> 22 is 0 for any thread id below 4194304, which gives offset 1.
                    decryptString("",
                            1 + (android.os.Process.myTid() >> 22), nameOut = new Object[1]);
                    DefaultButtonStyle param = new DefaultButtonStyle(value, ((String) nameOut[0]).intern());
                    int step = initialize + 123;
                    getWarnings = step % 128;
                    if (step % 2 == 0) {}
                    return param;
                }
        }
    }

    /**
     * Called from the static initializer, before seed is assigned.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 71;
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}; the per-character
     * steps are invoked reflectively through methods cached in removeParam.
     */
    private static void decryptString(String encoded, int offset, Object[] out) {
        try {
            Object source = encoded;
            Object[] result = out;
            // A null encoded string skips toCharArray, so chars is null when it is passed to
            // CipherState.prepare.
            switch (source != null ? 1 : 0) {
                case 1:
                    {
                        source = ((String) source).toCharArray();
                        int prepareStep = cursorB + 47;
                        cursorA = prepareStep % 128;
                        if (prepareStep % 2 != 0) {}
                        break;
                    }
                default:
                    break;
            }
            char[] chars = (char[]) source;
            int shift = offset;
            LongKeyCursor state = new LongKeyCursor();
            // The loop starts at index 4 and the result drops the first four chars. Those four
            // slots act as a rolling key, read through index % 4.
            char[] decoded = CipherState.prepare(seed ^ 0xc941c561fe5628bdL, chars, shift);
            state.ThreeDS2Service = 4;
            int startStep = cursorB + 43;
            cursorA = startStep % 128;
            switch (startStep % 2 != 0 ? 0 : 1) {
                case 1:
                    {
                        break;
                    }
                default:
                    {
                        break;
                    }
            }
            while (true) {
                switch (state.ThreeDS2Service < decoded.length ? 0 : 1) {
                    case 0:
                        {
                            int loopStep = cursorA + 67;
                            cursorB = loopStep % 128;
                            if (loopStep % 2 == 0) {}
                            // Index relative to the kept output. At buffer index 4 it is 0; at
                            // index 9 it is 5.
                            state.getWarnings = state.ThreeDS2Service - 4;
                            int index = state.ThreeDS2Service;
                            // Each char is XORed with one of the first four, chosen by index % 4;
                            // for example, index 6 pairs with decoded[2].
                            long mixed = decoded[state.ThreeDS2Service] ^ decoded[state.ThreeDS2Service % 4];
                            long position = state.getWarnings;
                            long key = seed;
                            Throwable failure;
                            decodeStep: {
                                char charValue;
                                try {
                                    Object[] callArgs = new Object[3];
                                    callArgs[2] = key;
                                    callArgs[1] = position;
                                    callArgs[0] = mixed;
                                    // The three-long helper is resolved once and cached under
                                    // 2119621009, so later characters and later calls skip
                                    // loadClass and decodeKeyed.
                                    Object cached = ReflectionCache.methodCache.get(2119621009);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        int classIndex = 1405 + (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1), 72 - Color.argb(0, 0, 0, 0));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] nameOut;
                                        decodeKeyed(first, second, second, nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                                        ReflectionCache.methodCache.put(2119621009, method);
                                        target = method;
                                    }
                                    charValue = (Character) ((Method) target).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeStep;
                                }
                                // Only indices of 4 and above are written, so the four key slots
                                // read through index % 4 keep their prepared values for the whole
                                // loop.
                                decoded[index] = charValue;
                                try {
                                    Object[] callArgs = new Object[2];
                                    // state.ThreeDS2Service is not incremented anywhere else in
                                    // this loop, so moving on to the next character depends on
                                    // this helper call.
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object cached = ReflectionCache.methodCache.get(-1119837933);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        Class type = (Class) ReflectionCache.loadClass(2485
                                                - MotionEvent.axisFromString(""),
                                                (char) (7530 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                49 + View.combineMeasuredStates(0, 0));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] nameOut;
                                        decodeKeyed(first, second, (byte) (second + 1), nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1119837933, method);
                                        target = method;
                                    }
                                    ((Method) target).invoke(null, callArgs);
                                    // Goes back to the bounds check for the next character.
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. The cause is thrown when present, so
                            // callers see the helper's own error.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        // Keeps everything after the four key slots; a buffer of exactly four
                        // chars gives a zero-length result.
                        result[0] = new String(decoded, 4, decoded.length - 4);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from keyBytes and stores it in {@code out[0]}.
     */
    private static void decodeKeyed(short lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        int current = valueSeed;
        Object[] result = out;
        // Reading from keyBytes starts at 4 - 2 * indexSeed, which is 4 for both calls in this
        // class.
        int keyIndex = 4 - 2 * indexSeed;
        // The output length is 1 - 4 * lengthSeed. Both callers pass 0, so the name is one byte
        // long, and the first stored byte ends the loop before keyBytes is indexed.
        int length = 1 - 4 * lengthSeed;
        int position = 0;
        byte[] key = keyBytes;
        // The first byte is valueSeed + 108, so the two callers, passing 0 and 1, get names that
        // differ in that byte.
        current += 108;
        byte[] bytes = new byte[length];
        // From here on, length holds the last index, which is compared against position after each
        // store.
        length--;
        int previous = 0;
        int delta = 0;
        int emit;
        // With keyBytes null, the first pass computes a byte from keyIndex and length instead of
        // storing valueSeed + 108 directly.
        if (key == null) {
            previous = keyIndex;
            delta = length;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                // Each later byte is the previous byte minus keyBytes[keyIndex], and keyIndex
                // advances by one per byte.
                bytes[position] = (byte) current;
                if (position == length) {
                    // The String(byte[], int) constructor uses 0 as the high byte of every char,
                    // so each byte maps to one char.
                    result[0] = new String(bytes, 0);
                    return;
                }
                previous = current;
                position++;
                delta = key[keyIndex];
                emit = 0;
                continue;
            }
            keyIndex++;
            current = previous + -delta;
            emit = 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
