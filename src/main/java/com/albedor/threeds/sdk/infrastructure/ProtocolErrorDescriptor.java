/*
 * Holds an ErrorType and two strings and turns them into a ProtocolErrorException with a formatted
 * message. The resolve methods build that exception through ProtocolErrorException.initialize and
 * its builder, passing in buildMessage's text and, in one overload, a cause. buildMessage gets its
 * format and first argument from decodeString, which maps table indices to characters through
 * methods found by reflection and cached in ReflectionCache.methodCache. All methods share the
 * static counters sdkIndex, txIndex, mutexIndex and mutexLimit, each kept below 128 and advanced
 * on every call, so which branch runs depends on every earlier call in the class. The static block
 * fills the tables and flags that decoding reads.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * This class represents a request context.
 */
public class ProtocolErrorDescriptor {

    /**
     * The ErrorType handed to the exception builder in both resolve overloads.
     */
    private final ErrorType context;

    /**
     * Filled from the constructor's template argument; buildMessage formats it as the second
     * format argument.
     */
    private final String first;

    /**
     * Filled from errorMessage and formatted as the third argument, after first.
     */
    private final String second;

    /**
     * Stores the three values without checks.
     */
    public ProtocolErrorDescriptor(final ErrorType context, final String template, final String errorMessage) {
        this.context = context;
        this.first = template;
        this.second = errorMessage;
    }

    /**
     * @return context
     */
    public ErrorType getContext() {
        // Each getter advances the shared counters mod 128 and tests parity; here the test has an
        // empty body, so only the writes matter. From the initial txIndex of 1, step is 94 and
        // sdkIndex becomes 94.
        int step = txIndex + 93;
        sdkIndex = step % 128;
        if (step % 2 != 0) {}
        ErrorType context = this.context;
        // This step reads sdkIndex, so continuing the example it is 94 + 121 = 215, and txIndex
        // becomes 215 % 128 = 87.
        int nextStep = sdkIndex + 121;
        txIndex = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return context;
    }

