/*
 * Recovers strings at run time and uses them to rewrite input. decode asks decryptInto for a token
 * and, when the input lacks it, for two more strings, which it passes with the input to
 * StringUtils.replace. decryptInto turns a char array into a new one two chars at a time; each
 * pair goes through 16 rounds in which a reflectively found method, cached in
 * ReflectionCache.methodCache, computes each half from the other, a running sum and the char keys.
 * buildKeyString supplies that method's name from keyTable, and rethrow lets checked errors leave
 * decryptInto unchecked.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecoder5 {
    private static int counterA;
    private static int counterB = 1;

    /**
     * Returns the input unchanged when it contains the token; otherwise returns what
     * StringUtils.replace gives for the two recovered strings with a final argument of 1.
     */
    public String decode(String encoded) {
        int parity = 2 % 2;
        int i = counterA + 93;
        counterB = i % 128;
        Object[] tokenOut = new Object[1];
        decryptInto("", 6 + TextUtils.indexOf("", '0'), tokenOut);
        String token = ((String) tokenOut[0]).intern();
        // A true result maps to 0, which falls to the default branch and leaves encoded untouched;
        // false maps to case 1.
        switch (StringUtils.contains((CharSequence) encoded, (CharSequence) token) ? 0 : 1) {
            case 1: {
                Object[] midOut = new Object[1];
                decryptInto("", 4 + KeyEvent.normalizeMetaState(0), midOut);
                String mid = ((String) midOut[0]).intern();
                Object[] lowOut = new Object[1];
                // Color.alpha(0) is 0 because alpha is the top byte of the color int, so the
                // length requested here is 5.
                decryptInto("", 5 + Color.alpha(0), lowOut);
                String low = ((String) lowOut[0]).intern();
                encoded = StringUtils.replace(encoded, mid, low, 1);
                break;
            }
            default: {
                int j = counterB;
                counterA = (j + 37) % 128;
            }
        }
        return encoded;
    }

    /**
     * Signed byte deltas that buildKeyString subtracts one by one from its starting byte.
     */
    private static byte[] keyTable;
    private static int keyOffset;
    private static int stateA;
    private static int stateB;
    /**
     * charKeyC and charKeyD feed the half-round that updates pair[1]; charKeyA and charKeyB feed
     * the one that updates pair[0].
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    static {
        {
            byte[] tbl = new byte[]{};
            keyTable = tbl;
            keyOffset = 179;
        }
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        charKeyA = '\u3228';
        charKeyB = '\u64ee';
        charKeyC = '\u4aff';
        charKeyD = '\u48ab';
    }

    /**
     * Builds a char array as long as s and stores its first outLen chars as a String in out[0],
     * which serves as the return slot; outLen must not exceed that length or the String
     * constructor throws.
     */
    private static void decryptInto(String ignored, int outLen, Object[] out) {
        try {
            String s = ignored;
            Object[] result = out;
            int parity = 2 % 2;
            char[] input;
            switch (s != null ? (char) 64 : 'O') {
                case 64: {
                    int k = stateB;
                    stateA = (k + 125) % 128;
                    if ((k + 125) % 2 != 0) {
                        input = s.toCharArray();
                        int dummy = 1 / 0;
                    } else {
                        input = s.toCharArray();
                    }
                    break;
                }
                default:
                    input = null;
                    break;
            }
            int outPos = outLen;
            // The cursor's position indexes both input and output, and the outer loop ends once it
            // reaches input.length.
            DecodeCursor accessor = new DecodeCursor();
            char[] output = new char[input.length];
            accessor.position = 0;
            char[] pair = new char[2];
            int parity2 = 2 % 2;
            while (true) {
                if (accessor.position < input.length) {
                    int k1 = stateB + 37;
                    stateA = k1 % 128;
                    if (k1 % 2 != 0) {
                        pair[0] = input[accessor.position];
                        pair[0] = input[accessor.position << 0];
                    } else {
                        // Reads two neighbouring chars, so the loop works on pairs and expects an
                        // even-length input.
                        pair[0] = input[accessor.position];
                        pair[1] = input[accessor.position + 1];
                    }
                    // sum starts at 58224 and falls by 40503 after each round, with both
                    // half-rounds of a round seeing the same value; int arithmetic lets it go
                    // negative, reaching -589824 after 16 rounds.
                    int sum = 58224;
                    int pad = 0;
                    int chk = parity2;
                    while (true) {
                        // On the seventeenth pass the else branch writes the pair out and breaks
                        // to the next pair.
                        if (pad < 16) {
                            int right = pair[1];
                            char ck = charKeyC;
                            {
                                char outA0;
                                try {
                                    Object[] invArgs = new Object[4];
                                    invArgs[0] = right;
                                    // Since + binds tighter than ^, this is (pair[0] + sum) XOR
                                    // ((pair[0] << 4) + key), where key is the low 16 bits left by
                                    // the char cast of charKeyC XOR the long constant.
                                    invArgs[1] = (pair[0] + sum)
                                            ^ (pair[0] << 4)
                                            + (char) (ck ^ 0xd592b58f68a71618L);
                                    invArgs[2] = pair[0] >>> 5;
                                    invArgs[3] = (int) charKeyD;
                                    // The round function is resolved reflectively once and cached
                                    Object cached = ReflectionCache.methodCache
                                            .get(-1175976305);
                                    Object ret;
                                    if (cached != null) {
                                        ret = cached;
                                    } else {
                                        // The class comes from ReflectionCache.loadClass and the
                                        // name from buildKeyString; the method must be static,
                                        // take four ints and return a char, since it is invoked
                                        // with a null receiver and its result is cast to
                                        // Character.
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                                3238 + KeyEvent.normalizeMetaState(0),
                                                (char) (0 + TextUtils.getCapsMode("", 0, 0)),
                                                48 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte b = (byte) 0;
                                        byte c = b;
                                        Object[] tmp = new Object[1];
                                        buildKeyString(b, c, c, tmp);
                                        Method m = cls.getMethod((String) tmp[0], int.class,
                                                int.class, int.class, int.class);
                                        ReflectionCache.methodCache
                                                .put(-1175976305, m);
                                        ret = m;
                                    }
                                    outA0 = (Character) ((Method) ret).invoke(null, invArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) throw cause;
                                    throw e;
                                }
                                // pair[1] is replaced before the second half-round reads it, so
                                // the update of pair[0] uses the new pair[1].
                                pair[1] = outA0;
                            }
                            int l1 = pair[0];
                            char ck2 = charKeyA;
                            {
                                char outA1;
                                try {
                                    Object[] invArgs = new Object[4];
                                    invArgs[0] = l1;
                                    invArgs[1] = (pair[1] + sum)
                                            ^ (pair[1] << 4)
                                            + (char) (ck2 ^ 0xd592b58f68a71618L);
                                    invArgs[2] = pair[1] >>> 5;
                                    invArgs[3] = (int) charKeyB;
                                    Object cached = ReflectionCache.methodCache
                                            .get(-1175976305);
                                    Object ret;
                                    if (cached != null) {
                                        ret = cached;
                                    } else {
                                        // Thread priorities range from -20 to 19, so adding 20 and
                                        // shifting right by 6 yields 0 and the first argument
                                        // stays 3238, as in the other half-round.
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                                3238 + (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (1 + TextUtils.indexOf("", '0', 0)),
                                                49
                                                        + ExpandableListView.getPackedPositionChild(
                                                                0L));
                                        byte b = (byte) 0;
                                        byte c = b;
                                        Object[] tmp = new Object[1];
                                        buildKeyString(b, c, c, tmp);
                                        Method m = cls.getMethod((String) tmp[0], int.class,
                                                int.class, int.class, int.class);
                                        ReflectionCache.methodCache
                                                .put(-1175976305, m);
                                        ret = m;
                                    }
                                    outA1 = (Character) ((Method) ret).invoke(null, invArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) throw cause;
                                    throw e;
                                }
                                pair[0] = outA1;
                            }
                            sum -= 40503;
                            pad++;
                        } else {
                            // After the last round both transformed chars go back to the positions
                            // they were read from.
                            output[accessor.position] = pair[0];
                            output[accessor.position + 1] = pair[1];
                            try {
                                Object dummy = accessor;
                                Object[] invArgs2 = new Object[2];
                                invArgs2[1] = dummy;
                                invArgs2[0] = dummy;
                                // Advances the cursor through a reflectively resolved helper
                                Object cached2 = ReflectionCache.methodCache
                                        .get(-1104756208);
                                Method meth;
                                if (cached2 != null) {
                                    meth = (Method) cached2;
                                } else {
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                            11563 + Gravity.getAbsoluteGravity(0, 0),
                                            (char) (25644 + KeyEvent.getDeadChar(0, 0)),
                                            49 + View.resolveSizeAndState(0, 0, 0));
                                    Method m = cls.getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1104756208, m);
                                    meth = m;
                                }
                                // position is not changed anywhere else here, so the outer loop
                                // can only move on and end through this call, which gets the
                                // cursor as both arguments.
                                meth.invoke(null, invArgs2);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            int k2 = stateB;
                            stateA = (k2 + 65) % 128;
                            chk = 2 % 2;
                            break;
                        }
                    }
                } else {
                    // This is the only normal exit; every other path leaves by throwing.
                    result[0] = new String(output, 0, outPos);
                    return;
                }
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, including those unwrapped from the reflective calls,
            // leaves through rethrow without being wrapped.
            throw rethrow(e);
        }
    }

    // Builds the reflective method name from the key table
    private static void buildKeyString(int type, short limit, short seed, Object[] out) {
        // The result has seed*4+1 bytes: the first is type*4+117, and each next byte is the
        // previous one minus keyTable[offset], with offset starting at 4-limit*3 and rising by one
        // per byte.
        int limitVal = (type * 4) + 117;
        int maxIdx = (seed * 4) + 1;
        int idx = 0;
        byte[] table = keyTable;
        int offset = 4 - (limit * 3);
        byte[] result = new byte[maxIdx];
        int lastVal = 0;
        int delta = 0;
        int state;
        // With no table the loop starts in the subtracting state, taking maxIdx as the previous
        // byte and the initial offset as the delta.
        if (table == null) {
            lastVal = maxIdx;
            delta = offset;
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state != 0) {
                result[idx] = (byte) limitVal;
                if (++idx == maxIdx) {
                    // The String(byte[], int) constructor builds each char from the given high
                    // byte, here 0, and the byte's low eight bits, so bytes are not
                    // charset-decoded.
                    out[0] = new String(result, 0);
                    return;
                }
                lastVal = limitVal;
                delta = table[offset];
                state = 0;
            } else {
                offset++;
                limitVal = lastVal + (-delta);
                state = 1;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes the
        // compiler; the method never returns, and its return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
