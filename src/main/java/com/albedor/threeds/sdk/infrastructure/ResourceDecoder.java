/*
 * Turns a built-in table of encoded chars into strings, and turns one of those strings into a
 * Bitmap. The static initializer runs initKeys and loadChars before any decoding, because
 * decodeString reads encodedChars and keySeed, and buildKeyName reads keyBytes. It then decodes
 * one string into logoData. decodeLogo decodes a second string from the same table, Base64-decodes
 * it and hands the bytes to BitmapFactory. decodeString does the per-char work through three
 * static helper methods found by reflection, and caches each Method in ReflectionCache.methodCache
 * so each lookup is paid once per id.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Has no instance fields; decodeLogo is the only instance method, and everything it relies on is
 * static state filled when the class initializes.
 */
@SuppressWarnings("squid:S2973")
class ResourceDecoder {

    /**
     * Decoded once by the static initializer and interned, so it is the same object as any equal
     * interned String.
     */
    private static final String logoData;

    /**
     * Source table for decodeString, 6400 chars long; each call reads one char per output
     * position, starting from its chunkSize argument.
     */
    private static char[] encodedChars;

    /**
     * Passed unchanged as the third argument of the second per-char helper for every position, so
     * changing it alters every decoded string.
     */
    private static long keySeed;

    /**
     * stateA and stateB are always set as (other + positive constant) % 128 and start at 0 and 1,
     * so they stay in 0..127.
     */
    private static int stateA;

    private static int stateB;

    /**
     * counterA and counterB follow the same scheme inside decodeString; the parity of counterB +
     * 93 picks the per-char body and counterA + 17 picks the copy-pass body.
     */
    private static int counterA;

    private static int counterB;

    /**
     * Read by buildKeyName, which subtracts these bytes from a running value to form each name
     * character after the first.
     */
    private static byte[] keyBytes;

    private static int keyOffset;

    static {
        // Order matters: decoding below reads encodedChars and keySeed set by loadChars, and
        // reflective name building reads keyBytes set here.
        initKeys();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        loadChars();
        Object[] o;
        // Color.green(0) and Color.argb(0, 0, 0, 0) are both 0, so length is 6400 and the seed
        // char is 5273; the timeout shifted right by 16 is 0 for any value below 65536, which
        // makes reading start at encodedChars[0].
        decodeString(6400 + Color.green(0), (char) (5273 - Color.argb(0, 0, 0, 0)),
                ViewConfiguration.getKeyRepeatTimeout() >> 16, o = new Object[1]);
        // decodeString stores a String in o[0] whenever it returns normally; if it throws, the
        // initializer fails and later uses of the class raise ExceptionInInitializerError or
        // NoClassDefFoundError.
        logoData = ((String) o[0]).intern();
        int next = stateA + 61;
        stateB = next % 128;
        if (next % 2 == 0) {}
    }

