/*
 * Provides a label style with fixed font sizes, and decodes its text color, heading text color and
 * font name from static tables each time they are asked for. Each decoding getter builds a key, a
 * start index, a shift, a length and a seed, each a base adjusted by platform calls, and passes
 * them to a. a looks up helper methods by reflection, reads chars backward from the byte table
 * ThreeDS2Service or the short table ThreeDS2ServiceInstance, and returns the string in a one-slot
 * array. b supplies the name of one reflected method from $$a. The static block runs init$0 before
 * it sets the counters, seeds and byte table.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DarkLabelStyle implements LabelStyle {
    /**
     * getWarnings, initialize and get are fixed seeds set once in the static block; a passes them
     * to its reflected helpers and mixes them into the index and the length.
     */
    private static int getWarnings;
    private static int initialize;
    private static int get;
    /**
     * Encoded byte table that a reads backward; when it is null, a reads the short table below
     * instead.
     */
    private static byte[] ThreeDS2Service;
    private static short[] ThreeDS2ServiceInstance;
    /**
     * Getter counters: each is written as the other plus a step, modulo 128.
     */
    private static int getSDKVersion;
    private static int ThreeDS2ServiceInitializationCallback;
    /**
     * Counters that a steps while decoding; every branch their parity selects is empty, so they do
     * not change the output.
     */
    private static int $10;
    private static int $11;
    /**
     * Source bytes that b adds up to form a method name.
     */
    private static byte[] $$a;
    private static int $$b;

    static {
        // init$0 runs first so that $$a is in place before the rest of the static state is set.
        init$0();
        $10 = 0;
        $11 = 1;
        getSDKVersion = 0;
        ThreeDS2ServiceInitializationCallback = 1;
        getWarnings = -666552148;
        initialize = 664559785;
        get = -345802647;
        ThreeDS2Service = new byte[]{};
    }

    /**
     * Returns 16 on every call; the two counter steps have empty branches and only move the
     * counters.
     */
    @Override
    public int getTextFontSize() {
        int counter = getSDKVersion + 123;
        ThreeDS2ServiceInitializationCallback = counter % 128;
        if (counter % 2 == 0) {}
        int nextCounter = ThreeDS2ServiceInitializationCallback + 55;
        getSDKVersion = nextCounter % 128;
        if (nextCounter % 2 != 0) {}
        return 16;
    }

    @Override
    public String getTextColor() {
        int counter = ThreeDS2ServiceInitializationCallback + 99;
        getSDKVersion = counter % 128;
        if (counter % 2 != 0) {}
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] result;
        // Each argument is a base adjusted by a platform call or a signum, and the result is
        // interned so repeated calls share one pooled string.
        a((byte) (-56 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                2533282 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                -92 - (ViewConfiguration.getLongPressTimeout() >> 16), 855697288 + View.MeasureSpec.getSize(0),
                result = new Object[1]);
        String value = ((String) result[0]).intern();
        int nextCounter = ThreeDS2ServiceInitializationCallback + 71;
        getSDKVersion = nextCounter % 128;
        if (nextCounter % 2 != 0) {}
        return value;
    }

    @Override
    public String getTextFontName() {
        int counter = ThreeDS2ServiceInitializationCallback + 37;
        getSDKVersion = counter % 128;
        if (counter % 2 != 0) {}
        // The font name uses its own bases for key, index, length and seed, separate from those of
        // the two colors.
        byte xorKey = (byte) (-51 + (ViewConfiguration.getJumpTapTimeout() >> 16));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int index = 2533289 + (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        short offset = (short) (1 + TextUtils.lastIndexOf("", '0'));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] result;
        a(xorKey, index, offset, -93 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                855697367 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), result = new Object[1]);
        String value = ((String) result[0]).intern();
        int nextCounter = getSDKVersion + 83;
        ThreeDS2ServiceInitializationCallback = nextCounter % 128;
        // An odd getSDKVersion + 83 selects case 12, which returns the name.
        switch (nextCounter % 2 == 0 ? 47 : 12) {
            case 12:
                return value;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public String getHeadingTextColor() {
        int counter = getSDKVersion + 25;
        ThreeDS2ServiceInitializationCallback = counter % 128;
        if (counter % 2 == 0) {}
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] result;
        // Decoded like the text color, with the key adjusted by the signum of elapsed CPU time and
        // the other arguments by TextUtils and Gravity calls.
        a((byte) (-55 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 2533282 + TextUtils.indexOf("", ""),
                (short) TextUtils.getCapsMode("", 0, 0), -92 + TextUtils.getOffsetBefore("", 0),
                855697288 + Gravity.getAbsoluteGravity(0, 0), result = new Object[1]);
        String value = ((String) result[0]).intern();
        int nextCounter = getSDKVersion + 93;
        ThreeDS2ServiceInitializationCallback = nextCounter % 128;
        // An odd sum selects case 1, which returns the value.
        switch (nextCounter % 2 == 0 ? 0 : 1) {
            case 1:
                return value;
            default:
                try {
                    int quotient = 20 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public int getHeadingTextFontSize() {
        // Returns 24 on the path taken when ThreeDS2ServiceInitializationCallback + 17 is even.
        int counter = ThreeDS2ServiceInitializationCallback + 113;
        getSDKVersion = counter % 128;
        if (counter % 2 != 0) {}
        int nextCounter = ThreeDS2ServiceInitializationCallback + 17;
        getSDKVersion = nextCounter % 128;
        switch (nextCounter % 2 != 0 ? 6 : 66) {
            case 6:
                try {
                    int length = ((Object[]) null).length;
                    return 24;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return 24;
        }
    }

    /**
     * Sets the table that b reads; the static block calls it before anything else.
     */
    static void init$0() {
        $$a = new byte[]{};
        $$b = 131;
    }

    /**
     * Decodes an obfuscated string from the static tables and stores it in {@code out[0]}.
     */
    private static void a(byte xorKey, int index, short offset, int length, int seed, Object[] out) {
        try {
            Object[] target = out;
            byte key = xorKey;
            int startIndex = index;
            short shift = offset;
            int encodedLength = length;
            int charSeed = seed;
            // state carries the read cursor (getWarnings), the count of chars produced
            // (initialize), the last char (get) and the current char (ThreeDS2ServiceInstance)
            // across the loop and the reflected calls.
            DeltaDecodeState state = new DeltaDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = DarkLabelStyle.initialize;
            Throwable failure;
            failed: {
                int decodedLength;
                int lengthFlag;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    // The (int, int) helper is looked up once and cached under a fixed key, and
                    // the later index lookup uses the same key.
                    Object cached = ReflectionCache.methodCache.get(-1850222972);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Method found = ((Class) ReflectionCache.loadClass(12455
                                + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) Drawable.resolveOpacity(0, 0), 66 - TextUtils.indexOf("", "")))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1850222972, found);
                        resolved = found;
                    }
                    // The helper combines the passed length with the initialize seed into
                    // decodedLength, and lengthFlag records whether that came back as -1.
                    decodedLength = (Integer) ((Method) resolved).invoke(null, args);
                    lengthFlag = decodedLength == -1 ? 1 : 0;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int lengthEncoded = lengthFlag;
                // A length of -1 means the real length is stored in the tables
                if (lengthEncoded != 0) {
                    byte[] table = ThreeDS2Service;
                    if (table != null) {
                        byte[] source = table;
                        int tableLength = source.length;
                        byte[] decodedTable = new byte[tableLength];
                        int pos = 0;
                        // Every byte of the table goes through a one-int reflected helper whose
                        // method name comes from b; the copy built here only decides below whether
                        // a byte table exists.
                        while (pos < tableLength) {
                            int slot = pos;
                            byte raw = source[pos];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = ReflectionCache.methodCache.get(1320764483);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(2439 - Drawable.resolveOpacity(0, 0),
                                            (char) (27781 + MotionEvent.axisFromString("")),
                                            47 + TextUtils.getOffsetAfter("", 0));
                                    byte nameStart = (byte) 0;
                                    byte nameCount = nameStart;
                                    Object[] name;
                                    // b(0, 0, 0) yields a one-char name, since its size is 1 - 3 *
                                    // 0.
                                    b(nameStart, nameCount, nameCount, name = new Object[1]);
                                    Method found = decoderClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1320764483, found);
                                    resolved = found;
                                }
                                decodedByte = (Byte) ((Method) resolved).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decodedTable[slot] = decodedByte;
                            pos++;
                        }
                        table = decodedTable;
                        int tick = $10 + 63;
                        $11 = tick % 128;
                        if (tick % 2 == 0) {}
                    }
                    // With a byte table the length is read from it at an index a helper derives;
                    // with none it comes from the short table.
                    switch (table != null ? 1 : 0) {
                        case 1:
                            {
                                byte[] bytes = ThreeDS2Service;
                                int indexSeed = DarkLabelStyle.getWarnings;
                                int resolvedIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexSeed;
                                    args[0] = startIndex;
                                    Object cached = ReflectionCache.methodCache.get(-1850222972);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        Method found = ((Class) ReflectionCache.loadClass(12456 + Color.red(0),
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                66 + View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1850222972, found);
                                        resolved = found;
                                    }
                                    // The index into the byte table comes from the (int, int)
                                    // helper applied to startIndex and the getWarnings seed.
                                    resolvedIndex = (Integer) ((Method) resolved).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Each XOR with the long constant is cut back by the int and byte
                                // casts, so only the constant's low bits act. The byte read plus
                                // the masked initialize seed, kept to a byte, becomes the length,
                                // so this path never yields more than 127.
                                decodedLength = (byte) ((byte) (int) (bytes[resolvedIndex] ^ 0xa7117851279c60f2L)
                                        + (int) (DarkLabelStyle.initialize ^ 0xa7117851279c60f2L));
                                break;
                            }
                        default:
                            // Without a byte table, the length is the short table entry at
                            // startIndex offset by the masked getWarnings seed, plus the masked
                            // initialize seed, kept to a short.
                            decodedLength = (short) ((short) (int) (ThreeDS2ServiceInstance[startIndex
                                    + (int) (DarkLabelStyle.getWarnings ^ 0xa7117851279c60f2L)] ^ 0xa7117851279c60f2L)
                                    + (int) (DarkLabelStyle.initialize ^ 0xa7117851279c60f2L));
                            break;
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives the still empty
                // builder as an empty string.
                switch (decodedLength > 0 ? 1 : 0) {
                    case 1:
                        {
                            int tick = $11 + 57;
                            $10 = tick % 128;
                            if (tick % 2 != 0) {}
                            // The cursor starts at the far end of the run and moves down one slot
                            // per char. With startIndex 10, decodedLength 4 and a masked seed of 0
                            // it starts at 12, or at 13 when the length came from the tables.
                            int position = startIndex + decodedLength - 2 + (int) (DarkLabelStyle.getWarnings ^ 0xa7117851279c60f2L);
                            int adjustment;
                            if (lengthEncoded != 0) {
                                int innerTick = $10 + 51;
                                $11 = innerTick % 128;
                                if (innerTick % 2 == 0) {}
                                adjustment = 1;
                            } else {
                                adjustment = 0;
                            }
                            state.getWarnings = position + adjustment;
                            byte xor = key;
                            int firstCharSeed = DarkLabelStyle.get;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = firstCharSeed;
                                args[1] = charSeed;
                                args[0] = state;
                                // The four-argument helper receives the state, the caller's seed,
                                // the get seed and the builder, and returns a StringBuilder. The
                                // current char it leaves in the state is appended to that builder
                                // as the first char of the output.
                                Object cached = ReflectionCache.methodCache.get(1587394369);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Method found = ((Class) ReflectionCache.loadClass(14273 + Color.blue(0),
                                            (char) (1 + TextUtils.lastIndexOf("", '0')),
                                            65 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1587394369, found);
                                    resolved = found;
                                }
                                appended = ((Method) resolved).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            ((StringBuilder) appended).append(state.ThreeDS2ServiceInstance);
                            // Each later char is built from this one, so it is kept as the
                            // previous char.
                            state.get = state.ThreeDS2ServiceInstance;
                            byte[] table = ThreeDS2Service;
                            // As before, the XOR copy only tells whether a byte table exists; the
                            // reads below go to ThreeDS2Service directly and mask each byte
                            // inline.
                            switch (table != null ? 49 : 61) {
                                case 61:
                                    break;
                                default:
                                    {
                                        byte[] source = table;
                                        int tableLength = source.length;
                                        byte[] decodedTable = new byte[tableLength];
                                        for (int pos = 0; pos < tableLength; pos++) {
                                            decodedTable[pos] = (byte) (int) (source[pos] ^ 0xa7117851279c60f2L);
                                        }
                                        table = decodedTable;
                                        break;
                                    }
                            }
                            int useBytes;
                            switch (table != null ? 84 : 68) {
                                case 84:
                                    useBytes = 1;
                                    break;
                                default:
                                    useBytes = 0;
                                    break;
                            }
                            int bytesAvailable = useBytes;
                            // Counting starts at 1 because the helper produced the first char;
                            // decodedLength 3 runs the loop for 1 and 2, giving three chars in
                            // all.
                            state.initialize = 1;
                            // Each character is chained to the previous one
                            while (true) {
                                switch (state.initialize < decodedLength ? 29 : 80) {
                                    case 80:
                                        target[0] = builder.toString();
                                        return;
                                    default:
                                        {
                                            int loopTick = $11 + 93;
                                            $10 = loopTick % 128;
                                            if (loopTick % 2 != 0) {}
                                            switch (bytesAvailable != 0 ? 44 : 74) {
                                                case 44:
                                                    {
                                                        // The cursor is read and then moved down one, so the
                                                        // table is consumed in backward order.
                                                        byte encodedByte = (byte) (int) (ThreeDS2Service[state.getWarnings--]
                                                                ^ 0xa7117851279c60f2L);
                                                        // The next char is the previous one plus ((masked
                                                        // byte + shift) ^ key); for example previous 65,
                                                        // masked byte 1, shift 1 and key 0 give 65 + 2 = 67.
                                                        state.ThreeDS2ServiceInstance = (char) (state.get
                                                                + ((byte) (encodedByte + shift) ^ xor));
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        // The short-table path applies the same rule with
                                                        // short arithmetic, so the added term can exceed a
                                                        // byte's range.
                                                        short encodedShort = (short) (int) (ThreeDS2ServiceInstance[state.getWarnings--]
                                                                ^ 0xa7117851279c60f2L);
                                                        state.ThreeDS2ServiceInstance = (char) (state.get
                                                                + ((short) (encodedShort + shift) ^ xor));
                                                        break;
                                                    }
                                            }
                                            builder.append(state.ThreeDS2ServiceInstance);
                                            state.get = state.ThreeDS2ServiceInstance;
                                            state.initialize++;
                                            continue;
                                        }
                                }
                            }
                        }
                    default:
                        break;
                }
                // Reached only when decodedLength is not positive, since the decoding loop returns
                // on its own; the builder is still empty here.
                target[0] = builder.toString();
                return;
            }
            // Errors raised inside an invoked helper arrive wrapped in InvocationTargetException,
            // so the cause is thrown when present and otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets any throwable, checked or not, leave a method with no throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a reflective method name from {@code $$a} and stores it in {@code out[0]}.
     */
    private static void b(byte start, byte count, int base, Object[] out) {
        Object[] target = out;
        int written = 0;
        byte[] source = $$a;
        // size is 1 - 3 * count, so count must be zero or negative, or the buffer would get a
        // negative size.
        int size = 1 - 3 * count;
        // The first byte written is 3 * base + 112, truncated to a byte.
        int value = 3 * base;
        value += 112;
        // cursor starts at 3 - 2 * start and moves up one for each byte written, indexing $$a.
        int cursor = 3 - 2 * start;
        byte[] buffer = new byte[size];
        int left = 0;
        int right = 0;
        int ready;
        // With a null $$a the first byte becomes cursor + value; with $$a present it is value as
        // computed.
        if (source == null) {
            left = cursor;
            right = value;
            ready = 0;
        } else {
            ready = 1;
        }
        while (true) {
            if (ready != 0) {
                // Each later byte is the previous value plus $$a at the advanced cursor, a running
                // sum kept to a byte.
                buffer[written++] = (byte) value;
                cursor++;
                if (written == size) {
                    // new String(bytes, 0) is the hibyte constructor: each char takes 0 as its
                    // high byte and the byte's bits as its low byte.
                    target[0] = new String(buffer, 0);
                    return;
                }
                left = value;
                right = source[cursor];
                ready = 0;
                continue;
            }
            value = left + right;
            ready = 1;
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
