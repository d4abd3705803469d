/*
 * Builds delimited strings and turns encoded character data into Strings. joinSpaced and
 * joinPadded append each value followed by a separator that decode produces, then drop the final
 * separator. decode maps the key characters and a filler character through a method found by
 * reflection, whose name decodeBytes builds and which is cached in ReflectionCache.methodCache
 * under a fixed int key. It uses the results as a row-major grid and its row length, substitutes
 * the input two characters at a time against that grid with two more cached reflective methods,
 * and XORs every character with a fixed mask. Static counters, advanced mod 128, steer branch
 * choices by their parity.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Joins values with encoded separators and decodes the encoded strings used by the SDK.
 */
public final class ObfuscatedStrings {

    /**
     * Characters that decode maps one by one through the reflective char method to form the
     * substitution grid; the static initializer sets this to an empty array.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same method to give the grid row length used in every row * dimension +
     * column index.
     */
    private static char fillerChar;
    /**
     * Join counters, kept in 0..127 by their mod 128 updates. joinSpaced writes joinStateA and
     * reads joinStateB, while joinPadded does the reverse, so each method's branch choice depends
     * on the other's last call.
     */
    private static int joinStateA;
    private static int joinStateB;
    /**
     * Decode counters advanced on each pass through decode; only their parity is read, to choose
     * between branches.
     */
    private static int decodeStateA;
    private static int decodeStateB;

    /**
     * Source bytes for decodeBytes, assigned by initDataArrays from the static initializer.
     */
    private static byte[] dataBytes;
    private static int dataSeed;

    static {
        initDataArrays();
        decodeStateA = 0;
        decodeStateB = 1;
        joinStateA = 0;
        joinStateB = 1;
        keyChars = new char[]{};
        fillerChar = '\ubc44';
    }

    /**
     * Joins the given values, each followed by a decoded one-character separator; the trailing separator is cut off.
     */
    @SafeVarargs
    public static <T> String joinSpaced(T... varArgs) {
        StringBuilder obfuscatedStringBuilder = new StringBuilder();
        Object[] items = varArgs;
        int length = items.length;
        int index = 0;
        // With the initial joinStateB of 1, this stores 110 in joinStateA.
        int state = joinStateB + 109;
        joinStateA = state % 128;
        if (state % 2 != 0) {}
        while (true) {
            // The loop ends only when index reaches length, and the return drops the last
            // character, which is the final one-character separator. With no values the builder is
            // empty, and substring(0, -1) throws StringIndexOutOfBoundsException.
            switch (index < length ? 0 : 1) {
                case 1:
                    return obfuscatedStringBuilder.substring(0, obfuscatedStringBuilder.length() - 1);
                default:
                    {
                        // joinStateB is not changed inside this method, so branch has the same
                        // parity on every iteration. From the initial joinStateB of 1 it is 52,
                        // which is even and takes the default branch.
                        int branch = joinStateB + 51;
                        joinStateA = branch % 128;
                        switch (branch % 2 != 0 ? 0 : 1) {
                            case 0:
                                {
                                    obfuscatedStringBuilder.append(items[index]);
                                    Object[] separator;
                                    decode((byte) (75 << View.resolveSizeAndState(0, 1, 1)),
                                            1 * View.combineMeasuredStates(0, 1), "", separator = new Object[1]);
                                    obfuscatedStringBuilder.append(((String) separator[0]).intern());
                                    index += 41;
                                    continue;
                                }
                            default:
                                {
                                    obfuscatedStringBuilder.append(items[index]);
                                    Object[] separator;
                                    // resolveSizeAndState(0, 0, 0) and combineMeasuredStates(0, 0)
                                    // both return 0, so decode receives offset 26 and length 1.
                                    decode((byte) (26 + View.resolveSizeAndState(0, 0, 0)),
                                            1 + View.combineMeasuredStates(0, 0), "", separator = new Object[1]);
                                    // decode returns only after storing a String in separator[0],
                                    // because every failure path inside it throws instead.
                                    obfuscatedStringBuilder.append(((String) separator[0]).intern());
                                    index++;
                                    continue;
                                }
                        }
                    }
            }
        }
    }

