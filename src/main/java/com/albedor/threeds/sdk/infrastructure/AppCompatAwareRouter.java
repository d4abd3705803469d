/*
 * Decides which of two launchers starts and tracks a challenge screen, sending calls to an
 * AppCompat launcher when a class-presence check on a decoded name passes and the activity is an
 * AppCompatActivity, and otherwise to a plain-Activity delegate after logging a decoded debug
 * message. launch and isLaunched share the same decision in shouldUseAppCompat, so a status query
 * reaches the launcher that started the challenge as long as the check answers the same both
 * times. Text comes from decodeStringA, which reads the static encoded table with a key and the
 * shared seed through reflectively resolved helpers cached by integer id.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

/**
 * Routes challenge launches either to the {@code AppCompatActivity} launcher or to the plain
 * {@code Activity} launcher, depending on a runtime check and on the type of the given
 * {@code Activity}.
 */
public class AppCompatAwareRouter implements ChallengeLaunchable<Activity> {
    private final SdkLogger logger;

    /**
     * Used for every activity that fails shouldUseAppCompat, for both launching and status
     * queries.
     */
    private final ChallengeLaunchable<Activity> delegate;
    /**
     * Only ever receives activities that passed the instanceof check in shouldUseAppCompat.
     */
    private final ChallengeLaunchable<AppCompatActivity> appCompatLauncher;

    /**
     * Read by decodeStringA at offset plus index, so each call needs offset + length within this
     * table.
     */
    private static char[] encoded;
    /**
     * Passed unchanged to the mix helper for every character of every decoded string.
     */
    private static long seed;
    private static byte[] encodedBytes;
    private static int encodedOffset;

    static {
        // initEncoded runs before encoded and seed are assigned and touches only encodedBytes and
        // encodedOffset, so it does not depend on them.
        initEncoded();
        encoded = new char[]{};
        seed = 1605536896345866569L;
    }

    /**
     * The fragment launcher serves plain activities and the ChallengeLauncher serves AppCompat
     * activities.
     */
    public static ChallengeLaunchable<Activity> create() {
        return new AppCompatAwareRouter(new FragmentChallengeLauncher(), new ChallengeLauncher());
    }

