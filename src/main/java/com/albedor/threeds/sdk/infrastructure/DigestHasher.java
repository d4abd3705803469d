/*
 * Turns a string into a hexadecimal digest string. hash gets a MessageDigest by reflectively
 * invoking a method on the object given to the constructor, builds a String.format pattern from
 * two pieces that decodeString produces, and formats the digest read as a positive BigInteger.
 * decodeString maps a static character table and a row width through a reflectively loaded char
 * method, then rebuilds text pair by pair from rows and columns of that table; decodeBytes
 * supplies the method names it looks up. Reflected methods are kept in ReflectionCache.methodCache
 * under fixed int keys, so class loading and lookup happen only on a cache miss.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHasher {

    /**
     * Receiver of the reflective call in hash; its result is cast to MessageDigest, so a method
     * that returns anything else ends in a ClassCastException that hash rethrows.
     */
    private final Object digestFactory;
    /**
     * Character table that decodeString copies and maps entry by entry, then reads as rows of the
     * mapped width, at position row * width + column.
     */
    private static char[] encodedTable;
    /**
     * Mapped through the same reflected method as the table entries to give the row width used in
     * every index computation of decodeString.
     */
    private static char tableWidthKey;
    /**
     * Receives (flowSeed + 31) % 128 on each hash call.
     */
    private static int flowState;
    /**
     * Set to 1 in the static block and not changed in this class, so the step in hash is always
     * 32.
     */
    private static int flowSeed;
    /**
     * Receives each step value of decodeString's branch checks, modulo 128.
     */
    private static int decodeFlowState;
    /**
     * Stays 1 in this class, so decodeString's steps are 90, 34 and 66, all even, and its two
     * branch checks each take their even path.
     */
    private static int decodeFlowSeed;
    /**
     * Delta bytes for decodeBytes: each byte after the first adds the next entry to the byte
     * before it.
     */
    private static byte[] dataBytes;
    private static int dataOffset;

    static {
        // Fills the byte data for decodeBytes before the other static fields are assigned.
        initStaticData();
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        encodedTable = new char[]{};
        tableWidthKey = '\ubc45';
    }

    public DigestHasher(Object digestFactory) {
        this.digestFactory = digestFactory;
    }

    /**
     * Hashes the given text and returns the digest as a formatted hexadecimal string,
     * or an empty string when the digest algorithm is not available.
     */
    public String hash(String s) {
        // The outer try turns any throwable into an undeclared rethrow; the inner one catches only
        // a missing algorithm, which becomes an empty result.
        try {
            String result;
            try {
                Object factory = digestFactory;
                byte algorithmKey = (byte) (34 + (android.os.Process.getThreadPriority(0) + 20 >> 6));
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] algorithmOut = new Object[1];
                decodeString(algorithmKey, 3 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "",
                        algorithmOut);
                // Interned so that equal decoded strings share one instance.
                String algorithm = ((String) algorithmOut[0]).intern();
                MessageDigest digest;
                try {
                    Object[] args = {algorithm};
                    // Cache lookup first; only on a miss is the class loaded, getSDKVersion looked
                    // up with one String parameter, and the Method stored under the same key for
                    // later calls.
                    Object cached = ReflectionCache.methodCache.get(483203809);
                    Method method;
                    if (cached != null) {
                        method = (Method) cached;
                    } else {
                        method = ((Class<?>) ReflectionCache.loadClass(4849
                                + (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (45769 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                61 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("getSDKVersion", String.class);
                        ReflectionCache.methodCache.put(483203809, method);
                    }
                    // Invoked on digestFactory with the decoded algorithm name as its only
                    // argument.
                    digest = (MessageDigest) method.invoke(factory, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in an InvocationTargetException;
                    // causeOf unwraps it, so a NoSuchAlgorithmException reaches the inner catch
                    // and hash returns an empty string.
                    throw causeOf(e);
                }
                // UTF-8 makes the hashed bytes the same on every platform, whatever its default
                // charset.
                byte[] input = s.getBytes(StandardCharsets.UTF_8);
                digest.update(input, 0, input.length);
                byte[] hashBytes = digest.digest();
                // Signum 1 reads the bytes as an unsigned magnitude, so a first byte of 0x80 or
                // higher still gives a positive number and no minus sign.
                BigInteger number = new BigInteger(1, hashBytes);
                StringBuilder builder = new StringBuilder();
                Object[] prefixOut = new Object[1];
                // The prefix and suffix pieces are decoded anew on each call, not stored.
                decodeString((byte) (55 + (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        2 - KeyEvent.normalizeMetaState(0), "", prefixOut);
                // Two hex digits per byte: a 32-byte digest appends 64 between the two decoded
                // pieces.
                builder.append(((String) prefixOut[0]).intern()).append(hashBytes.length << 1);
                Object[] suffixOut = new Object[1];
                decodeString((byte) (96 + ExpandableListView.getPackedPositionChild(0L)),
                        1 + (android.os.Process.myPid() >> 22), "", suffixOut);
                // The whole pattern, prefix piece plus digit count plus suffix piece, is the
                // format, and the number is its only argument.
                result = String.format(builder.append(((String) suffixOut[0]).intern()).toString(), number);
            } catch (NoSuchAlgorithmException e) {
                return "";
            }
            // With flowSeed at 1 the step is 32, so the check below is false and result is
            // returned.
            int step = flowSeed + 31;
            flowState = step % 128;
            if (step % 2 != 0) {
                // opaque branch: always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            return result;
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the static block; sets the delta bytes that decodeBytes reads and dataOffset.
     */
    static void initStaticData() {
        dataBytes = new byte[]{};
        dataOffset = 106;
    }

    /**
     * Decodes an obfuscated string by pair substitution over a character table;
     * the decoded string is stored in out[0].
     */
    private static void decodeString(byte key, int length, String text, Object[] out) {
        // The catch rethrows any failure unchanged, including an index error when length asks for
        // more characters than the text holds.
        try {
            char[] input = text != null ? text.toCharArray() : null;
            // Scratch state for the pair loop, holding the index, the two characters and their
            // rows and columns; it is also passed to the reflected helpers.
            CipherState state = new CipherState();
            // The table is mapped into a new array on each call, so the static table itself is
            // never changed.
            char[] table = encodedTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    // With decodeFlowSeed at 1 the step is 90 and even, so the loop takes the
                    // second path, mapping one slot and moving on to the next.
                    int step = decodeFlowSeed + 89;
                    decodeFlowState = step % 128;
                    if (step % 2 != 0) {
                        int target = position;
                        char mapped;
                        try {
                            Object[] args = {(int) table[position]};
                            Object cached = ReflectionCache.methodCache.get(-1569265965);
                            Method method;
                            if (cached != null) {
                                method = (Method) cached;
                            } else {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(1726
                                        + Gravity.getAbsoluteGravity(0, 0),
                                        (char) (25858 + MotionEvent.axisFromString("")),
                                        85 + (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                                // The method name comes from decodeBytes; the method takes an int
                                // and its result is unboxed as a Character.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1569265965, method);
                            }
                            mapped = (Character) method.invoke(null, args);
                        } catch (Throwable e) {
                            throw causeOf(e);
                        }
                        mappedTable[target] = mapped;
                        position >>>= 1;
                        continue;
                    }
                    int target = position;
                    char mapped;
                    try {
                        Object[] args = {(int) table[position]};
                        Object cached = ReflectionCache.methodCache.get(-1569265965);
                        Method method;
                        if (cached != null) {
                            method = (Method) cached;
                        } else {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(1726
                                    - TextUtils.getCapsMode("", 0, 0),
                                    (char) (25858 + (byte) KeyEvent.getModifierMetaStateMask()),
                                    85 - ExpandableListView.getPackedPositionType(0L));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1569265965, method);
                        }
                        mapped = (Character) method.invoke(null, args);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    mappedTable[target] = mapped;
                    position++;
                }
                // From here on, table refers to the mapped copy.
                table = mappedTable;
            }

            int count = length;
            char width;
            try {
                // The width is the mapped form of tableWidthKey, found through the same cached
                // method as the table entries.
                Object[] args = {(int) tableWidthKey};
                Object cached = ReflectionCache.methodCache.get(-1569265965);
                Method method;
                if (cached != null) {
                    method = (Method) cached;
                } else {
                    int classId = 1726 + (android.os.Process.myPid() >> 22);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                            (char) (25856 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            85 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1569265965, method);
                }
                width = (Character) method.invoke(null, args);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // The output holds length characters; pairs fill it two at a time from index 0.
            char[] decoded = new char[count];
            // an odd trailing character is shifted by the key on its own
            if (count % 2 != 0) {
                // Step 34 is even, so count drops by one and the last character is stored as input
                // minus key; for a length of 5, index 4 is set here and pairs 0–1 and 2–3 are set
                // below.
                int step = decodeFlowSeed + 33;
                decodeFlowState = step % 128;
                if (step % 2 != 0) {
                    count += 16;
                    decoded[count] = (char) (input[count] >> key);
                } else {
                    count--;
                    decoded[count] = (char) (input[count] - key);
                }
            }
            // A count of 0 or 1 skips the pairs; after the odd adjustment count is even, so index
            // + 1 stays below count.
            if (count > 1) {
                state.index = 0;
                while (state.index < count) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Equal characters bypass the table: each is simply shifted down by the key.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - key);
                        decoded[state.index + 1] = (char) (state.second - key);
                    } else {
                        int column;
                        try {
                            // Arguments follow the parameter order of the reflected 13-parameter
                            // method: the state object in each Object slot and the width as int.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-1909805789);
                            Method method;
                            if (cached != null) {
                                method = (Method) cached;
                            } else {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class<?>) ReflectionCache.loadClass(447
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (32825 - (android.os.Process.myPid() >> 22)),
                                        66 + (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class);
                                ReflectionCache.methodCache.put(-1909805789, method);
                            }
                            // Its result is compared with secondColumn to choose one of three
                            // cases.
                            column = (Integer) method.invoke(null, args);
                        } catch (Throwable e) {
                            throw causeOf(e);
                        }
                        // Same-column case: a second reflected helper gives the first index, and
                        // the second character is read at secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            int step = decodeFlowSeed + 65;
                            decodeFlowState = step % 128;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-456424696);
                                Method method;
                                if (cached != null) {
                                    method = (Method) cached;
                                } else {
                                    method = ((Class<?>) ReflectionCache.loadClass(9837
                                            - View.resolveSizeAndState(0, 0, 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            76 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-456424696, method);
                                }
                                firstIndex = (Integer) method.invoke(null, args);
                            } catch (Throwable e) {
                                throw causeOf(e);
                            }
                            // With width 5, row 2 and column 3 this is 2 * 5 + 3 = 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // same row: step one column back, wrapping around
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            // Adding width before the modulo keeps the result non-negative: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last column.
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // different row and column: swap the columns
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            // Each character keeps its own row and takes the other's column; with
                            // width 5, positions (1,0) and (3,2) read indices 1 * 5 + 2 = 7 and 3
                            // * 5 + 0 = 15.
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves on to the next pair.
                    state.index += 2;
                }
            }
            // Every output character, the odd one included, is XORed with the same fixed mask
            // after substitution.
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] ^= 0x359a;
            }
            // The method returns nothing, so the caller reads the string from out[0].
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string from the encoded byte data; the result is stored in out[0].
     */
    private static void decodeBytes(byte offsetKey, short valueKey, byte lengthKey, Object[] out) {
        // Bytes are built as a running sum: the first is 65 + 3 * valueKey, and each later one
        // adds the next data entry, starting at index 4 - 2 * offsetKey, until 1 - 4 * lengthKey
        // bytes exist.
        byte[] data = dataBytes;
        int offset = 4 - 2 * offsetKey;
        int written = 0;
        int value = 3 * valueKey;
        value += 65;
        // Example: with lengthKey -1 the count is 5; from value 65 and data entries 2, 5, 1 and 3,
        // the bytes are 65, 67, 72, 73 and 76.
        int count = 1 - 4 * lengthKey;
        byte[] result = new byte[count];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (data == null) {
            previous = value;
            delta = offset;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                result[written++] = (byte) value;
                if (written == count) {
                    // new String(bytes, 0) puts each byte in the low half of a char whose high
                    // half is zero.
                    out[0] = new String(result, 0);
                    return;
                }
                previous = value;
                // The delta is read before offset advances, so entries are taken in order from the
                // start offset.
                delta = data[offset];
                emit = false;
                continue;
            }
            offset++;
            value = previous + delta;
            emit = true;
        }
    }

    /**
     * Returns the wrapped cause, as from a failing Method.invoke, or the throwable itself when it
     * has none.
     */
    private static Throwable causeOf(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave undeclared; callers write throw
     * sneakyThrow(t) so that the statement ends the branch, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