    public Bitmap decodeLogo() {
        // Advances stateA from stateB, keeping it in 0..127.
        int step = stateB + 53;
        stateA = step % 128;
        if (step % 2 != 0) {}
        Object[] o;
        // Decodes another 6400-char string from the same table; MeasureSpec.getMode(0) is 0, so
        // reading starts at encodedChars[0], while the seed char is taken from a platform call
        // rather than a constant.
        decodeString(6400 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (5274 + (byte) KeyEvent.getModifierMetaStateMask()), View.MeasureSpec.getMode(0),
                o = new Object[1]);
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException, which reaches the caller.
        byte[] data = Base64.decode(((String) o[0]).intern(), 0);
        // BitmapFactory returns null rather than throwing when the bytes are not a supported
        // image, so callers must handle a null result.
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        int next = stateB + 5;
        stateA = next % 128;
        switch (next % 2 != 0 ? 70 : 73) {
            // An even next value selects this case and the bitmap is returned directly.
            case 73:
                return imageBitmap;
            default:
                try {
                    ((Object) null).hashCode();
                    return imageBitmap;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @SuppressWarnings({"squid:S134", "squid:S3776"})
    static void loadChars() {
        try {
            // Exactly 6400 chars are copied; ByteBuffer is big-endian by default, so each char is
            // built from two consecutive Latin-1 bytes, high byte first, consuming 12800 bytes of
            // the literal.
            char[] tmp = new char[6400];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(tmp, 0, 6400);
            // Assigned only after the copy succeeds, so a failed read leaves encodedChars
            // unchanged.
            encodedChars = tmp;
            keySeed = -3484188350814662901L;
        } catch (Throwable e) {
            // getBytes declares UnsupportedEncodingException; sneakyThrow rethrows it, or any
            // other failure, unchanged and undeclared, and because this runs during class
            // initialization the class then fails to initialize.
            throw sneakyThrow(e);
        }
    }

    static void initKeys() {
        // buildKeyName indexes this array from blockNumber + 5 onward for every name character
        // after the first.
        keyBytes = new byte[]{};
        keyOffset = 160;
    }

    // Decodes `length` chars from encodedChars; the helper methods are resolved by reflection
    // and cached in ReflectionCache.methodCache under fixed ids.
    @SuppressWarnings({"squid:S134", "squid:S3776"})
    private static void decodeString(int length, char seed, int chunkSize, Object[] buffer) {
        // Works in two passes over positions 0..length-1, with callback.getWarnings as the shared
        // position: the first pass fills result with one long per position, and the second narrows
        // each long to a char. Neither loop increments getWarnings itself. Each pass advances only
        // through the third reflective helper, which receives callback twice; if that helper did
        // not move the position, the loop would not end.
        try {
            DecodePositionCursor callback = new DecodePositionCursor();
            // A length of 0 skips both passes and yields an empty string; a negative length throws
            // NegativeArraySizeException, which the outer catch rethrows.
            long[] result = new long[length];
            callback.getWarnings = 0;
            // Only the counterB update has an effect here; both cases just break.
            int branch = counterA + 79;
            counterB = branch % 128;
            switch (branch % 2 == 0 ? 29 : 64) {
                case 64:
                    {
                        break;
                    }
                default:
                    {
                        break;
                    }
            }
            while (true) {
                Throwable failure;
                // Case 1 handles positions still to decode; once getWarnings reaches length, the
                // default case runs the copy pass. A plain break out of this switch happens only
                // after a reflective failure, and it falls through to the rethrow below.
                decoding: switch (callback.getWarnings < length ? 1 : 0) {
                    case 1:
                        {
                            int step = counterB + 93;
                            counterA = step % 128;
                            // An odd step reads backwards from chunkSize and an even step reads
                            // forwards; with chunkSize 10 at position 3, the odd body reads index
                            // 7 and the even body reads index 13.
                            if (step % 2 != 0) {
                                int index = callback.getWarnings;
                                char encoded = encodedChars[chunkSize - callback.getWarnings];
                                long value;
                                try {
                                    // The char widens to an int in 0..65535 and is boxed; the
                                    // helper's result is unboxed as a Long.
                                    Object[] args = {(int) encoded};
                                    // Lookup-or-resolve: the first call with this id finds
                                    // nothing, builds the Method and stores it, and later calls
                                    // from either body reuse it, so the alternative resolution
                                    // code only matters for the first call.
                                    Object cached = ReflectionCache.methodCache.get(1471168807);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        int classId = 3238 + (android.os.Process.myTid() >> 22);
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        // The class arguments mix base constants with platform
                                        // calls; the ternary maps degrees to its sign, so a 0.0
                                        // result gives 48 - 0 = 48.
                                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                                48 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] name;
                                        // With sectors 0, buildKeyName returns a one-character
                                        // name derived only from keyHash, without reading
                                        // keyBytes.
                                        buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                        // getMethod finds only public methods, and invoking with a
                                        // null receiver works only for a static method.
                                        Method method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(1471168807, method);
                                        target = method;
                                    }
                                    value = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    // Records the failure and leaves the switch; Method.invoke
                                    // wraps a helper's own exception in InvocationTargetException,
                                    // and the rethrow below unwraps it.
                                    failure = e;
                                    break;
                                }
                                long position = callback.getWarnings;
                                long seedValue = keySeed;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    // Arguments go in as (value, position, keySeed, seed),
                                    // matching the (long, long, long, int) lookup; seed is passed
                                    // as its int code.
                                    args[3] = (int) seed;
                                    args[2] = seedValue;
                                    args[1] = position;
                                    args[0] = value;
                                    Object cached = ReflectionCache.methodCache.get(-419241590);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        Method method = ((Class) ReflectionCache.loadClass(7782
                                                + TextUtils.lastIndexOf("", '0'),
                                                (char) (50704 - View.combineMeasuredStates(0, 0)),
                                                63 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-419241590, method);
                                        target = method;
                                    }
                                    decoded = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                // index was captured before the third helper runs, so the value
                                // lands at the position its source char came from.
                                result[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    // The same callback fills both arguments; nothing else in the
                                    // loop changes getWarnings, so progress rests on this call.
                                    args[1] = callback;
                                    args[0] = callback;
                                    Object cached = ReflectionCache.methodCache.get(-910115469);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        Class owner = (Class) ReflectionCache.loadClass(2439
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                (char) (27780 + Color.red(0)),
                                                47 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name;
                                        // keyHash 0 gives a start value 3 lower than the int
                                        // helper's name uses, so the two looked-up names differ.
                                        buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                        Method method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-910115469, method);
                                        target = method;
                                    }
                                    ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            } else {
                                int index = callback.getWarnings;
                                char encoded = encodedChars[chunkSize + callback.getWarnings];
                                long value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object cached = ReflectionCache.methodCache.get(1471168807);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(3238
                                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                48 + ExpandableListView.getPackedPositionGroup(0L));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] name;
                                        buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                        Method method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(1471168807, method);
                                        target = method;
                                    }
                                    value = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                long position = callback.getWarnings;
                                long seedValue = keySeed;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = seedValue;
                                    args[1] = position;
                                    args[0] = value;
                                    Object cached = ReflectionCache.methodCache.get(-419241590);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        // Only the argument expressions differ from the odd body;
                                        // the Method cached under this id is shared by both.
                                        int classId = 7780 - TextUtils.indexOf("", '0', 0, 0);
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Method method = ((Class) ReflectionCache.loadClass(classId,
                                                (char) (50704 + (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1)),
                                                63 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-419241590, method);
                                        target = method;
                                    }
                                    decoded = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                result[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = callback;
                                    args[0] = callback;
                                    Object cached = ReflectionCache.methodCache.get(-910115469);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        int classId = 2439 + View.combineMeasuredStates(0, 0);
                                        float complexValue = TypedValue.complexToFloat(0);
                                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                                (char) (27780
                                                + (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                                46 - android.os.Process.getGidForName(""));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name;
                                        buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                        Method method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-910115469, method);
                                        target = method;
                                    }
                                    ((Method) target).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            // Jumps back to re-test the position against length.
                            continue;
                        }
                    default:
                        {
                            char[] decodedString = new char[result.length];
                            // Resets the shared position so the copy pass starts at index 0.
                            callback.getWarnings = 0;
                            while (true) {
                                switch (callback.getWarnings < length ? 46 : 44) {
                                    case 46:
                                        {
                                            int step = counterA + 17;
                                            counterB = step % 128;
                                            // Both cases copy the same element and advance through
                                            // the third helper.
                                            switch (step % 2 == 0 ? 56 : 14) {
                                                case 14:
                                                    // The cast keeps only the low 16 bits, so a decoded
                                                    // value of 0x12345 becomes char 0x2345.
                                                    decodedString[callback.getWarnings] = (char) (int) result[callback.getWarnings];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = callback;
                                                        args[0] = callback;
                                                        Object cached = ReflectionCache.methodCache.get(-910115469);
                                                        Object target;
                                                        if (cached != null) {
                                                            target = cached;
                                                        } else {
                                                            int classId = 2440 + TextUtils.lastIndexOf("", '0', 0);
                                                            char classKey = (char) (27780 - (android.os.Process.myTid() >> 22));
                                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                            Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                                                    47 - (packedPosition < 0L ? -1
                                                                    : packedPosition == 0L ? 0 : 1));
                                                            byte first = (byte) 0;
                                                            byte second = first;
                                                            Object[] name;
                                                            buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                                            Method method = owner.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-910115469,
                                                                    method);
                                                            target = method;
                                                        }
                                                        ((Method) target).invoke(null, args);
                                                        // Re-enters the copy loop to test the next position.
                                                        continue;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        // Leaves the parity switch and reaches break
                                                        // decoding, carrying the failure to the rethrow.
                                                        break;
                                                    }
                                                default:
                                                    decodedString[callback.getWarnings] = (char) (int) result[callback.getWarnings];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = callback;
                                                        args[0] = callback;
                                                        Object cached = ReflectionCache.methodCache.get(-910115469);
                                                        Object target;
                                                        if (cached != null) {
                                                            target = cached;
                                                        } else {
                                                            Class owner = (Class) ReflectionCache.loadClass(2439
                                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                                    (char) (27780 - View.MeasureSpec.getSize(0)),
                                                                    47
                                                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                            byte first = (byte) 0;
                                                            byte second = first;
                                                            Object[] name;
                                                            buildKeyName(first, second, (byte) (second - 1), name = new Object[1]);
                                                            Method method = owner.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-910115469,
                                                                    method);
                                                            target = method;
                                                        }
                                                        ((Method) target).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break;
                                                    }
                                                    try {
                                                        int size = ((Object[]) null).length;
                                                        continue;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                            }
                                            // Reached only after an inner break recorded a
                                            // failure; it exits the outer switch to the failure
                                            // handling.
                                            break decoding;
                                        }
                                    default:
                                        // Every position is filled once getWarnings reaches
                                        // length; the String goes out through buffer[0] because
                                        // the method returns void.
                                        buffer[0] = new String(decodedString);
                                        return;
                                }
                            }
                        }
                }
                // Reflective calls wrap the real error; rethrow its cause when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Failures without a cause, such as a NoSuchMethodException from getMethod, are
                // rethrown as they are.
                throw failure;
            }
        } catch (Throwable e) {
            // Every Throwable, including an unwrapped cause or a checked exception, leaves through
            // sneakyThrow with its original type, even though none is declared.
            throw sneakyThrow(e);
        }
    }

    // Builds a method name from keyBytes and stores it in buffer[0].
    @SuppressWarnings("squid:S134")
    private static void buildKeyName(short keyHash, short sectors, short blockNumber, Object[] buffer) {
        // The output has 3 * sectors + 1 bytes. The first byte is 3 * keyHash + 97, and each later
        // byte k is byte k-1 minus keyBytes[blockNumber + 4 + k], truncated to a byte. With
        // sectors 0, the first byte is stored and the method returns before keyBytes is read.
        int keysOffset = blockNumber;
        int jumpNumber = 0;
        byte[] keysBlock = keyBytes;
        int magicNumber = 3 * keyHash;
        magicNumber += 97;
        keysOffset += 4;
        // index serves first as the buffer size (after the increment) and then as the last write
        // position (after the decrement).
        int index = 3 * sectors;
        index++;
        byte[] signatureBuffer = new byte[index];
        index--;
        int keyByte = 0;
        int nextByte = 0;
        int writeNext;
        // With a null array, the first subtract step sets the start value to index - keysOffset
        // instead of 3 * keyHash + 97.
        if (keysBlock == null) {
            keyByte = index;
            nextByte = keysOffset;
            writeNext = 0;
        } else {
            writeNext = 1;
        }
        // Alternates two steps: a write step stores the current byte and fetches the next key
        // byte, then a subtract step computes the next value.
        while (true) {
            if (writeNext != 0) {
                keysOffset++;
                signatureBuffer[jumpNumber] = (byte) magicNumber;
                if (jumpNumber == index) {
                    // The hibyte constructor puts 0 in the high byte of every char, so each byte
                    // becomes a char from 0 to 255, and negative bytes map to 128..255.
                    buffer[0] = new String(signatureBuffer, 0);
                    return;
                }
                keyByte = magicNumber;
                jumpNumber++;
                // keysOffset was incremented before this read, so the first key byte used is at
                // blockNumber + 5.
                nextByte = keysBlock[keysOffset];
                writeNext = 0;
                continue;
            }
            magicNumber = keyByte + -nextByte;
            writeNext = 1;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is unchecked under erasure,
     * so the original Throwable is thrown unchanged; the RuntimeException return type lets callers
     * write throw sneakyThrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