    /**
     * Package-private, so code in this package can supply other launchers.
     */
    AppCompatAwareRouter(ChallengeLaunchable<Activity> delegate, ChallengeLaunchable<AppCompatActivity> appCompatLauncher) {
        logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{ChallengeLaunchable.class},
                -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());
        this.delegate = delegate;
        this.appCompatLauncher = appCompatLauncher;
    }

    @Override
    public void launch(Activity activity, ChallengeListener listener) {
        if (!shouldUseAppCompat(activity)) {
            // Thread priorities lie from -20 to 19, so the added term is 0 to 39 shifted right by
            // 6, which is always 0 and gives a length of 112.
            int length = 112 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The offset is 72 plus the sign of the zoom-controls timeout, so a positive timeout
            // gives 73.
            logger.debug(decodeStringA(length, key,
                    72 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
            delegate.launch(activity, listener);
            return;
        }
        // The cast cannot fail here because shouldUseAppCompat returns true only for
        // AppCompatActivity instances.
        appCompatLauncher.launch((AppCompatActivity) activity, listener);
    }

    @Override
    public boolean isLaunched(Activity activity) {
        if (!shouldUseAppCompat(activity)) {
            // TextUtils.lastIndexOf and indexOf both return -1 on the empty string, so the key is
            // 0 and the offset is 73.
            logger.debug(decodeStringA(112 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)),
                    74 + TextUtils.indexOf("", '0', 0)).intern());
            return delegate.isLaunched(activity);
        }
        return appCompatLauncher.isLaunched((AppCompatActivity) activity);
    }

    private boolean shouldUseAppCompat(Activity activity) {
        int length = 40 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Color.green(0) is 0, so the name is read from offset 185.
        String requirement = decodeStringA(length,
                (char) (18848 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                185 + Color.green(0)).intern();
        // The dispatch result is unboxed, so a null result would throw NullPointerException
        // instead of returning false.
        if (!((Boolean) ClassPresenceChecker.dispatch(new Object[]{requirement}, 2069207865 * -932125230,
                -2069207865 * -932125230, (int) System.currentTimeMillis()))) return false;
        return activity instanceof AppCompatActivity;
    }

    /**
     * Builds a name from {@link #encodedBytes} by repeatedly subtracting the next byte from a
     * running value.
     */
    private static String decodeStringB(byte start, byte base, int length) {
        // With length 0, as in every shown call, lastIndex is 0, so the first pass stores the
        // starting value and returns without reading source, and the result depends only on base.
        int value = 100 - 3 * base;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - 2 * start;
        // Holds 4 * length + 1 bytes, because the loop writes positions 0 through lastIndex
        // inclusive.
        byte[] result = new byte[4 * length + 1];
        int lastIndex = 4 * length;
        int position = 0;
        if (source == null) {
            value -= sourceIndex;
            sourceIndex++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == lastIndex) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                return new String(result, 0);
            }
            int delta = source[sourceIndex];
            position++;
            sourceIndex++;
            value -= delta;
        }
    }

    static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedOffset = 210;
    }

    /**
     * Decodes {@code length} characters of {@link #encoded} starting at {@code offset}, using
     * helper methods that are resolved reflectively and cached in {@link ReflectionCache}.
     */
    private static String decodeStringA(int length, char key, int offset) {
        // Every reflective lookup and call below runs inside this try, so any failure goes to the
        // single catch.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Each character is first held as the long returned by the mix helper and narrowed
            // only in the second pass.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                char encodedChar = encoded[offset + cursor.index];

                // The first use loads the owner class and resolves the method, storing it under
                // this id so later characters and later calls skip the lookup.
                Object charMethod = ReflectionCache.methodCache.get(1471168807);
                if (charMethod == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                            3239 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            48 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Method method = owner.getMethod(decodeStringB((byte) 0, (byte) 0, 0), int.class);
                    ReflectionCache.methodCache.put(1471168807, method);
                    charMethod = method;
                }
                // Invoked with a null receiver, so the helper must be static; the result is
                // unboxed to long.
                long charValue = (Long) ((Method) charMethod).invoke(null, (int) encodedChar);

                long position = cursor.index;
                Object mixMethod = ReflectionCache.methodCache.get(-419241590);
                if (mixMethod == null) {
                    int classId = 7781 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float origin = PointF.length(0.0F, 0.0F);
                    Method method = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (50704 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1)),
                            16777280 + Color.rgb(0, 0, 0)))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-419241590, method);
                    mixMethod = method;
                }
                // The mixed value depends on the character, its position, the shared seed and the
                // caller's key.
                long mixed = (Long) ((Method) mixMethod).invoke(null, charValue, position, seed, (int) key);
                decoded[index] = mixed;

                // Nothing else in this loop changes cursor.index, so the loop ends only if this
                // helper advances it.
                Object advanceMethod = ReflectionCache.methodCache.get(-910115469);
                if (advanceMethod == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(2440 + TextUtils.indexOf("", '0'),
                            (char) (27780 + View.combineMeasuredStates(0, 0)),
                            47 - View.resolveSize(0, 0));
                    Method method = owner.getMethod(decodeStringB((byte) 0, (byte) 1, 0), Object.class,
                            Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    advanceMethod = method;
                }
                ((Method) advanceMethod).invoke(null, cursor, cursor);
            }

            // The cast keeps only the low 16 bits of each mixed long.
            char[] chars = new char[decoded.length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) decoded[cursor.index];

                Object advanceMethod = ReflectionCache.methodCache.get(-910115469);
                if (advanceMethod == null) {
                    // This uses the same cache id as the first loop, so the method is normally
                    // already cached by now.
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                            2439 + (android.os.Process.myTid() >> 22),
                            (char) (27780 + (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            47 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Method method = owner.getMethod(decodeStringB((byte) 0, (byte) 1, 0), Object.class,
                            Object.class);
                    ReflectionCache.methodCache.put(-910115469, method);
                    advanceMethod = method;
                }
                ((Method) advanceMethod).invoke(null, cursor, cursor);
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // failures are rethrown unchecked, unwrapped to their cause when there is one
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked throwables pass without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
