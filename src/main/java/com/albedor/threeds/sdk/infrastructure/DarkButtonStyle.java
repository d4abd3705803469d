/*
 * Provides a button style whose background color and text color are the two strings an instance is
 * built with, while font size, corner radius and font name are worked out on each call. Four
 * static factories, getSDKVersion, ThreeDS2ServiceInitializationCallback, onError and
 * getParamValue, each decode a name string and a detail string through decode and wrap them in a
 * new instance. createTransaction, getSDKInfo, cleanup and resolveDefault return onError's style,
 * and onCompleted reaches it through getWarnings. Most methods read and rewrite the static
 * counters flowCounter and flowCounterNext, shared by all instances and threads, and the parity of
 * each new value picks the branch taken.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DarkButtonStyle implements ButtonStyle {

    // Key passed to the character transform while decoding strings.
    private static int decodeKey;
    // Counters that drive the branch selection in the instance and factory methods.
    private static int flowCounter;
    /**
     * Paired with flowCounter: a method adds a fixed step to one of the two and stores the sum
     * modulo 128 in the other, so starting from 0 and 1 both stay within 0 to 127.
     */
    private static int flowCounterNext;
    // Counters that drive the branch selection in decode.
    private static int decodeCounter = 0;
    /**
     * Read and written only by decode, where the branches their parity selects are empty or
     * identical, so they never change the decoded text.
     */
    private static int decodeCounterNext = 1;

    /**
     * First decoded string of a factory; getBackgroundColor returns it as is.
     */
    private final String serviceName;
    /**
     * Second decoded string of a factory; getTextColor returns it as is.
     */
    private final String serviceDetail;

    /**
     * Package-private, so code outside the package obtains instances through the static factories.
     */
    DarkButtonStyle(String serviceName, String serviceDetail) {
        this.serviceName = serviceName;
        this.serviceDetail = serviceDetail;
    }

    /**
     * Returns the style built by one onError call; the steps before and after it only advance the
     * shared counters, since their branches are empty.
     */
    public static ButtonStyle createTransaction() {
        int i2 = flowCounter + 111;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        ButtonStyle style = onError();
        int i3 = flowCounterNext + 113;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return style;
    }

    /**
     * Both branches that the parity of flowCounter + 45 can select obtain the style from a single
     * onError call.
     */
    public static ButtonStyle getSDKInfo() {
        int i2 = flowCounter + 45;
        flowCounterNext = i2 % 128;
        ButtonStyle style;
        if (i2 % 2 == 0) {
            style = onError();
            try {
                @SuppressWarnings("all")
                int i3 = 94 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            style = onError();
        }
        int i4 = flowCounter + 35;
        flowCounterNext = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return style;
    }

    /**
     * Delegates to onError; flowCounterNext + 87 and flowCounterNext + 125 are each stored modulo
     * 128 in flowCounter.
     */
    public static ButtonStyle cleanup() {
        int i2 = flowCounterNext + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        ButtonStyle style = onError();
        int i3 = flowCounterNext + 125;
        flowCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return style;
        }
        try {
            @SuppressWarnings("all")
            int length = ((Object[]) null).length;
            return style;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes the background string reversed and the text color string unreversed. Each rotation,
     * length and offset is a fixed base adjusted by a platform call or a signum test, and both
     * strings are then wrapped in a new instance.
     */
    public static ButtonStyle getSDKVersion() {
        int rotation = -ImageFormat.getBitsPerPixel(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] nameOut = new Object[1];
        // The signum of the zoom-controls timeout moves the length by -1, 0 or 1; a positive
        // timeout, for instance, gives 6 + 1 = 7 chars.
        decode(rotation, "",
                6 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                68 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), true, nameOut);
        // intern hands back the pooled copy, so equal strings decoded by repeated factory calls
        // share one object.
        String name = ((String) nameOut[0]).intern();
        int detailRotation = 7 - View.resolveSizeAndState(0, 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        Object[] detailOut = new Object[1];
        decode(detailRotation, "",
                6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                107 + (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1), false, detailOut);
        // The name becomes serviceName and the detail becomes serviceDetail.
        DarkButtonStyle sdkInfoImpl = new DarkButtonStyle(name, ((String) detailOut[0]).intern());
        int i2 = flowCounterNext + 39;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return sdkInfoImpl;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkInfoImpl;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Follows the getSDKVersion pattern with its own bases; the thread id and the thread priority,
     * each shifted right, adjust the name's length and offset.
     */
    public static ButtonStyle ThreeDS2ServiceInitializationCallback() {
        Object[] nameOut = new Object[1];
        decode(8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                9 + (android.os.Process.myTid() >> 22),
                62 + (android.os.Process.getThreadPriority(0) + 20 >> 6), true, nameOut);
        String name = ((String) nameOut[0]).intern();
        Object[] detailOut = new Object[1];
        decode(7 + View.MeasureSpec.makeMeasureSpec(0, 0), "", 7 + KeyEvent.getDeadChar(0, 0),
                107 - ImageFormat.getBitsPerPixel(0), false, detailOut);
        DarkButtonStyle sdkInfoImpl = new DarkButtonStyle(name, ((String) detailOut[0]).intern());
        int i2 = flowCounter + 75;
        flowCounterNext = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return sdkInfoImpl;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkInfoImpl;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes fixed products and the low 32 bits of the current time to getWarnings. That switch
     * has only a default case, so the result is resolveDefault's, a style from onError, whatever
     * the time is.
     */
    public static ButtonStyle onCompleted() {
        return (ButtonStyle) getWarnings(new Object[0], -1564565027 * -1524629893, 1564565027 * -1524629893,
                (int) System.currentTimeMillis());
    }

    /**
     * The style the delegating factories fall back on, and neither of its strings is reversed. The
     * detail's length is 6 plus the signum of elapsedRealtime and its offset is 108 minus the
     * signum of the minimum track volume, so a positive elapsedRealtime gives a 7-char detail.
     */
    public static ButtonStyle onError() {
        int rotation = 6 + Drawable.resolveOpacity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] nameOut = new Object[1];
        decode(rotation, "", 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                86 + ImageFormat.getBitsPerPixel(0), false, nameOut);
        String name = ((String) nameOut[0]).intern();
        int detailRotation = 7 + (android.os.Process.myTid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        Object[] detailOut = new Object[1];
        decode(detailRotation, "", 6 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                108 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false, detailOut);
        DarkButtonStyle sdkInfoImpl = new DarkButtonStyle(name, ((String) detailOut[0]).intern());
        int i2 = flowCounterNext + 93;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return sdkInfoImpl;
    }

    /**
     * Decodes a reversed name and an unreversed detail; the detail's length is 8 less the signum
     * of uptime, so a clock that is already running gives 7.
     */
    public static ButtonStyle getParamValue() {
        int rotation = 1 + TextUtils.getOffsetBefore("", 0);
        int nameLength = 7 - View.resolveSize(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] nameOut = new Object[1];
        decode(rotation, "", nameLength,
                69 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), true, nameOut);
        String name = ((String) nameOut[0]).intern();
        int detailRotation = 7 + (ViewConfiguration.getTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] detailOut = new Object[1];
        decode(detailRotation, "", 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                109 + TextUtils.indexOf("", '0', 0, 0), false, detailOut);
        DarkButtonStyle sdkInfoImpl = new DarkButtonStyle(name, ((String) detailOut[0]).intern());
        int i2 = flowCounter + 91;
        flowCounterNext = i2 % 128;
        if (i2 % 2 != 0) {
            return sdkInfoImpl;
        }
        try {
            int i3 = 33 / 0;
            return sdkInfoImpl;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Starts from 20 and switches to 16 when flowCounter + 65 is odd; with flowCounter at 0, 65 is
     * odd and 16 is returned.
     */
    @Override
    public int getTextFontSize() {
        int value = 20;
        int i3 = flowCounter + 65;
        flowCounterNext = i3 % 128;
        if (i3 % 2 != 0) {
            value = 16;
        }
        int i4 = flowCounter + 1;
        flowCounterNext = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Returns serviceDetail, the second decoded string; the counter steps around the read write
     * only flowCounterNext.
     */
    @Override
    public String getTextColor() {
        int i3 = flowCounter + 1;
        flowCounterNext = i3 % 128;
        if (i3 % 2 == 0) {
        }
        String str = this.serviceDetail;
        int i4 = flowCounter + 93;
        flowCounterNext = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Decodes a new string on every call and keeps no copy. When flowCounter + 81 is odd one set
     * of bases gives rotation, length and offset, and when it is even another set does; both
     * branches pass reverse as true.
     */
    @Override
    public String getTextFontName() {
        int i2 = flowCounter + 81;
        flowCounterNext = i2 % 128;
        Object[] out = new Object[1];
        if (i2 % 2 != 0) {
            decode(4 + TextUtils.indexOf("", '0', 0), "",
                    10 - Gravity.getAbsoluteGravity(0, 0), 117 - ExpandableListView.getPackedPositionGroup(0L),
                    true, out);
        } else {
            decode(2 % TextUtils.indexOf("", 'P', 1), "",
                    107 * Gravity.getAbsoluteGravity(1, 1), 8 - ExpandableListView.getPackedPositionGroup(0L),
                    true, out);
        }
        return ((String) out[0]).intern();
    }

    /**
     * Returns 4 when flowCounter + 71 is odd and 2 when it is even; from flowCounter 0 the sum 71
     * is odd, giving 4.
     */
    @Override
    public int getCornerRadius() {
        int i2 = 2;
        int i3 = flowCounter + 71;
        flowCounterNext = i3 % 128;
        if (!(i3 % 2 == 0)) {
            i2 = 4;
        }
        return i2;
    }

    /**
     * Returns serviceName, the first decoded string.
     */
    @Override
    public String getBackgroundColor() {
        int i2 = flowCounter + 7;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        String str = this.serviceName;
        int i3 = flowCounter + 115;
        flowCounterNext = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Ignores its argument array and returns onError's style.
     */
    private static Object resolveDefault(Object[] objArr) {
        int i2 = flowCounter + 79;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        ButtonStyle style = onError();
        int i3 = flowCounter + 25;
        flowCounterNext = i3 % 128;
        if (i3 % 2 != 0) {
            return style;
        }
        try {
            ((Object) null).hashCode();
            return style;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Common entry that takes an argument array and three ints. The switch value mixes the ints
     * with bitwise terms, but the only case is default, so every call reaches resolveDefault.
     */
    public static Object getWarnings(Object[] objArr, int i, int i2, int i3) {
        switch (46 * i + 46 * i2 + -90 * (i | ~(~i2 | ~i3)) + -45 * (~(~i2 | i3) | ~(i | i2))
                + 45 * (~i2 | ~(~i | i3) | ~(~i3 | i))) {
            default:
                return resolveDefault(objArr);
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(int rotation, String encoded, int length, int offset, boolean reverse, Object[] out) {
        // Runs in two stages. First each char is shifted by offset and replaced through a
        // reflected (int, int) transform that is given decodeKey. Then the filled buffer is
        // rotated when rotation is positive and reversed when reverse is set, before it becomes
        // out[0].
        try {
            Object source = encoded;
            int i4 = decodeCounter + 49;
            decodeCounterNext = i4 % 128;
            if (i4 % 2 == 0) {
            }
            if (source != null) {
                source = ((String) source).toCharArray();
                int i5 = decodeCounter + 1;
                decodeCounterNext = i5 % 128;
                if (i5 % 2 == 0) {
                } else {
                }
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // Nothing in this method increments state.index; the loop ends only once the
                // reflected advance call, which receives the state, has moved it up to length.
                if (state.index >= length) {
                    // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation above length makes the copy counts negative, and arraycopy
                    // throws IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reverses into a fresh array; after the rotation above, cdeab becomes baedc.
                    if (reverse) {
                        int i9 = decodeCounter + 65;
                        decodeCounterNext = i9 % 128;
                        char[] reversed;
                        if (i9 % 2 == 0) {
                            reversed = new char[length];
                            state.index = 0;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Lookups are cached in ReflectionCache.methodCache under a fixed
                                // key, so class loading and getMethod run only on the first miss;
                                // the first stage uses the same key for its own advance call.
                                Object cached = ReflectionCache.methodCache.get(-782198209);
                                Object advance;
                                if (cached != null) {
                                    advance = cached;
                                } else {
                                    Method method = ((Class) ReflectionCache.loadClass(4849
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (45770 + TextUtils.indexOf("", '0', 0)),
                                            61 + KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-782198209, method);
                                    advance = method;
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = chars[state.index];
                // The encoded char is shifted before the transform; an encoded 10 with offset 68
                // enters it as 78.
                result[state.index] = (char) (offset + state.current);
                char[] target = result;
                int position = state.index;
                char encodedChar = target[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object cached = ReflectionCache.methodCache.get(-1176058931);
                    Object transform;
                    if (cached != null) {
                        transform = cached;
                    } else {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Method method = ((Class) ReflectionCache.loadClass(11517
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) KeyEvent.getDeadChar(0, 0),
                                47 + TextUtils.lastIndexOf("", '0'))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1176058931, method);
                        transform = method;
                    }
                    // The transform's Character result overwrites the slot it was computed from.
                    decodedChar = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                target[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methodCache.get(-782198209);
                    Object advance;
                    if (cached != null) {
                        advance = cached;
                    } else {
                        Method method = ((Class) ReflectionCache.loadClass(4849 - Color.blue(0),
                                (char) (45769 + (ViewConfiguration.getPressedStateDuration() >> 16)),
                                61 + TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-782198209, method);
                        advance = method;
                    }
                    ((Method) advance).invoke(null, args);
                    // On success the loop moves on to the next index; any failure in the lookup or
                    // the invoke leaves the loop with failure set.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown unchanged and no value is
     * ever returned. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // flowCounter and flowCounterNext start at 0 and 1; decodeKey is the fixed second argument
        // of every transform call.
        flowCounter = 0;
        flowCounterNext = 1;
        decodeKey = 1787725128;
    }
}