    /**
     * Joins the given values, each followed by a decoded two-character separator; the trailing separator is cut off.
     */
    @SafeVarargs
    public static <T> String joinPadded(T... varArgs) {
        StringBuilder obfuscatedStringBuilder = new StringBuilder();
        Object[] items = varArgs;
        int length = items.length;
        int index = 0;
        while (true) {
            switch (index < length ? 72 : 64) {
                case 72:
                    {
                        // joinStateB becomes (joinStateA + 121) % 128 here and (joinStateA + 5) %
                        // 128 after the append. joinStateA is not changed in this method, so after
                        // a call with at least one value joinStateB ends at (joinStateA + 5) %
                        // 128.
                        int state = joinStateA + 121;
                        joinStateB = state % 128;
                        if (state % 2 == 0) {}
                        obfuscatedStringBuilder.append(items[index]);
                        Object[] separator;
                        // getOffsetBefore with offset 0 and getTrimmedLength of an empty string
                        // both return 0, so the shift is 59 and two characters are decoded.
                        decode((byte) (59 - TextUtils.getOffsetBefore("", 0)), 2 - TextUtils.getTrimmedLength(""),
                                "\u3621\u3621", separator = new Object[1]);
                        obfuscatedStringBuilder.append(((String) separator[0]).intern());
                        index++;
                        int next = joinStateA + 5;
                        joinStateB = next % 128;
                        switch (next % 2 == 0 ? 1 : 0) {
                            case 0:
                                {
                                    continue;
                                }
                            default:
                                {
                                    continue;
                                }
                        }
                    }
                default:
                    // Drops the final two-character separator; an empty argument array gives
                    // substring(0, -2), which throws StringIndexOutOfBoundsException.
                    return obfuscatedStringBuilder.substring(0, obfuscatedStringBuilder.length() - 2);
            }
        }
    }

    /**
     * decodeBytes reads dataBytes only past its first emitted byte, so a requested size of one
     * never touches these contents.
     */
    static void initDataArrays() {
        dataBytes = new byte[]{};
        dataSeed = 129;
    }

