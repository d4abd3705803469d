/*
 * Provides two colour helpers: a darkness test based on perceived luminance, and a conversion from
 * an alpha value plus a '#RRGGBB' string to an ARGB int. The static initializer also builds three
 * interned string constants through decryptStrings. That method maps a key table through a method
 * found by reflection and cached in ReflectionCache, then runs each pair of packed ints through 16
 * Feistel rounds. decryptStrings reads intTable, and decodeString reads encodedBytes, so both must
 * be set before any decryption runs. Two static counter pairs are stepped on the calls, and the
 * parity of the stepped value picks between alternative branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ColorUtils {
    /**
     * Each constant is set once in the static initializer from a decryptStrings result and
     * interned, so equal text shares one String instance.
     */
    public static final String stringA;
    public static final String stringB;
    public static final String stringC;

    /**
     * Key material for decryptStrings. Its contents are mapped and copied into a per-call key
     * table, and initIntTable sets it.
     */
    private static int[] intTable;

    /**
     * isDark, parseColor and the static initializer step this pair. Each step is reduced with %
     * 128, and only the parity of the stepped value is read, to choose a branch.
     */
    private static int stateIndex;
    private static int stateNext;

    /**
     * A separate counter pair that only decryptStrings steps.
     */
    private static int flagValue;
    private static int flagCounter;

    /**
     * Byte source for decodeString, read from an index derived from that method's keyLength
     * argument. initEncodedBytes sets it together with encodedOffset.
     */
    private static byte[] encodedBytes;
    private static int encodedOffset;

    static {
        // This must run before the decryptStrings calls below, which reach encodedBytes through
        // decodeString.
        initEncodedBytes();
        flagValue = 0;
        flagCounter = 1;
        stateIndex = 0;
        stateNext = 1;
        initIntTable();

        Object[] tmp;
        // The count argument is the length of the resulting string. The added Android call gives 0
        // for any key repeat timeout under 65536 ms, so the length is 9 here, and the calls below
        // make it 7 and 7.
        decryptStrings(new int[]{}, 9 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), tmp = new Object[1]);
        stringC = ((String) tmp[0]).intern();

        decryptStrings(new int[]{}, 7 - View.MeasureSpec.getMode(0), tmp = new Object[1]);
        stringB = ((String) tmp[0]).intern();

        decryptStrings(new int[]{}, 7 + View.resolveSize(0, 0), tmp = new Object[1]);
        stringA = ((String) tmp[0]).intern();
        int next = stateNext + 13;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
    }

    public static boolean isDark(int color) {
        // The parity of this sum decides which test runs: odd takes the first block, even takes
        // the commented luminance test. With stateNext at its initial 1 the sum is 50, so the
        // luminance test runs.
        int next = stateNext + 49;
        stateIndex = next % 128;
        boolean dark;
        if (next % 2 != 0) {
            switch (!(0.0 - (0.299 * Color.red(color) % (0.587 - Color.green(color)) - 0.114 % Color.blue(color)
                    + 255.0) < 0.5) ? 0 : 1) {
                case 1:
                    dark = false;
                    return dark;
                default:
                    break;
            }
        } else {
            // Dark when one minus the perceived luminance is at least 0.5
            switch (!(1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))
                    / 255.0 < 0.5) ? 68 : 47) {
                // Label 68 means the value was not below 0.5, so control falls through to dark =
                // true. Pure blue gives 1 - 29.07 / 255 ≈ 0.886 and counts as dark. White gives 1
                // - 255 / 255 = 0 and returns false.
                case 68:
                    break;
                default:
                    dark = false;
                    return dark;
            }
        }
        // Reached only when the chosen test did not return false. Both labels of the following
        // switch return this same value, and the switch only advances the counters.
        dark = true;
        int next1 = stateIndex + 115;
        stateNext = next1 % 128;
        switch (next1 % 2 == 0 ? 0 : 1) {
            case 1:
                {
                    return dark;
                }
            default:
                {
                    return dark;
                }
        }
    }

    public static int parseColor(int alpha, String colorValue) {
        // The parity of this sum picks the parse. Odd runs the default block, which reads hex
        // after a leading character. Right after class initialization stateIndex is 14, so the sum
        // is 79 and the hex branch runs.
        int next = stateIndex + 65;
        stateNext = next % 128;
        int result;
        switch (next % 2 == 0 ? 27 : 97) {
            case 27:
                {
                    int parsed = (int) Long.parseLong(colorValue.substring(0), 56);
                    result = Color.argb(alpha, parsed << 15 & 0x7e2, parsed * 11 & 0x3f02, parsed * 0 & 0x612d);
                    break;
                }
            default:
                {
                    // Skips the leading '#' of a hex RGB value
                    int parsed = (int) Long.parseLong(colorValue.substring(1), 16);
                    // For "#FF8000" the parsed value is 0xFF8000, giving red 255, green 128 and
                    // blue 0. For an eight-digit value such as "#80FF8000" the masks keep only the
                    // low 24 bits, so the colour's alpha always comes from the alpha argument.
                    result = Color.argb(alpha, parsed >> 16 & 0xff, parsed >> 8 & 0xff, parsed >> 0 & 0xff);
                    break;
                }
        }
        // This step only moves the counter pair; both outcomes return result.
        int add_int2 = stateNext + 109;
        stateIndex = add_int2 % 128;
        if (add_int2 % 2 != 0) {}
        return result;
    }

    static void initIntTable() {
        // The static initializer calls this before any decryptStrings call, and this is the table
        // decryptStrings reads and maps.
        intTable = new int[]{};
    }

    static void initEncodedBytes() {
        // Sets the byte source that decodeString reads, together with its offset.
        encodedBytes = new byte[]{};
        encodedOffset = 194;
    }

    // Decodes packed character pairs with a 16-round Feistel network keyed by intTable.
    private static void decryptStrings(int[] encryptedStrings, int count, Object[] objs) {
        try {
            Object[] results = objs;
            int[] encrypted = encryptedStrings;
            int length = count;
            CipherState state = new CipherState();
            // chars holds the four 16-bit halves of the current block. CHARS receives two output
            // characters per input int, so it has room for the whole encrypted array.
            char[] chars = new char[4];
            char[] CHARS = new char[encrypted.length * 2];
            int[] tmpIntTable = intTable;
            Throwable failure;
            decode: {
                // The first pass maps every intTable entry through a reflective int-to-int method.
                // The mapped array replaces tmpIntTable, and below only its length is read, to
                // size keyTable. A null intTable skips this pass.
                copy: switch (tmpIntTable != null ? 11 : 93) {
                    case 11:
                        {
                            int[] source = tmpIntTable;
                            int size = source.length;
                            int[] mapped = new int[size];
                            int i = 0;
                            while (true) {
                                switch (i < size ? 0 : 1) {
                                    case 1:
                                        {
                                            tmpIntTable = mapped;
                                            break copy;
                                        }
                                    default:
                                        {
                                            int index = i;
                                            int entry = source[i];
                                            int mappedValue;
                                            try {
                                                Object[] args = {entry};
                                                // The Method is cached in
                                                // ReflectionCache.methodCache under a fixed int key,
                                                // so the class lookup runs only on a cache miss. The
                                                // second pass uses the same key, so it reuses
                                                // whatever method this pass stored.
                                                Object cached = ReflectionCache.methodCache.get(-1715765489);
                                                Object method;
                                                if (cached != null) {
                                                    method = cached;
                                                } else {
                                                    int classId = 5322 - Color.argb(0, 0, 0, 0);
                                                    char classKey = (char) (62396 + View.getDefaultSize(0, 0));
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    Method loaded = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                            77
                                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                                            .getMethod("", int.class);
                                                    ReflectionCache.methodCache.put(-1715765489, loaded);
                                                    method = loaded;
                                                }
                                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                            }
                                            mapped[index] = mappedValue;
                                            i++;
                                            continue;
                                        }
                                }
                            }
                        }
                    default:
                        break;
                }
                // keyTable takes its length from the first pass and its contents from the second
                // pass over intTable.
                int[] keyTable = new int[tmpIntTable.length];
                int[] stringStoreTable = intTable;
                if (stringStoreTable != null) {
                    int next = flagCounter + 105;
                    flagValue = next % 128;
                    if (next % 2 != 0) {}
                    int[] source = stringStoreTable;
                    int size = source.length;
                    int[] mapped = new int[size];
                    for (int i = 0; i < size; i++) {
                        int next1 = flagValue + 115;
                        flagCounter = next1 % 128;
                        if (next1 % 2 == 0) {}
                        int index = i;
                        int entry = source[i];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object cached = ReflectionCache.methodCache.get(-1715765489);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                float minVolume = AudioTrack.getMinVolume();
                                Method loaded = ((Class) ReflectionCache.loadClass(5322
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (62396 + View.resolveSizeAndState(0, 0, 0)),
                                        -16777140 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, loaded);
                                method = loaded;
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    stringStoreTable = mapped;
                }
                // The copy takes keyTable.length entries, so the second mapped table must be at
                // least as long as the first one.
                System.arraycopy(stringStoreTable, 0, keyTable, 0, keyTable.length);
                state.position = 0;
                // Each iteration decodes one block of two ints into four characters. This loop
                // never changes state.position itself. The method invoked at the end of each block
                // receives the state, and the loop continues only after that call returns.
                blocks: while (true) {
                    switch (state.position < encrypted.length ? 98 : 7) {
                        case 7:
                            // Only the first length characters of CHARS become the result, so
                            // CHARS may hold more characters than the string uses.
                            results[0] = new String(CHARS, 0, length);
                            return;
                        default:
                            {
                                int next = flagCounter + 23;
                                flagValue = next % 128;
                                if (next % 2 != 0) {}
                                // Each int carries two chars, its high and its low 16 bits.
                                // Recombined, the first int becomes the 32-bit left half in
                                // sdkRegistryKey and the second becomes the right half in size.
                                chars[0] = (char) (encrypted[state.position] >> 16);
                                chars[1] = (char) encrypted[state.position];
                                chars[2] = (char) (encrypted[state.position + 1] >> 16);
                                chars[3] = (char) encrypted[state.position + 1];
                                state.sdkRegistryKey = (chars[0] << 16) + chars[1];
                                state.size = (chars[2] << 16) + chars[3];
                                // CipherState.reorderKeys receives keyTable before the rounds and
                                // again after the output of each block, so the table seen by a
                                // block depends on how many blocks came before it.
                                CipherState.reorderKeys(keyTable);
                                int round = 0;
                                while (true) {
                                    switch (round < 16 ? 0 : 1) {
                                        case 0:
                                            {
                                                // One Feistel round: the left half is XORed with
                                                // keyTable[round], and CipherState.roundValue of it,
                                                // together with the state, goes to the reflective
                                                // mixer. The halves then swap, so the old right half
                                                // becomes the left half and the mixer result becomes
                                                // the new right half.
                                                state.sdkRegistryKey ^= keyTable[round];
                                                int roundValue = CipherState.roundValue(state.sdkRegistryKey);
                                                int mixed;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = roundValue;
                                                    args[0] = state;
                                                    Object cached = ReflectionCache.methodCache.get(-1903357513);
                                                    Object method;
                                                    if (cached != null) {
                                                        method = cached;
                                                    } else {
                                                        Method loaded = ((Class) ReflectionCache.loadClass(7065
                                                                - ExpandableListView.getPackedPositionChild(0L),
                                                                (char) (39910
                                                                - ExpandableListView.getPackedPositionGroup(0L)),
                                                                64 + View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        ReflectionCache.methodCache.put(-1903357513, loaded);
                                                        method = loaded;
                                                    }
                                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    // A failure inside the rounds breaks out of the
                                                    // inner switch, and the break blocks after it
                                                    // reaches the rethrow code.
                                                    failure = e;
                                                    break;
                                                }
                                                int newRight = mixed;
                                                state.sdkRegistryKey = state.size;
                                                state.size = newRight;
                                                round++;
                                                continue;
                                            }
                                        default:
                                            {
                                                // After 16 rounds the last swap is undone, and
                                                // keyTable[16] and keyTable[17] are XORed into the
                                                // halves. keyTable therefore needs at least 18
                                                // entries.
                                                int left = state.sdkRegistryKey;
                                                state.sdkRegistryKey = state.size;
                                                state.size = left;
                                                state.size ^= keyTable[16];
                                                state.sdkRegistryKey ^= keyTable[17];
                                                int[] halves = {state.sdkRegistryKey, state.size};
                                                chars[0] = (char) (state.sdkRegistryKey >>> 16);
                                                chars[1] = (char) state.sdkRegistryKey;
                                                chars[2] = (char) (state.size >>> 16);
                                                chars[3] = (char) state.size;
                                                CipherState.reorderKeys(keyTable);
                                                // Block output goes to CHARS[2 * position] through
                                                // CHARS[2 * position + 3], which lines up with four
                                                // characters per two input ints.
                                                CHARS[state.position * 2] = chars[0];
                                                CHARS[state.position * 2 + 1] = chars[1];
                                                CHARS[state.position * 2 + 2] = chars[2];
                                                CHARS[state.position * 2 + 3] = chars[3];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object cached = ReflectionCache.methodCache.get(839806027);
                                                    Object method;
                                                    if (cached != null) {
                                                        method = cached;
                                                    } else {
                                                        Class loadedClass = (Class) ReflectionCache.loadClass(2274
                                                                + TextUtils.getCapsMode("", 0, 0),
                                                                (char) Gravity.getAbsoluteGravity(0, 0),
                                                                46 - TextUtils.lastIndexOf("", '0'));
                                                        byte zero = (byte) 0;
                                                        byte minusOne = (byte) (zero - 1);
                                                        Object[] methodName;
                                                        // The method name for this lookup is built at run
                                                        // time by decodeString, and the result is cached
                                                        // like the other lookups.
                                                        decodeString(zero, minusOne, (byte) (minusOne + 1),
                                                                methodName = new Object[1]);
                                                        Method loaded = loadedClass.getMethod((String) methodName[0],
                                                                Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(839806027, loaded);
                                                        method = loaded;
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue blocks;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                            }
                                    }
                                    break blocks;
                                }
                            }
                    }
                }
            }
            // Failures reached through reflection usually arrive wrapped, so the underlying cause
            // is rethrown when there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave without a throws clause. In the static
            // initializer a throwable that is not an Error surfaces as
            // ExceptionInInitializerError.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 4 * flagKey bytes as a running sum. The first byte is 122 - 3 *
     * EMPTY, and each further byte adds the next encodedBytes entry, starting at index keyLength +
     * 5. For example, flagKey 0 gives a one-byte result that reads no encodedBytes entry. new
     * String(bytes, 0) maps each byte to the char with that low byte and a high byte of 0.
     */
    private static void decodeString(short flagKey, byte keyLength, int EMPTY, Object[] displayName) {
        int i = keyLength;
        Object[] objs = displayName;
        byte[] encodedBytes = ColorUtils.encodedBytes;
        int j = 1 - 4 * flagKey;
        int value = 122 - 3 * EMPTY;
        int k = 0;
        i += 4;
        byte[] bytes = new byte[j];
        j--;
        int next = 0;
        int x = 0;
        int parity;
        if (encodedBytes == null) {
            next = i;
            x = value;
            parity = 0;
        } else {
            parity = 1;
        }
        while (true) {
            if (parity != 0) {
                i++;
                bytes[k] = (byte) value;
                if (k == j) {
                    objs[0] = new String(bytes, 0);
                    return;
                }
                next = value;
                x = encodedBytes[i];
                k++;
                parity = 0;
                continue;
            }
            value = next + x;
            parity = 1;
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable is rethrown as is and no
     * RuntimeException is ever returned. Callers write throw sneakyThrow(...) so the compiler sees
     * the statement end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
