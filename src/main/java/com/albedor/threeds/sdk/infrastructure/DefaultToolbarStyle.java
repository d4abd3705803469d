/*
 * Supplies the toolbar style: a fixed font size of 18, plus strings for text colour, font name,
 * header text, button text and background colour. Each string is rebuilt at call time by
 * decodeChars from a slice of the static char table. decodeChars passes every char through helper
 * methods found by reflection and kept in ReflectionCache, and decodeBytes builds some of those
 * helper names from a byte table. Every getter steps the shared static counters modulo 128, and
 * two getters use the parity to choose between argument sets. The static block fills the tables,
 * seed and counters these calls read.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DefaultToolbarStyle implements ToolbarStyle {
    /**
     * Source chars for decodeChars. A call reads indices offset through offset + length - 1, so
     * callers must keep that range inside the array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the mixing helper for every char, together with the char's position and
     * the call's key.
     */
    private static long seedKey;
    /**
     * Paired with secondaryCounter. Each getter writes one of them from the other plus a constant,
     * modulo 128, so after the first update both stay in 0..127.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Same stepping scheme as the getter counters, but advanced only inside decodeChars.
     */
    private static int decodePrimary;
    private static int decodeSecondary;
    /**
     * Byte table that decodeBytes reads when it builds a helper name longer than one byte.
     */
    private static byte[] dataBytes;
    private static int dataKey;

    static {
        // initData runs first, so the byte table is in place before the counters, char table and
        // seed are set below.
        initData();

        // These starting values fix which branch each getter takes when it is the first one
        // called.
        decodePrimary = 0;
        decodeSecondary = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        charTable = new char[]{};
        seedKey = -6270376763439186855L;
    }

    /**
     * Returns the constant 18. The counter updates only keep the shared state moving in step with
     * the other getters.
     */
    @Override
    public int getTextFontSize() {

        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
        }
        int nextStep = secondaryCounter + 33;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 69 / 0;
        }
        return 18;
    }

    @Override
    public String getTextColor() {

        // If no getter has run yet, primaryCounter is 0, so step is 1 and odd, and the else branch
        // supplies the arguments.
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        Object[] out = new Object[1];
        if (step % 2 == 0) {
            // Both branches build length, key and offset from Android helper calls on empty or
            // zero inputs, combined with constants. Only the constants and signs differ between
            // the two.
            decodeChars(73 * TextUtils.getOffsetBefore("", 0), (char) (58850 + KeyEvent.keyCodeFromString("")), View.resolveSizeAndState(0, 0, 1), out);
        } else {
            decodeChars(7 - TextUtils.getOffsetBefore("", 0), (char) (58850 - KeyEvent.keyCodeFromString("")), View.resolveSizeAndState(0, 0, 0), out);
        }
        // intern returns the pooled copy, so repeated calls return the same String instance for
        // equal text.
        String intern = ((String) out[0]).intern();
        int nextStep = secondaryCounter + 29;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 22 / 0;
        }
        return intern;
    }

    @Override
    public String getTextFontName() {

        // With primaryCounter at 0, step is 117 and odd, so the first argument set is used. The
        // sign tests reduce the volume and packed position to -1, 0 or 1 before they shift the
        // constants.
        int step = primaryCounter + 117;
        secondaryCounter = step % 128;
        float minVolume = AudioTrack.getMinVolume();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out = new Object[1];
        if (step % 2 != 0) {
            decodeChars(10 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 7 + TextUtils.indexOf("", ""), out);
        } else {
            decodeChars(99 + (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 108 - TextUtils.indexOf("", ""), out);
        }
        String str2 = ((String) out[0]).intern();
        int nextStep = primaryCounter + 27;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str2;
    }

    @Override
    public String getHeaderText() {

        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
        }
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so count works out to 15.
        // The offset below is 17 minus the sign of complexToFloat(0), which is 0, giving 17.
        int count = -16777201 - Color.rgb(0, 0, 0);
        char lastIndexOf = (char) (21782 - TextUtils.lastIndexOf("", '0', 0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        decodeChars(count, lastIndexOf, 17 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), out);
        String intern = ((String) out[0]).intern();
        int nextStep = secondaryCounter + 49;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        return intern;
    }

    @Override
    public String getButtonText() {

        int step = secondaryCounter + 71;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
        }
        // Color.alpha(0) is 0, so six chars are decoded. The key is 42267 moved by the sign of the
        // minimum volume.
        int count = 6 + Color.alpha(0);
        float minVolume = AudioTrack.getMinVolume();
        Object[] out = new Object[1];
        decodeChars(count, (char) (42267 + (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), 32 + (ViewConfiguration.getWindowTouchSlop() >> 8), out);
        String intern = ((String) out[0]).intern();
        int nextStep = primaryCounter + 43;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
        return intern;
    }

    @Override
    public String getBackgroundColor() {

        int step = primaryCounter + 113;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
        }
        // Color.red(0) is 0, so seven chars are decoded. The offset is 38 minus the thread id
        // shifted right by 22, which stays 38 for any thread id below 2^22.
        int count = 7 + Color.red(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        decodeChars(count, (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), 38 - (android.os.Process.myTid() >> 22), out);
        String intern = ((String) out[0]).intern();
        int nextStep = secondaryCounter + 125;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        return intern;
    }

    /**
     * Called from the static block before any code reads dataBytes.
     */
    static void initData() {
        dataBytes = new byte[]{};
        dataKey = 40;
    }

    /**
     * Builds a String of length chars from charTable starting at offset, and stores it in out[0].
     * Each char goes to one reflective helper that maps it to a long. A second helper then mixes
     * that long with the char's position, seedKey and key. The low 16 bits of each mixed value
     * become the output char. With length 0 both loops are skipped and out[0] becomes an empty
     * string.
     */
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        try {
            Object[] result = out;
            DecodePositionCursor cursor = new DecodePositionCursor();
            long[] decoded = new long[length];
            cursor.getWarnings = 0;
            // Nothing in this loop body writes cursor.getWarnings directly. The loop depends on
            // the advance helper invoked at its end to move the cursor forward.
            while (cursor.getWarnings < length) {
                // The index is captured before the helpers run, because the advance call changes
                // cursor.getWarnings.
                int index = cursor.getWarnings;
                char encoded = charTable[offset + cursor.getWarnings];
                Object[] charArgs = {(int) encoded};
                // Reflective helpers are resolved once and cached by id.
                Object charMethod = ReflectionCache.methodCache.get(1471168807);
                // On a miss, the holder class comes from ReflectionCache.loadClass and the name
                // from decodeBytes. Entries are keyed only by id and shared through
                // ReflectionCache, so whichever decoder fills an id first decides the method every
                // later caller gets.
                if (charMethod == null) {
                    int holderId = 3238 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char holderKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float pointLength = PointF.length(0.0f, 0.0f);
                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(holderId, holderKey, 48 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1));
                    byte first = (byte) -1;
                    byte second = (byte) -first;
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), name);
                    Method method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1471168807, method);
                    charMethod = method;
                }
                // The helper is invoked with a null target, so it must be static. Its result is
                // unboxed through Long, so it must return long.
                long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);

                long position = cursor.getWarnings;
                long seed = seedKey;
                // The slots follow the looked-up parameter order long, long, long, int: converted
                // char, position, seed, key.
                Object[] mixArgs = new Object[4];
                mixArgs[3] = (int) key;
                mixArgs[2] = seed;
                mixArgs[1] = position;
                mixArgs[0] = charValue;
                Object mixMethod = ReflectionCache.methodCache.get(-419241590);
                if (mixMethod == null) {
                    int holderId = 7781 + (android.os.Process.myTid() >> 22);
                    char holderKey = (char) (50704 - View.getDefaultSize(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Method method = ((Class<?>) ReflectionCache.loadClass(holderId, holderKey,
                            63 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-419241590, method);
                    mixMethod = method;
                }
                decoded[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                // The same cursor fills both Object parameters of the advance helper.
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = cursor;
                advanceArgs[0] = cursor;
                Object advanceMethod = ReflectionCache.methodCache.get(-910115469);
                if (advanceMethod == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int holderId = 2440 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char holderKey = (char) (27780 - View.MeasureSpec.getSize(0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(holderId, holderKey, 46 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, second, name);
                    Method method = holder.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    advanceMethod = method;
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
                int step = decodePrimary + 95;
                decodeSecondary = step % 128;
                if (step % 2 == 0) {
                }
            }

            // In the second pass, narrowing each long to char keeps only its low 16 bits.
            char[] chars = new char[decoded.length];
            // This reset is needed because the first loop leaves the cursor at length.
            cursor.getWarnings = 0;
            while (cursor.getWarnings < length) {
                int step = decodeSecondary + 117;
                decodePrimary = step % 128;
                if (step % 2 != 0) {
                }
                chars[cursor.getWarnings] = (char) (int) decoded[cursor.getWarnings];
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = cursor;
                advanceArgs[0] = cursor;
                Object advanceMethod = ReflectionCache.methodCache.get(-910115469);
                if (advanceMethod == null) {
                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(2438 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (27828 - AndroidCharacter.getMirror('0')), 47 + TextUtils.getTrimmedLength(""));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, second, name);
                    Method method = holder.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    advanceMethod = method;
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }
            // out[0] is stored only after both passes finish, so on any exception it keeps
            // whatever the caller put there.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Reflective calls wrap failures; surface the original cause.
            Throwable cause = th.getCause();
            // When there is no cause, as for an error raised outside invoke, the Throwable itself
            // is rethrown.
            if (cause == null) {
                throw rethrowUnchecked(th);
            }
            throw rethrowUnchecked(cause);
        }
    }

    /**
     * Writes into out[0] a string whose first byte is 3 * seed + 97. Each later byte is the
     * previous one minus the next dataBytes entry, read from the original index + 5 onward. The
     * array holds 1 - 4 * count bytes, so count must be 0 or below. With count 0 there is one
     * byte, and the method returns before touching dataBytes.
     */
    private static void decodeBytes(int index, int seed, short count, Object[] out) {
        Object[] result = out;
        byte[] source = dataBytes;
        int value = 3 * seed;
        value += 97;
        int last = 1 - 4 * count;
        index += 4;
        int position = 0;
        byte[] bytes = new byte[last];
        last--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        // With a null table the loop starts in subtract mode, so the first byte written is last
        // minus the starting value.
        if (source == null) {
            previous = last;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                index++;
                bytes[position] = (byte) value;
                if (position == last) {
                    // new String(bytes, 0) gives each char a zero high byte, so every char lies in
                    // 0..255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                previous = value;
                position++;
                delta = source[index];
                emit = false;
                continue;
            }
            value = previous + -delta;
            emit = true;
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...), so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
