/*
 * Supplies label styling: two font sizes as constants and three strings that decodeString rebuilds
 * on every call. Each getter first advances one of the static counters stateA or stateB and
 * branches on the parity of the sum, so what a getter returns and which branch runs depend on
 * earlier calls from any instance. decodeString maps a static character table and xorKey through
 * reflected static methods cached in ReflectionCache.methodCache, swaps input character pairs for
 * table entries and XORs every output character with a fixed mask. decodeName supplies the
 * reflected method names from keyBytes, which the static initializer sets before any getter runs.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DefaultLabelStyle implements LabelStyle {
    /**
     * Shared by all instances and threads without locking; each getter writes (other counter +
     * constant) % 128 into one of them, so both stay within 0..127.
     */
    private static int stateA = 0;
    /**
     * decodeString reads seedA to pick the odd-length branch and writes its sums into seedB.
     */
    private static int seedA = 0;
    /**
     * Character table that decodeString maps element by element and then indexes as row * width +
     * column.
     */
    private static char[] table = {};
    /**
     * Read by decodeName; keyOffset is passed as all three of its arguments.
     */
    private static byte[] keyBytes;
    /**
     * Goes through the same reflected mapper as the table, and the mapped value becomes the row
     * width for every table index in decodeString.
     */
    private static char xorKey = '\ubc42';
    private static int seedB = 1;
    private static int stateB = 1;
    private static int keyOffset;

    static {
        // Runs before any static or instance use, so decodeName never reads keyBytes or keyOffset
        // before they are set.
        initKeyBytes();
    }

    @Override
    public int getTextFontSize() {
        // Example: stateA 0 gives next 95, which is odd, so the size is 16 and stateB becomes 95;
        // stateA 1 gives 96, which is even, and a size of 12.
        int next = stateA + 95;
        stateB = next % 128;
        int size;
        switch ((next % 2 == 0) ? 0 : 1) {
            case 1:
                size = 16;
                break;
            default:
                size = 12;
                break;
        }
        return size;
    }

    @Override
    public String getTextColor() {
        // With stateB at its initial 1, next is 94 and stateA becomes 94; stateB itself is not
        // changed here.
        int next = stateB + 93;
        stateA = next % 128;
        float minVolume = AudioTrack.getMinVolume();
        float minVolume2 = AudioTrack.getMinVolume();
        Object[] decoded = new Object[1];
        // The byte argument is 112 minus the sign of the minimum volume, and the count is 7 minus
        // it; a minimum of 0.0 gives 112 and 7.
        decodeString((byte) (112 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                7 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1), "", decoded);
        String intern = ((String) decoded[0]).intern();
        int after = stateB + 57;
        stateA = after % 128;
        // Both 93 and 57 are odd and stateB does not change in between, so an odd stateB makes
        // after even and returns the string, while an even stateB takes the throwing branch;
        // stateB 1 gives 58 and a return.
        switch (after % 2 != 0 ? 's' : 21) {
            case 21:
                return intern;
            default:
                // this branch deliberately throws a NullPointerException
                ((Object) null).hashCode();
                return intern;
        }
    }

    @Override
    public String getTextFontName() {
        String intern;
        // Odd next (an even stateA) decodes from base byte 91 and count 10, adjusted by the
        // platform terms; even next uses 56 and 65 shifted by them.
        int next = stateA + 99;
        stateB = next % 128;
        switch ((next % 2 == 0) ? 0 : 1) {
            case 1:
                Object[] decoded = new Object[1];
                decodeString((byte) (91 + View.resolveSize(0, 0)), 10 + (ViewConfiguration.getEdgeSlop() >> 16), "", decoded);
                intern = ((String) decoded[0]).intern();
                break;
            default:
                Object[] decoded2 = new Object[1];
                decodeString((byte) (56 >>> View.resolveSize(1, 1)), 65 >> (ViewConfiguration.getEdgeSlop() + 81), "", decoded2);
                intern = ((String) decoded2[0]).intern();
                break;
        }
        // stateA has not changed since next was computed, and 99 and 27 are both odd, so after has
        // the same parity as next. stateA 0 gives 99 and 27, the first decode and a return; stateA
        // 1 gives 100 and 28, the second decode and the throwing branch.
        int after = stateA + 27;
        stateB = after % 128;
        switch (after % 2 == 0 ? '\\' : 'D') {
            case 'D':
                return intern;
            default:
                // this branch deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
                return intern;
        }
    }

    @Override
    public String getHeadingTextColor() {
        int next = stateA + 67;
        stateB = next % 128;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] decoded = new Object[1];
        // The byte is 113 minus the sign of the process CPU time, and the count is 8 plus the sign
        // of the packed child position.
        decodeString((byte) (113 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                8 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", decoded);
        String intern = ((String) decoded[0]).intern();
        // stateA is unchanged and 67 and 103 are both odd, so an even stateA gives an odd sum and
        // a return, while an odd stateA reaches the division by zero; stateA 0 gives 103 and a
        // return.
        int after = stateA + 103;
        stateB = after % 128;
        switch (after % 2 == 0 ? (char) 1 : (char) 0) {
            case 1:
                // this branch deliberately throws an ArithmeticException
                int quotient = 61 / 0;
                return intern;
            default:
                return intern;
        }
    }

    @Override
    public int getHeadingTextFontSize() {
        // stateB 1 gives 18, which is even, so the size is 24 and stateA becomes 18; stateB 2
        // gives 19, which is odd, and a size of 41.
        int next = stateB + 17;
        stateA = next % 128;
        int size;
        switch (next % 2 != 0 ? '%' : '\b') {
            case '\b':
                size = 24;
                break;
            default:
                size = 41;
                break;
        }
        return size;
    }

    /**
     * Package-visible, so the static initializer and other code in the package can reset the key
     * bytes and the offset that decodeName reads each time it builds a method name.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 0;
    }

    // Decodes an obfuscated string with the character table and stores it in resultHolder[0].
    private static void decodeString(byte numChars, int numItems, String num, Object[] resultHolder) {
        // Every Throwable, checked or not, leaves through sneakyThrow unchanged, so callers need
        // no throws clause.
        try {
            char[] chars = num != null ? num.toCharArray() : null;
            byte k = numChars;
            int size2 = numItems;
            PairDecodeState paramValue = new PairDecodeState();
            char[] tmp = table;
            Throwable failure;
            decoding:
            {
                // When table is set, a mapped copy is built through the reflected method, and
                // later lookups read that copy; table itself is not modified.
                if (tmp != null) {
                    int length = tmp.length;
                    char[] temp1 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char mapped;
                        try {
                            Object[] args = {(int) tmp[i2]};
                            // Cache key -1569265965 is shared with the xorKey lookup below, so
                            // whichever path resolves the method first supplies it to the other,
                            // whatever class arguments the other path would pass.
                            Object cached = ReflectionCache.methodCache.get(-1569265965);
                            Method method;
                            if (cached != null) {
                                method = (Method) cached;
                            } else {
                                // resolve the character mapping method once and cache it
                                Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass(1726
                                        + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (25857 - View.MeasureSpec.getMode(0)),
                                        85 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte nameKey = (byte) keyOffset;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameKey, nameKey, name);
                                // The method is looked up by name with one int parameter and
                                // invoked with a null receiver, so it must be static; its
                                // Character result is unboxed into the copy.
                                method = mapperClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1569265965, method);
                            }
                            mapped = (Character) method.invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure here skips the rest of the labeled block and goes
                            // straight to the cause handling after it.
                            failure = e;
                            break decoding;
                        }
                        temp1[i2] = mapped;
                    }
                    tmp = temp1;
                }
                char[] arrayToFill = tmp;
                int nodesCount = size2;
                char decryptionKey = xorKey;
                char decryptedChar;
                try {
                    Object[] args = {(int) decryptionKey};
                    Object cached = ReflectionCache.methodCache.get(-1569265965);
                    Method method;
                    if (cached != null) {
                        method = (Method) cached;
                    } else {
                        int classId = 1726 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (25858 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                85 + TextUtils.getTrimmedLength(""));
                        byte nameKey = (byte) keyOffset;
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameKey, nameKey, name);
                        method = mapperClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1569265965, method);
                    }
                    // The mapped xorKey is the width w in every row * w + column index below; a
                    // width of zero would make the modulo steps throw ArithmeticException.
                    decryptedChar = (Character) method.invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] charsToDecrypt = chars;
                // The output length comes from numItems, not from num, so num must hold at least
                // numItems characters.
                char[] decryptedBytes = new char[nodesCount];
                // An odd count handles its last character alone. With seedA at 0, size3 is 5 and
                // odd, so nodesCount drops by one and that character becomes its code minus k; a
                // count of 7 writes index 6 here and leaves 0..5 for the pair loop.
                if (nodesCount % 2 != 0) {
                    int size3 = seedA + 5;
                    seedB = size3 % 128;
                    if (size3 % 2 == 0) {
                        nodesCount += 66;
                        decryptedBytes[nodesCount] = (char) (charsToDecrypt[nodesCount] << k);
                    } else {
                        nodesCount--;
                        decryptedBytes[nodesCount] = (char) (charsToDecrypt[nodesCount] - k);
                    }
                    int size = seedA + 79;
                    seedB = size % 128;
                }
                // Walks the input two characters at a time with paramValue.ThreeDS2ServiceInstance
                // as the index; a pair of identical characters is only shifted down by k.
                if (nodesCount > 1) {
                    paramValue.ThreeDS2ServiceInstance = 0;
                    while (paramValue.ThreeDS2ServiceInstance < nodesCount) {
                        int size5 = seedA + 57;
                        seedB = size5 % 128;
                        paramValue.get = charsToDecrypt[paramValue.ThreeDS2ServiceInstance];
                        paramValue.ThreeDS2Service = charsToDecrypt[paramValue.ThreeDS2ServiceInstance + 1];
                        if (paramValue.get == paramValue.ThreeDS2Service) {
                            decryptedBytes[paramValue.ThreeDS2ServiceInstance] = (char) (paramValue.get - k);
                            decryptedBytes[paramValue.ThreeDS2ServiceInstance + 1] = (char) (paramValue.ThreeDS2Service - k);
                        } else {
                            // For differing characters, the reflected call with key -1909805789
                            // receives paramValue and the width, and its integer result is
                            // compared with paramValue.getSDKVersion to choose one of three table
                            // lookups.
                            int firstIndex;
                            try {
                                Object[] args = {paramValue, paramValue, (int) decryptedChar, paramValue, paramValue,
                                        (int) decryptedChar, paramValue, paramValue, (int) decryptedChar, paramValue,
                                        paramValue, (int) decryptedChar, paramValue};
                                Object cached = ReflectionCache.methodCache.get(-1909805789);
                                Method method;
                                if (cached != null) {
                                    method = (Method) cached;
                                } else {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class<?>) ReflectionCache.loadClass(448
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (32826 + TextUtils.lastIndexOf("", '0', 0)),
                                            66 + Color.green(0)))
                                            .getMethod("", Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class);
                                    ReflectionCache.methodCache.put(-1909805789, method);
                                }
                                firstIndex = (Integer) method.invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // On a match, a second reflected call with key -456424696 gives the
                            // first table index directly, and the second index is row getWarnings
                            // with column getSDKVersion.
                            if (firstIndex == paramValue.getSDKVersion) {
                                int secondIndex;
                                try {
                                    Object[] args = {paramValue, paramValue, (int) decryptedChar, (int) decryptedChar,
                                            paramValue, paramValue, (int) decryptedChar, (int) decryptedChar,
                                            paramValue, (int) decryptedChar, paramValue};
                                    Object cached = ReflectionCache.methodCache.get(-456424696);
                                    Method method;
                                    if (cached != null) {
                                        method = (Method) cached;
                                    } else {
                                        method = ((Class<?>) ReflectionCache.loadClass(9838
                                                + TextUtils.indexOf("", '0', 0, 0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                76 + (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-456424696, method);
                                    }
                                    secondIndex = (Integer) method.invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int firstNode = secondIndex;
                                int secondNode = paramValue.getWarnings * decryptedChar + paramValue.getSDKVersion;
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance] = arrayToFill[firstNode];
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance + 1] = arrayToFill[secondNode];
                                int size7 = seedA + 81;
                                seedB = size7 % 128;
                            } else if (paramValue.initialize == paramValue.getWarnings) {
                                paramValue.createTransaction = (paramValue.createTransaction + decryptedChar - 1) % decryptedChar;
                                paramValue.getSDKVersion = (paramValue.getSDKVersion + decryptedChar - 1) % decryptedChar;
                                int firstNode = paramValue.initialize * decryptedChar + paramValue.createTransaction;
                                int secondNode = paramValue.getWarnings * decryptedChar + paramValue.getSDKVersion;
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance] = arrayToFill[firstNode];
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance + 1] = arrayToFill[secondNode];
                            } else {
                                // Otherwise the rows stay and the columns are exchanged: the first
                                // character takes row initialize with column getSDKVersion, and
                                // the second takes row getWarnings with column createTransaction.
                                int coordA = paramValue.initialize * decryptedChar + paramValue.getSDKVersion;
                                int coordB = paramValue.getWarnings * decryptedChar + paramValue.createTransaction;
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance] = arrayToFill[coordA];
                                decryptedBytes[paramValue.ThreeDS2ServiceInstance + 1] = arrayToFill[coordB];
                            }
                        }
                        // Advances by two after every pair, and nodesCount is even by this point,
                        // so the index lands exactly on it and the loop ends.
                        paramValue.ThreeDS2ServiceInstance += 2;
                    }
                }
                // The mask applies to every output character, including the one written for an odd
                // count.
                for (int i9 = 0; i9 < decryptedBytes.length; i9++) {
                    decryptedBytes[i9] = (char) (decryptedBytes[i9] ^ 0x359a);
                }
                resultHolder[0] = new String(decryptedBytes);
                return;
            }
            // reflective failures surface with their underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the key bytes and stores it in result[0].
    private static void decodeName(int base, byte index, short count, Object[] result) {
        // Starts at index 3*index+4 with first byte 65-4*base and length 1-4*count; each later
        // byte is the previous one minus key[keyIndex], with keyIndex advancing by one, so count
        // -1 gives five bytes that use four consecutive key bytes.
        int keyIndex = 3 * index + 4;
        int current = 65 - 4 * base;
        int length = 1 - 4 * count;
        int written = -1;
        byte[] key = keyBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (key == null) {
            previous = keyIndex;
            delta = current;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                written++;
                out[written] = (byte) current;
                if (written == last) {
                    // With a high byte of 0, String(byte[], int) turns each byte into the char
                    // with that value as its low byte, so every code stays within 0..255.
                    result[0] = new String(out, 0);
                    return;
                }
                previous = current;
                delta = key[keyIndex];
                emit = false;
                continue;
            }
            keyIndex++;
            current = previous - delta;
            emit = true;
        }
    }

    /**
     * The cast to T is erased, so thrown leaves unchanged even when it is a checked exception; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