    /**
     * @return first
     */
    public String getFirst() {
        // Both steps read txIndex, so the second write to sdkIndex replaces the first: with
        // txIndex at 1, sdkIndex goes to 106 and then to 76.
        int step = txIndex + 105;
        sdkIndex = step % 128;
        if (step % 2 != 0) {}
        String first = this.first;
        int nextStep = txIndex + 75;
        sdkIndex = nextStep % 128;
        // 76 is even, so in that case the default return is taken.
        switch (nextStep % 2 != 0 ? 54 : 41) {
            case 54:
                try {
                    int length = ((Object[]) null).length;
                    return first;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return first;
        }
    }

    /**
     * @return second
     */
    public String getSecond() {
        // With txIndex at 1, step is 24, which is even, so case 22 reads the field; either branch
        // returns the same field.
        int step = txIndex + 23;
        sdkIndex = step % 128;
        String second;
        switch (step % 2 != 0 ? 40 : 22) {
            case 22:
                second = this.second;
                break;
            default:
                second = this.second;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return second;
    }

    /**
     * resolve
     * @return the error result built for this context
     */
    public ProtocolErrorException resolve() {
        // With txIndex at 1, step is 48, which is even, so the default block runs.
        int step = txIndex + 47;
        sdkIndex = step % 128;
        ProtocolErrorException result;
        switch (step % 2 != 0 ? 97 : 5) {
            case 97:
                {
                    ErrorType context = this.context;
                    result = ((ProtocolErrorException.Builder) ProtocolErrorException.initialize(new Object[]{context},
                            -1768056599 * 61132899, 1768056599 * 61132899, (int) System.currentTimeMillis()))
                            .ThreeDS2Service(buildMessage()).getWarnings();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    ErrorType context = this.context;
                    // The builder comes from ProtocolErrorException.initialize with the context as
                    // its only argument and keys that are negations of each other; ThreeDS2Service
                    // sets the formatted message and getWarnings yields the exception.
                    result = ((ProtocolErrorException.Builder) ProtocolErrorException.initialize(new Object[]{context},
                            -1768056599 * 61132899, 1768056599 * 61132899, (int) System.currentTimeMillis()))
                            .ThreeDS2Service(buildMessage()).getWarnings();
                    break;
                }
        }
        // buildMessage has rewritten txIndex by now: from sdkIndex 48 it sets txIndex to 137 % 128
        // = 9 and then to 99, so nextStep is 126, which is even, and the result is returned
        // directly.
        int nextStep = txIndex + 27;
        sdkIndex = nextStep % 128;
        switch (nextStep % 2 != 0 ? 91 : 64) {
            case 91:
                try {
                    int zero = 0 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return result;
        }
    }

    /**
     * resolve
     * @param cause
     * @return the error result built for this context and cause
     */
    public ProtocolErrorException resolve(final Throwable cause) {
        // Works like resolve() but also passes cause to the builder before the exception is taken;
        // with txIndex at 1, step is 118 and sdkIndex becomes 118.
        int step = txIndex + 117;
        sdkIndex = step % 128;
        if (step % 2 != 0) {}
        ErrorType context = this.context;
        ProtocolErrorException result = ((ProtocolErrorException.Builder) ProtocolErrorException.initialize(new Object[]{context},
                -1768056599 * 61132899, 1768056599 * 61132899, (int) System.currentTimeMillis()))
                .ThreeDS2Service(buildMessage()).cause(cause).getWarnings();
        // sdkIndex is still 118 here, so nextStep is 233, which is odd; that gives case 26 and
        // sets txIndex to 233 % 128 = 105.
        int nextStep = sdkIndex + 115;
        txIndex = nextStep % 128;
        switch (nextStep % 2 == 0 ? 41 : 26) {
            case 26:
                return result;
            default:
                try {
                    ((Object) null).hashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * @return String
     */
    private String buildMessage() {
        // Formats the prefix, first and second into one message; unlike the getters, this step
        // reads sdkIndex and writes txIndex.
        int step = sdkIndex + 89;
        txIndex = step % 128;
        if (step % 2 == 0) {}
        Object[] formatOut;
        // The format string is decoded into formatOut[0]; the offset argument is added to every
        // table index during decoding.
        decodeString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null,
                "",
                formatOut = new Object[1]);
        // intern() swaps each decoded string for the JVM's canonical copy, so repeated calls share
        // one instance.
        String format = ((String) formatOut[0]).intern();
        Object[] args = new Object[3];
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] prefixOut;
        // Same decoding for the first format argument; its offset is 126 plus the sign of the
        // uptime.
        decodeString(126 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null, null,
                "", prefixOut = new Object[1]);
        args[0] = ((String) prefixOut[0]).intern();
        args[1] = first;
        args[2] = second;
        // String.format consumes the arguments in order (prefix, first, second), and the text then
        // goes to StringUtils.limit with a bound of 2048.
        String message = StringUtils.limit(String.format(format, args), 2048);
        int nextStep = sdkIndex + 51;
        txIndex = nextStep % 128;
        // Example: with sdkIndex at 48, nextStep is 99, which is odd, so the default return runs.
        switch (nextStep % 2 == 0 ? 41 : 69) {
            case 41:
                try {
                    int zero = 27 / 0;
                    return message;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return message;
        }
    }
    /**
     * Each character runs through a reflected int-to-char method before use; decodeString maps a
     * new copy on every call and leaves this array unchanged.
     */
    private static char[] charTable;

    /**
     * Passed to a second reflected method whose int result is the shift subtracted from each
     * decoded character.
     */
    private static int seedValue;

    /**
     * Chooses the char path over the int-index path when useAlternate is false.
     */
    private static boolean reverseMode;

    /**
     * True from the static block, so decodeString reads its input from the byte argument.
     */
    private static boolean useAlternate;

    /**
     * sdkIndex and txIndex step the instance methods and buildMessage, while mutexIndex and
     * mutexLimit step decodeString; all are static, so every instance shares them.
     */
    private static int sdkIndex;

    private static int txIndex;

    private static int mutexIndex;

    private static int mutexLimit;

    /**
     * Source for decodeBytes, read from position 2 * start + 4 onward.
     */
    private static byte[] encodedBytes;

    private static int encodedOffset;
    static {
        // initEncoding runs first so encodedBytes is set before decodeBytes can read it; then the
        // counters start at 0 and 1 and both flags are set true.
        initEncoding();
        mutexIndex = 0;
        mutexLimit = 1;
        sdkIndex = 0;
        txIndex = 1;
        charTable = new char[]{};
        seedValue = -1565167320;
        reverseMode = true;
        useAlternate = true;
    }

    static void initEncoding() {
        encodedBytes = new byte[]{};
        encodedOffset = 35;
    }

    /**
     * Decodes an encoded string and stores it in out[0].
     */
    private static void decodeString(int offset, int[] indices, String chars, String bytes, Object[] out) {
        // Converts the input to bytes or chars, builds the lookup table, fetches the shift, then
        // writes the decoded string to out[0]. Any failure, including checked ones from
        // reflection, is rethrown unchecked through rethrow.
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            Object[] result = out;
            // ISO-8859-1 turns each char from 0 to 255 into one byte; chars from 128 up become
            // negative Java bytes, and the table index later used is that byte plus base.
            if (byteSource != null) {
                int step = mutexLimit + 17;
                mutexIndex = step % 128;
                if (step % 2 != 0) {
                    byteSource = ((String) byteSource).getBytes("ISO-8859-1");
                    try {
                        int zero = 59 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    byteSource = ((String) byteSource).getBytes("ISO-8859-1");
                }
                // Only the counter write matters here; both cases just leave the switch.
                int nextStep = mutexIndex + 21;
                mutexLimit = nextStep % 128;
                switch (nextStep % 2 == 0 ? 0 : 1) {
                    case 1:
                        {
                            break;
                        }
                    default:
                        {
                            break;
                        }
                }
            }
            byte[] byteValues = (byte[]) byteSource;
            // The char form is built only when chars is non-null; otherwise charValues stays null.
            if (charSource != null) {
                int step = mutexLimit + 55;
                mutexIndex = step % 128;
                if (step % 2 != 0) {
                    charSource = ((String) charSource).toCharArray();
                    try {
                        int zero = 77 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    charSource = ((String) charSource).toCharArray();
                }
            }
            char[] charValues = (char[]) charSource;
            int base = offset;
            int[] indexValues = indices;
            char[] charInput = charValues;
            byte[] byteInput = byteValues;
            // state is passed to the reflected step method in each loop of the byte and char
            // paths.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Builds mapped, one entry per table char, through the reflected int-to-char
                // method; the loop counter's parity picks one of two lookup branches that differ
                // in how they compute the loadClass arguments.
                if (table != null) {
                    int step = mutexLimit + 119;
                    mutexIndex = step % 128;
                    if (step % 2 != 0) {}
                    char[] source = table;
                    int length = source.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int loopStep = mutexIndex + 77;
                        mutexLimit = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int target = index;
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The method is cached under a fixed key in
                                // ReflectionCache.methodCache, so the class load and the name
                                // decoding happen only on a cache miss.
                                Object cached = ReflectionCache.methodCache.get(-263883809);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    int classId = 2774 + TextUtils.getOffsetBefore("", 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) (13765
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            73 + TextUtils.getOffsetBefore("", 0));
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = zeroByte;
                                    Object[] nameOut;
                                    // decodeBytes writes the method name into nameOut[0];
                                    // getMethod then needs a public method of that name that takes
                                    // one int.
                                    decodeBytes(zeroByte, sameByte, sameByte, nameOut = new Object[1]);
                                    Method lookedUp = type.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(-263883809, lookedUp);
                                    method = lookedUp;
                                }
                                // invoke with a null target works only for a static method, and
                                // the Integer argument is unboxed to int.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[target] = charValue;
                            index *= 0;
                        } else {
                            int target = index;
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object cached = ReflectionCache.methodCache.get(-263883809);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(2774
                                            - TextUtils.getOffsetBefore("", 0), (char) (13764 - Color.alpha(0)),
                                            73 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = zeroByte;
                                    Object[] nameOut;
                                    decodeBytes(zeroByte, sameByte, sameByte, nameOut = new Object[1]);
                                    Method lookedUp = type.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(-263883809, lookedUp);
                                    method = lookedUp;
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[target] = charValue;
                            index++;
                        }
                    }
                    // Only the local table is replaced; charTable keeps its unmapped contents for
                    // the next call.
                    table = mapped;
                }
                char[] decodeTable = table;
                int seed = seedValue;
                int key;
                try {
                    Object[] args = {seed};
                    Object cached = ReflectionCache.methodCache.get(-220629877);
                    Object method;
                    if (cached != null) {
                        method = cached;
                    } else {
                        Method lookedUp = ((Class) ReflectionCache.loadClass(6419
                                + (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.argb(0, 0, 0, 0),
                                71 + View.getDefaultSize(0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-220629877, lookedUp);
                        method = lookedUp;
                    }
                    // The reflected method turns seedValue into the shift; a failure here is
                    // recorded and handled after the decode block.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int shift = key;
                // Case 96 decodes bytes; the default decodes chars or int indices, as reverseMode
                // chooses.
                transform: switch (useAlternate ? 96 : 62) {
                    case 96:
                        {
                            byte[] source = byteInput;
                            state.length = source.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 38 : 54) {
                                    case 54:
                                        result[0] = new String(decoded);
                                        return;
                                    default:
                                        // Output is reversed: for a 3-byte input, position 0 reads
                                        // byte 2 and position 2 reads byte 0; each table value at
                                        // that byte plus base is lowered by shift.
                                        decoded[state.index] = (char) (decodeTable[source[state.length - 1 - state.index]
                                                + base] - shift);
                                        try {
                                            // Nothing else in this loop changes state.index; the
                                            // reflected step method receives state in both
                                            // argument slots.
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object cached = ReflectionCache.methodCache.get(-815697823);
                                            Object method;
                                            if (cached != null) {
                                                method = cached;
                                            } else {
                                                Method lookedUp = ((Class) ReflectionCache.loadClass(8591
                                                        - (android.os.Process.myPid() >> 22),
                                                        (char) (11345 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                        63 - (android.os.Process.myTid() >> 22)))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-815697823, lookedUp);
                                                method = lookedUp;
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e) {
                                            // break transform leaves the switch, and the failure
                                            // then reaches the unwrapping code after the decode
                                            // block.
                                            failure = e;
                                            break transform;
                                        }
                                }
                            }
                        }
                    default:
                        {
                            if (reverseMode) {
                                char[] source = charInput;
                                state.length = source.length;
                                char[] decoded = new char[state.length];
                                state.index = 0;
                                while (state.index < state.length) {
                                    int step = mutexLimit + 23;
                                    mutexIndex = step % 128;
                                    switch (step % 2 != 0 ? 32 : 89) {
                                        case 32:
                                            decoded[state.index] = (char) (decodeTable[source[(state.length << 1)
                                                    % state.index] / base] << shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached = ReflectionCache.methodCache.get(-815697823);
                                                Object method;
                                                if (cached != null) {
                                                    method = cached;
                                                } else {
                                                    Method lookedUp = ((Class) ReflectionCache.loadClass(8591
                                                            + (ViewConfiguration.getScrollBarSize() >> 8),
                                                            (char) (11345 + (ViewConfiguration.getScrollBarSize() >> 8)),
                                                            63 - ExpandableListView.getPackedPositionGroup(0L)))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-815697823, lookedUp);
                                                    method = lookedUp;
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                        default:
                                            // Same reversed lookup as the byte path, but on chars,
                                            // and subtracting base instead of adding it.
                                            decoded[state.index] = (char) (decodeTable[source[state.length - 1
                                                    - state.index] - base] - shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached = ReflectionCache.methodCache.get(-815697823);
                                                Object method;
                                                if (cached != null) {
                                                    method = cached;
                                                } else {
                                                    Method lookedUp = ((Class) ReflectionCache.loadClass(8591
                                                            + View.combineMeasuredStates(0, 0),
                                                            (char) (11345
                                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                            64 + TextUtils.lastIndexOf("", '0')))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-815697823, lookedUp);
                                                    method = lookedUp;
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                    }
                                    // Reached only after a reflected call fails and its catch
                                    // breaks out of the switch; the failure is then rethrown
                                    // below.
                                    break transform;
                                }
                                result[0] = new String(decoded);
                                return;
                            }
                            // Index path: same reversed order; each int index minus base gives the
                            // table slot, and this loop advances state.index itself.
                            int[] sourceIndices = indexValues;
                            state.length = sourceIndices.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                decoded[state.index] = (char) (decodeTable[sourceIndices[state.length - 1 - state.index] - base]
                                        - shift);
                                state.index++;
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when present, else the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // This catch also takes the throws above, so each one leaves through rethrow unchanged
            // and unchecked.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from encodedBytes and stores it in out[0].
     */
    private static void decodeBytes(short start, short seed, int count, Object[] out) {
        // Builds a byte array of length 1 - 3 * count. The first byte is 2 * seed + 103, and each
        // later byte is the previous one minus encodedBytes[position], where position starts at 2
        // * start + 4 and advances by one. For example, count -1 gives four bytes drawn from three
        // source bytes.
        Object[] result = out;
        int position = 2 * start;
        position += 4;
        int length = 1 - 3 * count;
        int index = 0;
        byte[] source = encodedBytes;
        int value = 2 * seed;
        value += 103;
        byte[] decoded = new byte[length];
        length--;
        int previous = 0;
        int delta = 0;
        int emit;
        if (source == null) {
            previous = value;
            delta = length;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                decoded[index] = (byte) value;
                if (index == length) {
                    // The String(byte[], int) constructor with hibyte 0 turns each byte into the
                    // char of its unsigned value.
                    result[0] = new String(decoded, 0);
                    return;
                }
                previous = value;
                index++;
                delta = source[position];
                emit = 0;
                continue;
            }
            position++;
            // value is the previous byte minus delta; the emit flag alternates between reading a
            // delta and writing a byte.
            value = previous + -delta;
            emit = 1;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
