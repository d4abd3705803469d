/*
 * Sets the secure flag on a dialog's window unless a flag checker says to skip it, and logs a
 * failure with a message built at run time. The message comes from decode, which maps each input
 * element through a character table, shifts it by an offset and a key, and writes the characters
 * in reverse order. decode gets both the table mapping and the key from static methods found by
 * reflection. cachedMethod stores each of those methods in ReflectionCache under an int key, so
 * the class load and lookup run only on the first call for that key.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class SecureWindowHelper {
    /**
     * Logger obtained from LoggerProvider in the constructor and used only when setting the flag
     * throws.
     */
    private final SdkLogger tracker;
    private final DummyFlagChecker flagChecker;
    /**
     * Table that decode indexes into; when null, decode uses no table mapping step.
     */
    private static char[] alphabet;
    private static int keySeed;
    /**
     * Input-mode switches that decode checks in order: byte input first, then char input, then int
     * codes.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    private static byte[] nameData;

    static {
        // Static defaults read by decode and decodeName on every call.
        nameData = new byte[]{};
        alphabet = new char[]{};
        keySeed = -1565167237;
        useCharInput = true;
        useByteInput = true;
    }

    public static SecureWindowHelper initialize() {
        return new SecureWindowHelper(new DummyFlagChecker());
    }

    SecureWindowHelper(final DummyFlagChecker dummyFlagChecker) {
        // The second and third arguments are the same overflowed int product with opposite signs.
        this.tracker = (SdkLogger) LoggerProvider.dispatch(new Object[]{SecureWindowHelper.class}, -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());
        this.flagChecker = dummyFlagChecker;
    }

    public void applySecureFlag(final Dialog dialog) {
        // When the checker reports enabled, the dialog's window is left unchanged.
        if (this.flagChecker.isEnabled()) {
            return;
        }
        try {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE
            dialog.getWindow().setFlags(8192, 8192);
        } catch (NullPointerException ex) {
            // One-element array used as an out parameter, since decode returns nothing.
            Object[] message = new Object[1];
            // View.MeasureSpec.getMode(0) is 0, so the offset passed is 127.
            decode(127 + View.MeasureSpec.getMode(0), null, null, "", message);
            this.tracker.error(((String) message[0]).intern(), ex);
        }
    }

    /**
     * Decodes an obfuscated string from byte, char or int input and stores it in {@code out[0]}.
     */
    private static void decode(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = alphabet;
            // Each table character is passed through a reflected static method taking an int, and
            // the results replace the table for this call only; the static field is not changed.
            if (table != null) {
                char[] mapped = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    // With both keys 0 the name length is 1 - 2*0 = 1 and its byte is 3*0 + 103 =
                    // 103, so the loop stops before reading nameData.
                    decodeName(zero, zero, (byte) (zero - 1), nameOut);
                    Method mapMethod = cachedMethod(-263883809,
                            2774 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (13763 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            73 + (ViewConfiguration.getTouchSlop() >> 8),
                            (String) nameOut[0], int.class);
                    mapped[i] = (Character) mapMethod.invoke(null, new Object[]{(int) table[i]});
                }
                table = mapped;
            }

            Method keyMethod = cachedMethod(-220629877,
                    6418 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                    71 - View.combineMeasuredStates(0, 0),
                    "", int.class);
            // The key is derived once per call from keySeed and subtracted from every output
            // character.
            int key = (Integer) keyMethod.invoke(null, new Object[]{keySeed});

            if (useByteInput) {
                // bytes must be non-null on this path, or the NullPointerException is caught below
                // and rethrown.
                state.length = byteData.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Bytes are signed, so the offset moves them into table range; for example,
                    // with offset 127 the byte -5 reads table[122]. Input is read from the end, so
                    // the output is reversed.
                    result[state.index] = (char) (table[byteData[state.length - 1 - state.index] + offset] - key);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // advances state.index
                    Method advanceMethod = cachedMethod(-815697823,
                            8590 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (11345 + Drawable.resolveOpacity(0, 0)),
                            63 + (ViewConfiguration.getEdgeSlop() >> 16),
                            "", Object.class, Object.class);
                    // The loop ends only because this call moves state.index forward.
                    advanceMethod.invoke(null, new Object[]{state, state});
                }
                out[0] = new String(result);
                return;
            }

            if (useCharInput) {
                state.length = charData.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte path, the offset is subtracted here.
                    result[state.index] = (char) (table[charData[state.length - 1 - state.index] - offset] - key);
                    // advances state.index
                    Method advanceMethod = cachedMethod(-815697823,
                            8591 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (11345 - View.resolveSizeAndState(0, 0, 0)),
                            63 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                            "", Object.class, Object.class);
                    advanceMethod.invoke(null, new Object[]{state, state});
                }
                out[0] = new String(result);
                return;
            }

            // Reached only when both input flags are false; codes must then be non-null.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Reflective calls wrap exceptions in InvocationTargetException, so its cause is
            // rethrown in place of the wrapper.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Looks up a reflective method, caching it under the given key.
     */
    private static Method cachedMethod(int cacheKey, int classId, char classKey, int classLength, String methodName,
            Class<?>... parameterTypes) throws Throwable {
        // The cache is checked before any class loading, so a later call with the same key returns
        // the stored method even if other arguments differ.
        Object cached = ReflectionCache.methodCache.get(cacheKey);
        if (cached != null) {
            return (Method) cached;
        }
        // getMethod finds only public methods, including inherited ones.
        Method method = ((Class<?>) ReflectionCache.loadClass(classId, classKey, classLength))
                .getMethod(methodName, parameterTypes);
        ReflectionCache.methodCache.put(cacheKey, method);
        return method;
    }

    /**
     * Builds a method name from the running sums over {@code nameData} and stores it in {@code out[0]}.
     */
    private static void decodeName(short lengthKey, short valueKey, int position, Object[] out) {
        // Each byte after the first adds nameData[position] to a running sum, starting at index
        // position + 5.
        position += 4;
        int value = 3 * valueKey + 103;
        byte[] data = nameData;
        int index = 0;
        int length = 1 - 2 * lengthKey;
        byte[] result = new byte[length];
        int last = length - 1;
        if (data == null) {
            // With no data array the first byte becomes last + position, and the running sums then
            // fail on the null array.
            value = last + position;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // This constructor uses 0 as the high byte of each char, so each char equals its
                // byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
            index++;
        }
    }

    /**
     * The cast is unchecked and erased, so any Throwable, including checked ones, is thrown
     * without being declared; the RuntimeException return type lets callers write throw
     * rethrow(...), and the method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
