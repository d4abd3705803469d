/*
 * Supplies the challenge and progress view background colours as strings that decodeChars rebuilds
 * from a static char table. It also decodes one more string, warningText, once while the class
 * loads. decodeChars sends each table char through helper methods found by reflection and cached
 * in ReflectionCache under the same ids DefaultToolbarStyle uses, and byteDecodeBytes produces the
 * helper names from a byte table. The getters read stateA, write stateB, and use parity to pick
 * one of two argument sets. The static block must fill both tables and longKey before its own
 * decode call.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DefaultViewStyle implements ViewStyle {
    /**
     * stateA is written only in the static block, where it ends at 20. The getters read it and
     * write stateB, and decodeChars steps stateC and stateD.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Seed passed to the mixing helper with every char.
     */
    private static long longKey;
    /**
     * Because the field is final, it must be assigned in the static block, where it is decoded
     * once.
     */
    private static final String warningText;
    private static byte[] byteKeys;
    private static char[] charKeys;
    private static int byteKeyOffset;

    @Override
    public String getChallengeViewBackgroundColor() {
        // With stateA fixed at 20, a is 47 and odd, so z is false and the argument set below the
        // if is the one used.
        int a = stateA + 27;
        stateB = a % 128;
        boolean z = a % 2 == 0;
        if (z) {
            float minVolume = AudioTrack.getMinVolume();
            int length = 44 + (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
            char key = (char) ExpandableListView.getPackedPositionType(1L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            Object[] objArr = new Object[1];
            decodeChars(length, key, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, objArr);
            return ((String) objArr[0]).intern();
        }
        // The sign tests reduce the volume and packed position to -1, 0 or 1. The volume sign
        // adjusts the length, and the packed-position sign alone is the offset.
        float minVolume = AudioTrack.getMinVolume();
        int length = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr2 = new Object[1];
        decodeChars(length, key, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, objArr2);
        return ((String) objArr2[0]).intern();
    }

    static {
        // The order is byte keys, then counters, then char keys and longKey. All of them must be
        // set before the decodeChars call below, which reads charKeys and longKey and, on a cache
        // miss, byteKeys.
        initByteKeys();
        stateC = 0;
        stateD = 1;
        stateA = 0;
        stateB = 1;
        initCharKeys();
        // getMirror('0') returns '0' (48) because a digit has no mirror, so length is 7.
        int length = -41 + AndroidCharacter.getMirror('0');
        char key = (char) TextUtils.indexOf("", "", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr3 = new Object[1];
        // The offset is -1 plus the sign of the global-action timeout, which gives 0 when that
        // timeout is positive.
        decodeChars(length, key, -1 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), objArr3);
        warningText = ((String) objArr3[0]).intern();
        // This leaves stateA at 20, the value every getter then reads.
        int i = stateB + 19;
        stateA = i % 128;
    }

    /**
     * Runs after the counters are set and before the decode that reads charKeys and longKey.
     */
    static void initCharKeys() {
        charKeys = new char[]{};
        longKey = 2828621760081549868L;
    }

    static void initByteKeys() {
        byteKeys = new byte[]{};
        byteKeyOffset = 38;
    }

    @Override
    public String getProgressViewBackgroundColor() {
        // stateA is 20 here, so a is 107 and odd, and the first argument set is used.
        int a = stateA + 87;
        stateB = a % 128;
        String intern;
        if (a % 2 != 0) {
            Object[] valueOf = new Object[1];
            // The two sets differ in how axisFromString and lastIndexOf shift the constants.
            // Color.rgb(0, 0, 0) is -16777216, so the first offset is 0.
            decodeChars(6 - MotionEvent.axisFromString(""), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    -16777216 - Color.rgb(0, 0, 0), valueOf);
            intern = ((String) valueOf[0]).intern();
        } else {
            Object[] valueOf = new Object[1];
            decodeChars(126 + MotionEvent.axisFromString(""), (char) (-1 >>> TextUtils.lastIndexOf("", 'i', 0)),
                    -16777216 + Color.rgb(1, 0, 1), valueOf);
            intern = ((String) valueOf[0]).intern();
        }
        int b = stateA + 29;
        stateB = b % 128;
        if (b % 2 == 0) {
            try {
                int length = 75 / 0;
                return intern;
            } catch (Throwable transformerPlacement) {
                throw transformerPlacement;
            }
        }
        return intern;
    }

    /**
     * The unchecked cast lets checked exceptions pass through. The return type allows throw
     * rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rebuilds a string from the char table; each char is mixed with the key through
    // reflectively resolved helpers that are cached by id. The result is stored in result[0].
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        // Unlike the toolbar decoder, stateC and stateD are stepped once per char in the first
        // pass and only once before the second.
        try {
            DecodePositionCursor counter = new DecodePositionCursor();
            long[] values = new long[length];
            counter.getWarnings = 0;
            // Progress depends entirely on the advance helper at the end of the body, since
            // counter.getWarnings is not written here.
            while (counter.getWarnings < length) {
                int c = stateC + 35;
                stateD = c % 128;
                // Captured before the helpers run, because the advance call moves
                // counter.getWarnings.
                int index = counter.getWarnings;
                // Callers must keep offset through offset + length - 1 inside charKeys.
                char encoded = charKeys[offset + counter.getWarnings];
                Object[] objects = {(int) encoded};
                Object member = ReflectionCache.methodCache.get(1471168807);
                // On a miss, loadClass supplies the holder class and byteDecodeBytes the name. The
                // entry goes into the shared ReflectionCache map, so both style classes use
                // whichever method was stored first for the id.
                if (member == null) {
                    Class cls = (Class) ReflectionCache.loadClass(3238 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            49 + ImageFormat.getBitsPerPixel(0));
                    byte b = (byte) 0;
                    byte b1 = b;
                    Object[] name = new Object[1];
                    byteDecodeBytes(b, b1, b1, name);
                    Method method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1471168807, method);
                    member = method;
                }
                long mixed = (Long) ((Method) member).invoke(null, objects);
                long position = counter.getWarnings;
                long keyValue = longKey;
                Object[] objects2 = new Object[4];
                // The slot order matches the parameter list long, long, long, int.
                objects2[3] = (int) key;
                objects2[2] = keyValue;
                objects2[1] = position;
                objects2[0] = mixed;
                Object member2 = ReflectionCache.methodCache.get(-419241590);
                if (member2 == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classIndex = 7782 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (50705 + (byte) KeyEvent.getModifierMetaStateMask());
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Method method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                            65 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-419241590, method);
                    member2 = method;
                }
                values[index] = (Long) ((Method) member2).invoke(null, objects2);
                Object[] objects3 = new Object[2];
                objects3[1] = counter;
                objects3[0] = counter;
                Object member3 = ReflectionCache.methodCache.get(-910115469);
                if (member3 == null) {
                    Class cls = (Class) ReflectionCache.loadClass(2439
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (27780 + Color.red(0)),
                            46 - ExpandableListView.getPackedPositionChild(0L));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    // b1 - 1 is 0, so the decoded name has a single byte.
                    byteDecodeBytes(b, b1, (byte) (b1 - 1), name);
                    Method method = cls.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    member3 = method;
                }
                ((Method) member3).invoke(null, objects3);
            }
            char[] chars = new char[values.length];
            // This reset is needed because the first loop leaves the counter at length.
            counter.getWarnings = 0;
            int c = stateC + 53;
            stateD = c % 128;
            while (counter.getWarnings < length) {
                // Narrowing to char keeps the low 16 bits of each mixed value.
                chars[counter.getWarnings] = (char) (int) values[counter.getWarnings];
                Object[] objects3 = new Object[2];
                objects3[1] = counter;
                objects3[0] = counter;
                Object member = ReflectionCache.methodCache.get(-910115469);
                if (member == null) {
                    int classIndex = 2438 - ExpandableListView.getPackedPositionChild(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class cls = (Class) ReflectionCache.loadClass(classIndex,
                            (char) (27779 - (packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1)),
                            47 - View.MeasureSpec.getMode(0));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    byteDecodeBytes(b, b1, (byte) (b1 - 1), name);
                    Method method = cls.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    member = method;
                }
                ((Method) member).invoke(null, objects3);
            }
            // Assigned only after both passes, so a failure leaves result[0] unchanged.
            result[0] = new String(chars);
        } catch (Throwable e) {
            // invoke wraps helper failures in InvocationTargetException, and that cause is what
            // gets rethrown. A Throwable with no cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Builds a short name from the byte table by successive subtraction; stored in result[0].
    private static void byteDecodeBytes(int index, int value, int length, Object[] result) {
        // The first key is read at 3 * index + 4. Each later byte is the previous byte minus the
        // next key.
        int position = 3 * index + 4;
        int out = -1;
        byte[] keys = byteKeys;
        // The first byte is 100 - 3 * value. For example, value 1 starts at 97.
        int current = 100 - 3 * value;
        // The string has 3 * length + 1 bytes. With length 0, exactly one byte is written and the
        // loop returns before any key is read.
        int last = 3 * length;
        byte[] bytes = new byte[last + 1];
        // With a null table, the start value is lowered by position and key reading begins one
        // slot later.
        if (keys == null) {
            current = current - position;
            position++;
        }
        while (true) {
            out++;
            bytes[out] = (byte) current;
            if (out == last) {
                // new String(bytes, 0) turns each byte into a char with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            current = current - keys[position];
            position++;
        }
    }
}