    /**
     * Decodes {@code encoded} pairwise against the key grid and stores the resulting String in {@code result[0]}.
     */
    private static void decode(byte offset, int length, String encoded, Object[] result) {
        // Every exception, checked or not, ends in the outer catch and leaves through sneakyThrow,
        // so decode needs no throws clause.
        try {
            Object source = encoded;
            Object[] output = result;
            int state = decodeStateB + 23;
            decodeStateA = state % 128;
            toChars: {
                switch (state % 2 != 0 ? 85 : 37) {
                    case 85:
                        {
                            int isNull;
                            try {
                                int trap = 62 / 0;
                                isNull = source != null ? 0 : 1;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (isNull) {
                                case 0:
                                    break;
                                default:
                                    break toChars;
                            }
                            break;
                        }
                    default:
                        // A null encoded string skips the conversion and leaves chars null;
                        // otherwise the string's characters become the input.
                        if (source != null) {
                            break;
                        }
                        break toChars;
                }
                source = ((String) source).toCharArray();
                int next = decodeStateA + 125;
                decodeStateB = next % 128;
                if (next % 2 == 0) {}
            }
            char[] chars = (char[]) source;
            byte subtrahend = offset;
            int count = length;
            char[] input = chars;
            // DecodeState carries the pair index, the two current characters and their row and
            // column positions; the same object is handed to the reflective helpers below.
            DecodeState decodeState = new DecodeState();
            char[] key = keyChars;
            Throwable failure;
            fail: {
                // When the key array is null, the mapping is skipped and the grid stays null.
                if (key != null) {
                    int keyState = decodeStateA + 87;
                    decodeStateB = keyState % 128;
                    char[] keySource;
                    int keyLength;
                    char[] mapped;
                    int keyIndex;
                    switch (keyState % 2 == 0 ? 98 : 25) {
                        case 25:
                            keySource = key;
                            keyLength = keySource.length;
                            mapped = new char[keyLength];
                            keyIndex = 0;
                            break;
                        default:
                            keySource = key;
                            keyLength = keySource.length;
                            mapped = new char[keyLength];
                            keyIndex = 1;
                            break;
                    }
                    // each key character is mapped through a reflectively resolved method
                    while (true) {
                        // Once every key character has been mapped, the mapped array replaces key
                        // and becomes the grid.
                        switch (keyIndex < keyLength ? 0 : 1) {
                            case 1:
                                {
                                    key = mapped;
                                    int doneState = decodeStateB + 95;
                                    decodeStateA = doneState % 128;
                                    if (doneState % 2 != 0) {}
                                    break;
                                }
                            default:
                                {
                                    char[] target = mapped;
                                    int targetIndex = keyIndex;
                                    char keyChar = keySource[keyIndex];
                                    char mappedChar;
                                    try {
                                        Object[] args = {(int) keyChar};
                                        // The mapper Method is cached under a fixed key. The first
                                        // lookup resolves the class through
                                        // ReflectionCache.loadClass, gets the method name from
                                        // decodeBytes and finds a public method taking one int.
                                        // Later lookups, including the grid-size lookup below,
                                        // reuse the cached Method.
                                        Object cached = ReflectionCache.methodCache.get(-1569265965);
                                        Object charMapper;
                                        if (cached != null) {
                                            charMapper = cached;
                                        } else {
                                            int classId = 1726 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class mapperClass = (Class) ReflectionCache.loadClass(classId,
                                                    (char) (25858 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1)),
                                                    86 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1));
                                            byte zeroByte = (byte) 0;
                                            byte sameByte = zeroByte;
                                            Object[] methodName;
                                            decodeBytes(zeroByte, sameByte, (byte) (sameByte - 1), methodName = new Object[1]);
                                            Method method = mapperClass.getMethod((String) methodName[0], int.class);
                                            ReflectionCache.methodCache.put(-1569265965, method);
                                            charMapper = method;
                                        }
                                        // Invoked as a static method with the key character
                                        // widened to int; its boxed Character result is unboxed
                                        // into the mapped array.
                                        mappedChar = (Character) ((Method) charMapper).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Any failure, including an InvocationTargetException from
                                        // the mapped method, is stored, and the fail block is left
                                        // so the rethrow at its end can run.
                                        failure = e;
                                        break fail;
                                    }
                                    target[targetIndex] = mappedChar;
                                    keyIndex++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                char[] grid = key;
                int size = count;
                // The filler character goes through the same mapper, and the character it returns
                // serves as the row length of the grid.
                char gridKey = fillerChar;
                char gridSize;
                try {
                    Object[] args = {(int) gridKey};
                    Object cached = ReflectionCache.methodCache.get(-1569265965);
                    Object charMapper;
                    if (cached != null) {
                        charMapper = cached;
                    } else {
                        int classId = 1726 - TextUtils.getTrimmedLength("");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class mapperClass = (Class) ReflectionCache.loadClass(classId,
                                (char) (25858
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                86 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte zeroByte = (byte) 0;
                        byte sameByte = zeroByte;
                        Object[] methodName;
                        decodeBytes(zeroByte, sameByte, (byte) (sameByte - 1), methodName = new Object[1]);
                        Method method = mapperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1569265965, method);
                        charMapper = method;
                    }
                    gridSize = (Character) ((Method) charMapper).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break fail;
                }
                char dimension = gridSize;
                byte shift = subtrahend;
                char[] pairs = input;
                // decoded has exactly length slots, whatever the input length.
                char[] decoded = new char[size];
                // an odd trailing character is only shifted
                if (size % 2 != 0) {
                    size--;
                    decoded[size] = (char) (pairs[size] - shift);
                }
                // Inputs shorter than two characters skip the pair loop and go straight to the XOR
                // pass.
                pairLoop: switch (size > 1 ? 46 : 10) {
                    case 46:
                        decodeState.index = 0;
                        while (true) {
                            switch (decodeState.index < size ? 60 : 83) {
                                case 60:
                                    decodeState.first = pairs[decodeState.index];
                                    decodeState.second = pairs[decodeState.index + 1];
                                    // Two identical characters are not looked up in the grid; each
                                    // is only shifted down by the offset.
                                    if (decodeState.first == decodeState.second) {
                                        decoded[decodeState.index] = (char) (decodeState.first - shift);
                                        decoded[decodeState.index + 1] = (char) (decodeState.second - shift);
                                    } else {
                                        int locateResult;
                                        try {
                                            Object[] args = new Object[13];
                                            // The locator receives the shared DecodeState and the
                                            // grid dimension; the row and column fields read below
                                            // are not assigned anywhere in this method.
                                            args[12] = decodeState;
                                            args[11] = (int) dimension;
                                            args[10] = decodeState;
                                            args[9] = decodeState;
                                            args[8] = (int) dimension;
                                            args[7] = decodeState;
                                            args[6] = decodeState;
                                            args[5] = (int) dimension;
                                            args[4] = decodeState;
                                            args[3] = decodeState;
                                            args[2] = (int) dimension;
                                            args[1] = decodeState;
                                            args[0] = decodeState;
                                            // Cached under its own key and resolved on first use
                                            // through ReflectionCache.loadClass, with a parameter
                                            // list that matches the thirteen-slot args array.
                                            Object cached = ReflectionCache.methodCache.get(-1909805789);
                                            Object locator;
                                            if (cached != null) {
                                                locator = cached;
                                            } else {
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                Method method = ((Class) ReflectionCache.loadClass(446
                                                        + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                        (char) (32825 - View.getDefaultSize(0, 0)),
                                                        66 - (android.os.Process.myTid() >> 22)))
                                                        .getMethod("", Object.class, Object.class, int.class,
                                                        Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(-1909805789, method);
                                                locator = method;
                                            }
                                            // The Integer result is compared with secondColumn to
                                            // detect a pair in the same column.
                                            locateResult = (Integer) ((Method) locator).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        // Three cases follow: the same column, the same row, or
                                        // the rectangle case where row and column both differ.
                                        if (locateResult == decodeState.secondColumn) {
                                            int sameColumnState = decodeStateB + 89;
                                            decodeStateA = sameColumnState % 128;
                                            if (sameColumnState % 2 != 0) {}
                                            int shiftedIndex;
                                            try {
                                                Object[] args = new Object[11];
                                                args[10] = decodeState;
                                                args[9] = (int) dimension;
                                                args[8] = decodeState;
                                                args[7] = (int) dimension;
                                                args[6] = (int) dimension;
                                                args[5] = decodeState;
                                                args[4] = decodeState;
                                                args[3] = (int) dimension;
                                                args[2] = (int) dimension;
                                                args[1] = decodeState;
                                                args[0] = decodeState;
                                                // Cached under a third key, with parameter types
                                                // matching the eleven-slot args array.
                                                Object cached = ReflectionCache.methodCache.get(-456424696);
                                                Object shifter;
                                                if (cached != null) {
                                                    shifter = cached;
                                                } else {
                                                    Method method = ((Class) ReflectionCache.loadClass(9837
                                                            + TextUtils.getTrimmedLength(""),
                                                            (char) (1 + TextUtils.indexOf("", '0')),
                                                            75 - android.os.Process.getGidForName("")))
                                                            .getMethod("", Object.class, Object.class, int.class,
                                                            int.class, Object.class, Object.class, int.class, int.class,
                                                            Object.class, int.class, Object.class);
                                                    ReflectionCache.methodCache.put(-456424696, method);
                                                    shifter = method;
                                                }
                                                // The shifter supplies the grid index for the first
                                                // character; the second character keeps its own
                                                // cell.
                                                shiftedIndex = (Integer) ((Method) shifter).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                            int firstIndex = shiftedIndex;
                                            int secondIndex = decodeState.secondRow * dimension + decodeState.secondColumn;
                                            decoded[decodeState.index] = grid[firstIndex];
                                            decoded[decodeState.index + 1] = grid[secondIndex];
                                        } else if (decodeState.firstRow == decodeState.secondRow) {
                                            // Adding dimension - 1 before the modulo moves each
                                            // column one step left without going negative: with
                                            // dimension 5, column 0 becomes (0 + 4) % 5 = 4 and
                                            // column 3 becomes 2.
                                            decodeState.firstColumn = (decodeState.firstColumn + dimension - 1) % dimension;
                                            decodeState.secondColumn = (decodeState.secondColumn + dimension - 1) % dimension;
                                            // Indexes are row-major: row 2, column 4 in a grid
                                            // with row length 5 gives 14.
                                            int firstIndex = decodeState.firstRow * dimension + decodeState.firstColumn;
                                            int secondIndex = decodeState.secondRow * dimension + decodeState.secondColumn;
                                            decoded[decodeState.index] = grid[firstIndex];
                                            decoded[decodeState.index + 1] = grid[secondIndex];
                                        } else {
                                            // Each character takes its own row and the other
                                            // character's column. With row length 5, rows 0 and 2
                                            // and columns 1 and 3 give indexes 0 * 5 + 3 = 3 and 2
                                            // * 5 + 1 = 11.
                                            int firstIndex = decodeState.firstRow * dimension + decodeState.secondColumn;
                                            int secondIndex = decodeState.secondRow * dimension + decodeState.firstColumn;
                                            decoded[decodeState.index] = grid[firstIndex];
                                            decoded[decodeState.index + 1] = grid[secondIndex];
                                        }
                                    }
                                    // Pairs advance by two; size is even here, so index reaches
                                    // size exactly and the loop exits through break pairLoop.
                                    decodeState.index += 2;
                                    continue;
                                default:
                                    break pairLoop;
                            }
                            // Reached only from the bare breaks in the locator and shifter catch
                            // blocks, which leave the inner switch with failure set; break fail
                            // sends that failure to the rethrow below.
                            break fail;
                        }
                    default:
                        break;
                }
                // Every decoded character, including an odd trailing one, is XORed with the same
                // 16-bit mask before the String is built; applying the mask twice restores a
                // character.
                int position = 0;
                while (true) {
                    switch (position < decoded.length ? 80 : 96) {
                        case 96:
                            // The only normal exit of decode, and the only place result[0] is
                            // assigned.
                            output[0] = new String(decoded);
                            return;
                        default:
                            decoded[position] ^= 0x359a;
                            position++;
                            continue;
                    }
                }
            }
            // reflective failures are rethrown as their underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String from {@link #dataBytes} and stores it in {@code result[0]}.
     */
    private static void decodeBytes(byte base, byte lengthFactor, short start, Object[] result) {
        // position starts at start + 4. With the arguments 0, 0 and -1 that decode passes,
        // position begins at 3, value at 65 and size at 1.
        int position = start;
        Object[] output = result;
        position += 4;
        int value = 65 - 2 * base;
        int size = 1 - 4 * lengthFactor;
        int written = 0;
        byte[] source = dataBytes;
        byte[] bytes = new byte[size];
        int addend = 0;
        int increment = 0;
        int emit;
        // With a null dataBytes the loop starts in the add step, so the first byte written is size
        // + position; otherwise the first byte is value itself.
        if (source == null) {
            addend = size;
            increment = position;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            // Each emit writes value and stops once size bytes are written; otherwise the next
            // value is the previous one plus the dataBytes entry at the advanced position. With
            // size 1 the loop returns after the first write without reading dataBytes.
            if (emit != 0) {
                position++;
                bytes[written++] = (byte) value;
                if (written == size) {
                    // String(byte[], int) with high byte 0 turns each byte into a char equal to
                    // its unsigned value.
                    output[0] = new String(bytes, 0);
                    return;
                }
                addend = value;
                increment = source[position];
                emit = 0;
                continue;
            }
            value = addend + increment;
            emit = 1;
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original Throwable is thrown
     * unchanged while the compiler treats it as unchecked. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
