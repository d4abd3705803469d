/*
 * Returns fixed text box values (font size 16, border width 4, corner radius 4) and produces the
 * text color, border color and font name strings by calling decode and interning its result.
 * decode builds round keys from keyTable through a reflectively loaded transform. It then turns
 * each pair of input ints into four chars through sixteen rounds of a mix-and-swap step whose
 * helpers are also loaded by reflection. Static counters are advanced by the getters and by
 * decode, and the parity they keep fixes which branch each getter takes.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Supplies SDK constants; the string values are decoded at runtime.
 */
public class DarkTextBoxStyle implements TextBoxStyle {
    /**
     * Source of the round keys: decode passes every entry through the same reflective transform
     * twice, once to size roundKeys and once to fill it. The block loop reads roundKeys[0] through
     * roundKeys[17], so decoding any block needs at least 18 entries.
     */
    private static int[] keyTable;

    // Bookkeeping counters that are updated on each call; they do not affect the returned values.
    private static int tempIndexA;
    /**
     * Every write sets tempIndexB to tempIndexA plus an odd constant, mod 128, and tempIndexA is
     * written only in getTextFontName, as tempIndexB + 23. Starting from 0 and 1, tempIndexA stays
     * even and tempIndexB stays odd, because mod 128 keeps the parity of a non-negative sum.
     */
    private static int tempIndexB;
    /**
     * Written only inside decode, with the same odd-step pattern: counterB becomes counterA + 97
     * or + 29, and counterA becomes counterB + 67 or + 53. As a result, counterA stays even and
     * counterB stays odd.
     */
    private static int counterA;
    private static int counterB;

    /**
     * Bytes consumed by decodeMethodName, which subtracts one entry for each output byte after the
     * first.
     */
    private static byte[] encodedData;

    private static int encodedKey;

    static {
        // Runs once at class load, before any getter, decode or decodeMethodName can read
        // encodedData or keyTable.
        initEncodedData();
        counterA = 0;
        counterB = 1;
        // These starting values fix the parities that later decide every branch in the getters and
        // in decode's round loop.
        tempIndexA = 0;
        tempIndexB = 1;
        keyTable = new int[]{};
    }

    @Override
    public int getTextFontSize() {
        // The result is 16 whatever the counters hold. Only tempIndexB changes, ending at
        // tempIndexA + 25 mod 128, for example 25 when tempIndexA is 0.
        int state = tempIndexA + 85;
        tempIndexB = state % 128;
        if (state % 2 == 0) {}
        int nextState = tempIndexA + 25;
        tempIndexB = nextState % 128;
        if (nextState % 2 == 0) {}
        return 16;
    }

    @Override
    public String getTextColor() {
        int state = tempIndexA + 115;
        tempIndexB = state % 128;
        if (state % 2 == 0) {}
        Object[] returnFields;
        // decode stores its String in returnFields[0], so the array is created inline to read the
        // result after the call; the second argument sets how many decoded chars the string keeps.
        decode(new int[]{}, 8 + (byte) KeyEvent.getModifierMetaStateMask(),
                returnFields = new Object[1]);
        // intern returns the canonical instance, so repeated calls hand back the same String
        // object.
        String value = ((String) returnFields[0]).intern();
        int nextState = tempIndexA + 105;
        tempIndexB = nextState % 128;
        if (nextState % 2 == 0) {}
        return value;
    }

