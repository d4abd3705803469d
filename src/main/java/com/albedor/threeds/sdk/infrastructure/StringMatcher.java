/*
 * Compares strings for equality after stripping a key text that is recovered at run time by a
 * block decryption routine. matchesAny walks an array and defers to matchesPair, which decrypts
 * two keys through decryptString, removes each from both inputs with StringUtils.normalize and
 * compares the results. decryptString works on two characters at a time over sixteen rounds,
 * calling helper methods found by reflection and kept in ReflectionCache.methodCache;
 * buildKeyString produces the looked-up method name from the nameBytes table set by initKeys. The
 * counter fields are shared static state stepped by the matching and decryption methods and kept
 * modulo 128.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringMatcher {

    /**
     * Step counter for decryptString, updated from its mirror as (mirror + n) % 128, so after its
     * first update it stays in 0..127.
     */
    private static int decodeCounter;

    private static int decodeCounterMirror;

    /**
     * Step counter for the matching methods, paired with callCounterMirror the same way;
     * matchesAny turns its parity into a result.
     */
    private static int callCounter;

    private static int callCounterMirror;

    // Words of the key used by the decryption rounds
    private static char roundKey2;
    private static char roundKey3;
    private static char roundKey0;
    private static char roundKey1;

    private static byte[] nameBytes;
    private static int nameSeed;

    static {
        // initKeys runs first, then the counters and round keys are assigned; all must be set
        // before decryptString or buildKeyString run, since both read them.
        initKeys();
        decodeCounter = 0;
        decodeCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        roundKey2 = '\u1531';
        roundKey3 = '\ubd24';
        roundKey0 = '\uc8ec';
        roundKey1 = '\ube34';
    }

    /**
     * Two null inputs match, because normalize returns null unchanged and matches treats null as
     * equal to null; null against non-null does not match.
     */
    public static boolean matchesPair(String expected, String given) {
        int step = callCounterMirror + 3;
        callCounter = step % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] firstKey = new Object[1];
        // The length passed is the sign of the process CPU time: -1, 0 or 1.
        decryptString("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, firstKey);
        String normalizedExpected = StringUtils.normalize(expected, ((String) firstKey[0]).intern());
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] secondKey = new Object[1];
        // Here the length is one minus the sign of the converted degrees, so a value of 0.0 gives
        // a length of 1.
        decryptString("", 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), secondKey);
        boolean equals = StringUtils.matches(normalizedExpected,
                StringUtils.normalize(given, ((String) secondKey[0]).intern()));
        int next = callCounter + 79;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            // throws a NullPointerException on this path
            ((Object) null).hashCode();
        }
        return equals;
    }

    /**
     * Returns true as soon as matchesPair accepts an entry, which is tried only when
     * regardlessOfServer is set; matchesPair gets given first and the entry second. An empty
     * array, or no match, yields false.
     */
    public static boolean matchesAny(String[] expected, String given, boolean regardlessOfServer) {
        int step = callCounter + 125;
        callCounterMirror = step % 128;
        for (String str : expected) {
            if (regardlessOfServer && matchesPair(given, str)) {
                int hit = callCounter + 39;
                callCounterMirror = hit % 128;
                return true;
            }
            if (StringUtils.matches(given, str)) {
                int hit = callCounterMirror + 103;
                callCounter = hit % 128;
                // On an exact match the returned value is the parity of hit: with
                // callCounterMirror at 5, hit is 108 and the result is true; at 4, hit is 107 and
                // it is false.
                boolean result = hit % 2 == 0;
                int after = callCounter + 123;
                callCounterMirror = after % 128;
                return result;
            }
        }
        int end = callCounter + 123;
        callCounterMirror = end % 128;
        return false;
    }

    static void initKeys() {
        nameBytes = new byte[]{};
        nameSeed = 148;
    }

    /**
     * Writes the first length decoded characters to out[0]. In each round the high half is
     * replaced using the low half with roundKey0 and roundKey1, then the low half using the new
     * high half with roundKey2 and roundKey3.
     */
    private static void decryptString(String encoded, int length, Object[] out) {
        try {
            int step = decodeCounter + 95;
            decodeCounterMirror = step % 128;
            char[] charArray = encoded != null ? encoded.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[charArray.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Only the reflected call at the end of this body moves cursor.index, so whether the
            // loop ends depends on that call.
            while (cursor.index < charArray.length) {
                block[0] = charArray[cursor.index];
                block[1] = charArray[cursor.index + 1];
                // sum restarts at 58224 for each block and drops by 40503 per round; being an int
                // it goes negative, reaching 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                // sixteen rounds, each half mixed by a method looked up through reflection
                while (round < 16) {
                    int roundStep = decodeCounterMirror + 25;
                    decodeCounter = roundStep % 128;
                    char high = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4)
                    // + k), where the char cast keeps only the low 16 bits of the key XOR as k.
                    int mixedLow = block[0] + sum ^ (block[0] << 4) + (char) (int) (roundKey0 ^ 0xd592b58f68a71618L);
                    int shiftedLow = block[0] >>> 5;
                    char keyForHigh = roundKey1;
                    char newHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyForHigh;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) high;
                        // Both half-rounds read and fill the same cache entry, so whichever lookup
                        // runs first serves every later round.
                        Object cached = ReflectionCache.methodCache.get(-1175976305);
                        Object mixer;
                        if (cached != null) {
                            mixer = cached;
                        } else {
                            Class mixerClass = (Class) ReflectionCache.loadClass(3238
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) KeyEvent.keyCodeFromString(""), -16777168 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte sameZero = zero;
                            Object[] nameOut = new Object[1];
                            buildKeyString(zero, sameZero, sameZero, nameOut);
                            Method method = mixerClass.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(-1175976305, method);
                            mixer = method;
                        }
                        newHigh = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block[1] = newHigh;
                    char low = block[0];
                    // Reads the block[1] just replaced, so the two half-updates must keep this
                    // order.
                    int mixedHigh = block[1] + sum ^ (block[1] << 4) + (char) (int) (roundKey2 ^ 0xd592b58f68a71618L);
                    int shiftedHigh = block[1] >>> 5;
                    char keyForLow = roundKey3;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyForLow;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) low;
                        Object cached = ReflectionCache.methodCache.get(-1175976305);
                        Object mixer;
                        if (cached != null) {
                            mixer = cached;
                        } else {
                            Class mixerClass = (Class) ReflectionCache.loadClass(3238
                                    - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    48 - (android.os.Process.myPid() >> 22));
                            byte zero = (byte) 0;
                            byte sameZero = zero;
                            Object[] nameOut = new Object[1];
                            buildKeyString(zero, sameZero, sameZero, nameOut);
                            Method method = mixerClass.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(-1175976305, method);
                            mixer = method;
                        }
                        newLow = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block[0] = newLow;
                    sum -= 40503;
                    round++;
                    int nextStep = decodeCounterMirror + 33;
                    decodeCounter = nextStep % 128;
                }
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                // The finished pair is already stored; this helper receives cursor as both
                // arguments and is cached under its own key.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object cached = ReflectionCache.methodCache.get(-1104756208);
                    Object advance;
                    if (cached != null) {
                        advance = cached;
                    } else {
                        Method method = ((Class) ReflectionCache.loadClass(11563
                                - Gravity.getAbsoluteGravity(0, 0), (char) (25644 + Color.blue(0)),
                                49 + TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1104756208, method);
                        advance = method;
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // length must lie between 0 and decoded.length; 0 gives an empty string.
            String result = new String(decoded, 0, length);
            int endStep = decodeCounter + 117;
            decodeCounterMirror = endStep % 128;
            if (endStep % 2 == 0) {
                // throws a NullPointerException on this path
                int nullLength = ((Object[]) null).length;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so the throw here is never reached normally and only
            // marks the path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The first byte is 117 - 4 * valueSeed and each later byte is the previous one minus
     * table[offset], with offset starting at 4 * offsetSeed + 4. Output length is 3 * lengthSeed +
     * 1; with all seeds zero, as both callers pass, that is one byte, so the table is never
     * indexed.
     */
    private static void buildKeyString(int offsetSeed, int valueSeed, byte lengthSeed, Object[] out) {
        int value = 117 - 4 * valueSeed;
        int offset = 4 * offsetSeed;
        offset += 4;
        int last = 3 * lengthSeed;
        last++;
        int position = 0;
        byte[] table = nameBytes;
        byte[] bytes = new byte[last];
        last--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        // With a null table the first emit is skipped: previous takes the start value and delta
        // takes last, so the first byte written is value - last.
        if (table == null) {
            previous = value;
            delta = last;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                bytes[position] = (byte) value;
                if (position++ == last) {
                    // The constructor uses 0 as the high byte of every char, so each byte maps to
                    // the char with the same low 8 bits.
                    out[0] = new String(bytes, 0);
                    return;
                }
                previous = value;
                delta = table[offset];
                emit = false;
                continue;
            }
            offset++;
            value = previous + -delta;
            emit = true;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