    @Override
    public String getTextFontName() {
        // tempIndexB is always odd, so state is even and case 0 runs. This is the only method that
        // changes tempIndexA, and it always sets an even value; for example, tempIndexB 25 gives
        // 48.
        int state = tempIndexB + 23;
        tempIndexA = state % 128;
        String value;
        switch (state % 2 != 0 ? 1 : 0) {
            case 0:
                {
                    Object[] returnFields;
                    decode(new int[]{},
                            10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), returnFields = new Object[1]);
                    value = ((String) returnFields[0]).intern();
                    break;
                }
            default:
                {
                    Object[] returnFields;
                    decode(new int[]{},
                            123 % (ViewConfiguration.getMaximumFlingVelocity() - 32), returnFields = new Object[1]);
                    value = ((String) returnFields[0]).intern();
                    break;
                }
        }
        return value;
    }

    @Override
    public int getBorderWidth() {
        int state = tempIndexA + 43;
        tempIndexB = state % 128;
        if (state % 2 == 0) {}
        int nextState = tempIndexA + 65;
        tempIndexB = nextState % 128;
        // nextState is tempIndexA + 65, which is odd because tempIndexA is even, so case 1 returns
        // 4.
        switch (nextState % 2 == 0 ? 0 : 1) {
            case 1:
                return 4;
            default:
                try {
                    ((Object) null).hashCode();
                    return 4;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getBorderColor() {
        int state = tempIndexA + 15;
        tempIndexB = state % 128;
        if (state % 2 == 0) {}
        Object[] returnFields;
        decode(new int[]{}, 7 - TextUtils.getCapsMode("", 0, 0),
                returnFields = new Object[1]);
        String value = ((String) returnFields[0]).intern();
        int nextState = tempIndexA + 15;
        tempIndexB = nextState % 128;
        // nextState is tempIndexA + 15, always odd, so case 97 returns the decoded value.
        switch (nextState % 2 == 0 ? 98 : 97) {
            case 97:
                return value;
            default:
                try {
                    ((Object) null).hashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public int getCornerRadius() {
        int state = tempIndexA + 37;
        tempIndexB = state % 128;
        int value;
        // state is tempIndexA + 37, which is always odd, so the default case sets 4; tempIndexA 48
        // gives 85 and thus 4.
        switch (state % 2 == 0 ? 1 : 0) {
            case 1:
                value = 3;
                break;
            default:
                value = 4;
                break;
        }
        return value;
    }

    /**
     * Called first in the static initializer, so encodedData is set before anything else in the
     * class can read it.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        encodedKey = 133;
    }

    /**
     * Decodes fragmentKeys two ints at a time into four chars each and writes the first
     * outputLength chars as a String into returnFields[0]. Each block is split into two 32-bit
     * halves that go through 16 rounds, a final swap and two key XORs. CipherState.reorderKeys is
     * applied to the key array before and after each block. Every reflective helper is looked up
     * in ReflectionCache.methodCache by a fixed id before being loaded.
     */
    private static void decode(int[] fragmentKeys, int outputLength, Object[] returnFields) {
        try {
            Object[] result = returnFields;
            int[] input = fragmentKeys;
            int length = outputLength;
            BlockCipherState transaction = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so every pair of ints fills four.
            char[] output = new char[input.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decoding: {
                // This first pass only decides the length of roundKeys; its transformed values are
                // used for nothing else.
                if (keys != null) {
                    int[] source = keys;
                    int keyCount = source.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int position = index;
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            // The transform is looked up by id first. On a miss, it is loaded,
                            // found with getMethod and stored under the same id, which the second
                            // pass also reads.
                            Object cached = ReflectionCache.methodCache.get(-1715765489);
                            Object resolved;
                            if (cached != null) {
                                resolved = cached;
                            } else {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Method method = ((Class) ReflectionCache.loadClass(5321
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (62396 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        76 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, method);
                                resolved = method;
                            }
                            // Invoked with a null receiver, so the transform is a static method
                            // taking an int; its Integer result is unboxed.
                            decodedKey = (Integer) ((Method) resolved).invoke(null, arguments);
                        } catch (Throwable caught) {
                            failure = caught;
                            // Any failure ends the whole decoding block and is handled by the
                            // rethrow code after it.
                            break decoding;
                        }
                        decodedKeys[position] = decodedKey;
                        index++;
                    }
                    keys = decodedKeys;
                }
                int[] roundKeys = new int[keys.length];
                int[] copySource = keyTable;
                // Second pass over keyTable with the same cached transform; its results replace
                // copySource and are what roundKeys receives.
                copying: switch (copySource != null ? 51 : 30) {
                    case 51:
                        {
                            int[] source = copySource;
                            int keyCount = source.length;
                            int[] decodedKeys = new int[keyCount];
                            int index = 0;
                            int state = counterA + 97;
                            counterB = state % 128;
                            if (state % 2 == 0) {
                            } else {
                            }
                            while (true) {
                                switch (index < keyCount ? 0 : 1) {
                                    case 0:
                                        {
                                            int position = index;
                                            int key = source[index];
                                            int decodedKey;
                                            try {
                                                Object[] arguments = {key};
                                                Object cached = ReflectionCache.methodCache.get(-1715765489);
                                                Object resolved;
                                                if (cached != null) {
                                                    resolved = cached;
                                                } else {
                                                    Method method = ((Class) ReflectionCache.loadClass(5322
                                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                            (char) (62396 + KeyEvent.getDeadChar(0, 0)),
                                                            75 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                            .getMethod("", int.class);
                                                    ReflectionCache.methodCache.put(-1715765489, method);
                                                    resolved = method;
                                                }
                                                decodedKey = (Integer) ((Method) resolved).invoke(null, arguments);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break decoding;
                                            }
                                            decodedKeys[position] = decodedKey;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        copySource = decodedKeys;
                                        break copying;
                                }
                            }
                        }
                    default:
                        break;
                }
                // Both passes read the same keyTable, so the lengths match and the whole array is
                // copied.
                System.arraycopy(copySource, 0, roundKeys, 0, roundKeys.length);
                transaction.getWarnings = 0;
                blocks: while (true) {
                    // Blocks are processed until the index held in the transaction reaches
                    // input.length.
                    switch (transaction.getWarnings < input.length ? 92 : 43) {
                        case 43:
                            // outputLength must not exceed input.length * 2, the size of output,
                            // or the String constructor throws.
                            result[0] = new String(output, 0, length);
                            return;
                        default:
                            {
                                int state = counterB + 67;
                                counterA = state % 128;
                                if (state % 2 != 0) {}
                                block[0] = (char) (input[transaction.getWarnings] >> 16);
                                block[1] = (char) input[transaction.getWarnings];
                                block[2] = (char) (input[transaction.getWarnings + 1] >> 16);
                                block[3] = (char) input[transaction.getWarnings + 1];
                                // Chars are unsigned, so shifting the high half left by 16 and
                                // adding the low half restores the original bits; 0x12345678
                                // splits into 0x1234 and 0x5678 and rejoins as 0x12345678.
                                transaction.get = (block[0] << 16) + block[1];
                                transaction.ThreeDS2Service = (block[2] << 16) + block[3];
                                CipherState.reorderKeys(roundKeys);
                                int round = 0;
                                int roundState = counterB + 53;
                                counterA = roundState % 128;
                                if (roundState % 2 != 0) {}
                                while (round < 16) {
                                    // counterA is even here, so branchState is odd and the if body
                                    // is skipped. Each round takes the path below with round++,
                                    // giving rounds 0 to 15.
                                    int branchState = counterA + 29;
                                    counterB = branchState % 128;
                                    if (branchState % 2 == 0) {
                                        transaction.get ^= roundKeys[round];
                                        int mixed = CipherState.roundValue(transaction.get);
                                        int mixResult;
                                        try {
                                            Object[] arguments = new Object[4];
                                            arguments[3] = transaction;
                                            arguments[2] = transaction;
                                            arguments[1] = mixed;
                                            arguments[0] = transaction;
                                            Object cached = ReflectionCache.methodCache.get(-1903357513);
                                            Object resolved;
                                            if (cached != null) {
                                                resolved = cached;
                                            } else {
                                                int classId = 7066 + View.MeasureSpec.getMode(0);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                Method method = ((Class) ReflectionCache.loadClass(classId,
                                                        (char) (39909
                                                        + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                        63 - MotionEvent.axisFromString("")))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(-1903357513, method);
                                                resolved = method;
                                            }
                                            mixResult = (Integer) ((Method) resolved).invoke(null, arguments);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break blocks;
                                        }
                                        int swapped = mixResult;
                                        transaction.get = transaction.ThreeDS2Service;
                                        transaction.ThreeDS2Service = swapped;
                                        round += 57;
                                        continue;
                                    }
                                    // One round: the left half is XORed with that round's key,
                                    // mapped by CipherState.roundValue and passed with the
                                    // transaction to the cached four-argument method. That
                                    // method's int becomes the new right half, while the old right
                                    // half moves to the left.
                                    transaction.get ^= roundKeys[round];
                                    int mixed = CipherState.roundValue(transaction.get);
                                    int mixResult;
                                    try {
                                        Object[] arguments = new Object[4];
                                        arguments[3] = transaction;
                                        arguments[2] = transaction;
                                        arguments[1] = mixed;
                                        arguments[0] = transaction;
                                        Object cached = ReflectionCache.methodCache.get(-1903357513);
                                        Object resolved;
                                        if (cached != null) {
                                            resolved = cached;
                                        } else {
                                            Method method = ((Class) ReflectionCache.loadClass(7066
                                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    (char) (39910 + (KeyEvent.getMaxKeyCode() >> 16)),
                                                    65 + TextUtils.indexOf("", '0')))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1903357513, method);
                                            resolved = method;
                                        }
                                        mixResult = (Integer) ((Method) resolved).invoke(null, arguments);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break blocks;
                                    }
                                    int swapped = mixResult;
                                    transaction.get = transaction.ThreeDS2Service;
                                    transaction.ThreeDS2Service = swapped;
                                    round++;
                                }
                                // Undoes the swap made by the last round, then XORs the halves
                                // with keys 16 and 17.
                                int previous = transaction.get;
                                transaction.get = transaction.ThreeDS2Service;
                                transaction.ThreeDS2Service = previous;
                                transaction.ThreeDS2Service ^= roundKeys[16];
                                transaction.get ^= roundKeys[17];
                                int[] pair = {transaction.get, transaction.ThreeDS2Service};
                                // The unsigned shift and the char casts split each half back into
                                // two 16-bit chars.
                                block[0] = (char) (transaction.get >>> 16);
                                block[1] = (char) transaction.get;
                                block[2] = (char) (transaction.ThreeDS2Service >>> 16);
                                block[3] = (char) transaction.ThreeDS2Service;
                                CipherState.reorderKeys(roundKeys);
                                // Block index i fills output[2i] through output[2i + 3]; index 2
                                // fills chars 4 to 7 from input ints 2 and 3.
                                output[transaction.getWarnings * 2] = block[0];
                                output[transaction.getWarnings * 2 + 1] = block[1];
                                output[transaction.getWarnings * 2 + 2] = block[2];
                                output[transaction.getWarnings * 2 + 3] = block[3];
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = transaction;
                                    arguments[0] = transaction;
                                    Object cached = ReflectionCache.methodCache.get(839806027);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        // The class and method name are worked out only on a cache
                                        // miss, and the Method is then stored under 839806027.
                                        Class targetClass = (Class) ReflectionCache.loadClass(2274
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                47 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte seed = (byte) 0;
                                        byte offset = seed;
                                        Object[] name;
                                        decodeMethodName(seed, offset, offset, name = new Object[1]);
                                        Method method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(839806027, method);
                                        resolved = method;
                                    }
                                    // Advances the transaction to the next block
                                    ((Method) resolved).invoke(null, arguments);
                                    // Returns to the top of the blocks loop, which tests the
                                    // advanced index.
                                    continue;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    // This break leaves the switch; the break after it then leaves
                                    // the blocks loop and reaches the rethrow code below.
                                    break;
                                }
                            }
                    }
                    break;
                }
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so that cause is thrown when present; other failures are
            // thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, passes through rethrow, which lets decode declare
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 4 * lengthSeed + 1 bytes. The first byte is 122 - 4 * valueSeed, and each
     * later byte is the previous one minus encodedData[position], with position starting at 3 *
     * offsetSeed + 4 and rising by one per byte. For example, lengthSeed 1, valueSeed 2 and
     * offsetSeed 1 give five bytes starting at 114, reading encodedData[7] to [10].
     */
    private static void decodeMethodName(byte lengthSeed, byte valueSeed, int offsetSeed, Object[] returnFields) {
        Object[] result = returnFields;
        int index = 0;
        int value = 122 - 4 * valueSeed;
        int size = 4 * lengthSeed;
        size++;
        byte[] data = encodedData;
        int position = 3 * offsetSeed;
        position += 4;
        byte[] bytes = new byte[size];
        // size now holds the last index, so the loop stops right after writing bytes[size].
        size--;
        int base = 0;
        int delta = 0;
        int writeNext;
        if (data == null) {
            base = position;
            delta = value;
            writeNext = 0;
        } else {
            // With data present, the loop begins by writing the starting value.
            writeNext = 1;
        }
        while (true) {
            if (writeNext != 0) {
                // The byte cast keeps the low 8 bits, so a running value outside -128 to 127
                // wraps; 130 is stored as -126 and read back as char 130.
                bytes[index] = (byte) value;
                if (index == size) {
                    // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff); with
                    // hibyte 0, each byte maps to a char from 0 to 255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                index++;
                base = value;
                // The next byte will be this byte minus the current data entry; position advances
                // only after that entry is used.
                delta = data[position];
                writeNext = 0;
                continue;
            }
            value = base + -delta;
            position++;
            writeNext = 1;
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves unchanged even when it is
     * checked. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
