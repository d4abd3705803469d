/*
 * Adapts AbstractSchemeCheckBox: it reads the scheme id from a SchemeFilter, tags request sources
 * as GET or SERVICE through TypedRequestSource, and sets the checkbox text from a string that
 * decryptChars builds at run time. Each instance override moves the static pair stateA/stateB,
 * where each is set from the other plus a constant modulo 128, and several overrides branch on the
 * parity of the sum before it is reduced. decryptChars maps the keyChars table through a method it
 * resolves by reflection and takes an offset jj from a second such method. It then fills its
 * output one character at a time from byte, char or index input and writes the String into out[0].
 * decryptBytes builds one of those reflective method names from dataBytes, which the static
 * initializer sets when the class loads.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Overrides that call super keep the parent's behaviour and only move the counters around that
 * call, so any change to the parent's contract shows through here unchanged.
 */
public class SchemeCheckBox extends AbstractSchemeCheckBox {

    /**
     * counterA and counterB are written only inside decryptChars, each from the other plus a
     * constant modulo 128, so both stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * These fields are static, so every SchemeCheckBox in the process shares and advances the same
     * pair; the instance overrides write them without synchronization.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the only argument of the reflectively resolved method whose Integer result jj is
     * subtracted from every character decryptChars produces.
     */
    private static int keyHash = -1565167267;
    /**
     * These flags choose the input decryptChars reads: bytes when useByteInput is set, else chars
     * when useCharInput is set, else the int index array.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * decryptChars reads this table but maps it into a local copy on each call, so the static
     * array itself is not replaced.
     */
    private static char[] keyChars = new char[] {  };
    /**
     * decryptBytes reads dataBytes as the successive amounts it subtracts; initStaticData assigns
     * both fields.
     */
    private static byte[] dataBytes;
    private static int dataOffset;

    static {
        // This runs when the class loads, so dataBytes is assigned before any instance exists and
        // before decryptChars can call decryptBytes.
        initStaticData();
    }

    public SchemeCheckBox(final Context context, final ConfigHolder configHolder) {
        super(context, configHolder);
    }

    @Override
    protected String resolveSchemeId(final SchemeFilter schemeFilter) {
        // The scheme id passes through unchanged; only the counters move. For example, with stateA
        // at 10, stateB becomes 63 and then stateA becomes (63 + 13) % 128 = 76.
        stateB = (stateA + 53) % 128;
        String schemeId = schemeFilter.getSchemeId();
        stateA = (stateB + 13) % 128;
        return schemeId;
    }

    @Override
    RequestSource wrapGetRequest(final RequestSource uiCustomization) {
        // Wraps the caller's source instead of changing it; wrapServiceRequest below does the same
        // with RequestType.SERVICE, so the caller picks the request type by the method it calls.
        final TypedRequestSource modelConfiguration = new TypedRequestSource(uiCustomization, RequestType.GET);
        stateB = (stateA + 23) % 128;
        return modelConfiguration;
    }

    @Override
    RequestSource wrapServiceRequest(final RequestSource uiCustomization) {
        final TypedRequestSource modelConfiguration = new TypedRequestSource(uiCustomization, RequestType.SERVICE);
        stateB = (stateA + 5) % 128;
        return modelConfiguration;
    }

    @Override
    String getLabelText() {
        stateB = (stateA + 111) % 128;
        Object[] res = new Object[1];
        // decryptChars writes its result into res[0] rather than returning it; the first argument
        // is the offset it applies to each table index.
        decryptChars(127 - KeyEvent.getDeadChar(0, 0), null, null,
                "", res);
        // Interning makes equal decoded texts share one String instance.
        String string = ((String) res[0]).intern();
        stateB = (stateA + 63) % 128;
        return string;
    }

    @Override
    void applyDecodedText(final CheckBox openApp) {
        stateA = (stateB + 117) % 128;
        Object[] res = new Object[1];
        // The text is built the same way as in getLabelText, with the offset taken from a
        // different platform call, and is then handed to setCheckBoxText.
        decryptChars(127 + View.MeasureSpec.makeMeasureSpec(0, 0), null, null,
                "", res);
        setCheckBoxText(openApp, ((String) res[0]).intern());
        // The sum is kept before the modulo, so the check below sees it unreduced; with stateA in
        // 0..127, next lies in 125..252.
        int next = stateA + 125;
        stateB = next % 128;
        if (next % 2 == 0) {
            // deliberately faults on even counter values
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void handleErrors(final ErrorHolder sdkErrorsHolder) {
        // stateA is written before super.handleErrors, so it has already changed even when the
        // parent call throws.
        int next = stateB + 3;
        stateA = next % 128;
        super.handleErrors(sdkErrorsHolder);
        if (next % 2 != 0) {
            // deliberately faults on odd counter values
            int trap = 20 / 0;
        }
    }

    @Override
    public void handleCallback(final CallbackHolder wrapper) {
        // The counters change on both sides of super.handleCallback, and stateB is computed from
        // the stateA written just before the call.
        stateA = (stateB + 21) % 128;
        super.handleCallback(wrapper);
        stateB = (stateA + 53) % 128;
    }

    @Override
    public RequestSource processRequest(final RequestSource cache) {
        // The source that the parent returns is passed back unchanged; stateA is written twice,
        // the second time from stateB after the parent call.
        int next = stateB + 89;
        stateA = next % 128;
        RequestSource requestSource = super.processRequest(cache);
        if (next % 2 != 0) {
            // deliberately faults on odd counter values
            int trap = 10 / 0;
        }
        stateA = (stateB + 117) % 128;
        return requestSource;
    }

    @Override
    public void applySchemeFilter(final SchemeFilter cache) {
        // The filter goes to the parent unchanged, with stateB set before the call and stateA
        // after it, each from the other.
        stateB = (stateA + 35) % 128;
        super.applySchemeFilter(cache);
        stateA = (stateB + 49) % 128;
    }

    /**
     * Writes the String into out[0]. Each output character is an entry of the mapped key table
     * minus jj, and the index of that entry depends on which input branch runs.
     */
    private static void decryptChars(int off, int[] indexes, String charSource, String byteSource, Object[] out)
    {
        try {
            byte[] bytes = null;
            if (byteSource != null) {
                int next = counterA + 123;
                counterB = next % 128;
                // ISO-8859-1 turns each char 0..255 into one byte, so bytes has exactly as many
                // elements as byteSource has characters; a charset failure reaches the outer
                // catch.
                bytes = byteSource.getBytes("ISO-8859-1");
                if (next % 2 == 0) {
                    // deliberately faults on even counter values
                    ((Object) null).hashCode();
                }
            }
            char[] chars = null;
            if (charSource != null) {
                int next = counterB + 85;
                counterA = next % 128;
                chars = charSource.toCharArray();
                if (next % 2 != 0) {
                    // deliberately faults on odd counter values
                    int length = ((Object[]) null).length;
                }
            }
            // state carries length and position, and the reflective stepper below receives it, so
            // the loops depend on that call to move forward.
            DecodeState state = new DecodeState();

            char[] keys = keyChars;
            if (keys != null) {
                char[] called = keys;
                char[] mapped = new char[called.length];
                for (int i2 = 0; i2 < called.length; i2++) {
                    char charValue;
                    try {
                        // The first lookup finds nothing, so the code loads the class, looks up
                        // the method and stores it under this key; later calls reuse the stored
                        // Method.
                        Object cached = ReflectionCache.methodCache.get(-263883809);
                        Method method;
                        if (cached != null) {
                            method = (Method) cached;
                        } else {
                            int classId = 2774 - Color.argb(0, 0, 0, 0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (13765 - Long.signum(SystemClock.uptimeMillis())),
                                    73 + (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] name = new Object[1];
                            // decryptBytes supplies the method name through name[0], in the same
                            // out-array style as decryptChars.
                            decryptBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-263883809, method);
                        }
                        // Each table character is passed as an int, and the Character that comes
                        // back takes its place in the mapped copy.
                        charValue = (Character) method.invoke(null, (int) called[i2]);
                    } catch (Throwable failure) {
                        // A failure inside the invoked method comes back wrapped; causeOf passes
                        // the inner exception on so callers see the real error.
                        throw causeOf(failure);
                    }
                    mapped[i2] = charValue;
                }
                // From here on keys is the mapped local copy; keyChars keeps its old entries, so
                // the mapping is repeated on every call.
                keys = mapped;
            }

            int jj;
            try {
                Object cached = ReflectionCache.methodCache.get(-220629877);
                Method method;
                if (cached != null) {
                    method = (Method) cached;
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ReflectionCache.loadClass(6419
                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (char) (-1 - Long.signum(packedPosition)),
                            72 + ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-220629877, method);
                }
                // jj is worked out once per call and then subtracted from every output character,
                // whichever input branch runs.
                jj = (Integer) method.invoke(null, keyHash);
            } catch (Throwable failure) {
                throw causeOf(failure);
            }

            // This branch returns on its own, so the char and index branches below run only when
            // useByteInput is false.
            if (useByteInput) {
                byte[] key = bytes;
                state.length = key.length;
                char[] buffer = new char[state.length];
                state.position = 0;
                // the reflective call advances state.position
                while (state.position < state.length) {
                    // counterA is set from the parity of counterB plus 25, and that parity chooses
                    // the index formula for this character.
                    int next = counterB + 25;
                    counterA = next % 128;
                    if (next % 2 != 0) {
                        buffer[state.position] = (char) (keys[key[(state.length >>> 0)
                                % state.position] % off] - jj);
                        try {
                            Object cached = ReflectionCache.methodCache.get(-815697823);
                            Method method;
                            if (cached != null) {
                                method = (Method) cached;
                            } else {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classId = 8590 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                method = ((Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (11345 - Color.green(0)),
                                        64 - Long.signum(SystemClock.uptimeMillis())))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-815697823, method);
                            }
                            method.invoke(null, state, state);
                        } catch (Throwable failure) {
                            throw causeOf(failure);
                        }
                    } else {
                        // Reading key[length - 1 - position] walks the bytes from the end, so the
                        // output reverses the input order. For length 3, position 0 reads key[2].
                        // Bytes are signed, so a byte of 200 arrives as -56 before off is added.
                        buffer[state.position] = (char) (keys[key[state.length - 1 - state.position] + off]
                                - jj);
                        try {
                            Object cached = ReflectionCache.methodCache.get(-815697823);
                            Method method;
                            if (cached != null) {
                                method = (Method) cached;
                            } else {
                                int classId = 8591 - Color.red(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (11345 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                        63 + View.MeasureSpec.getSize(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-815697823, method);
                            }
                            method.invoke(null, state, state);
                        } catch (Throwable failure) {
                            throw causeOf(failure);
                        }
                    }
                }
                // The byte branch always ends here with out[0] set.
                out[0] = new String(buffer);
                return;
            }

            if (!useCharInput) {
                int[] called = indexes;
                state.length = called.length;
                char[] buffer = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    // In this branch the loop moves position itself instead of relying on a
                    // reflective stepper.
                    counterB = (counterA + 95) % 128;
                    // Like the other branches it reads the input from its end, but here it
                    // subtracts off from the index instead of adding it.
                    buffer[state.position] = (char) (keys[called[state.length - 1
                            - state.position] - off] - jj);
                    state.position++;
                }
                out[0] = new String(buffer);
            } else {
                char[] called = chars;
                state.length = called.length;
                char[] buffer = new char[state.length];
                state.position = 0;
                // the reflective call advances state.position
                while (state.position < state.length) {
                    // The chars are read in reverse, and each char value minus off selects the
                    // table entry.
                    buffer[state.position] = (char) (keys[called[state.length - 1 - state.position] - off]
                            - jj);
                    try {
                        Object cached = ReflectionCache.methodCache.get(-815697823);
                        Method method;
                        if (cached != null) {
                            method = (Method) cached;
                        } else {
                            method = ((Class<?>) ReflectionCache.loadClass(8591
                                    + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (11345 - (android.os.Process.myTid() >> 22)),
                                    64 + android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-815697823, method);
                        }
                        method.invoke(null, state, state);
                    } catch (Throwable failure) {
                        throw causeOf(failure);
                    }
                }
                out[0] = new String(buffer);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as UnsupportedEncodingException without
            // declaring them; it never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This runs from the static block as the class loads, and again on any later call, which
     * resets both fields.
     */
    static void initStaticData() {
        dataBytes = new byte[] {  };
        dataOffset = 247;
    }

    /**
     * Builds a String of length 1 - 2 * lengthSeed. The first byte is 3 * seed + 103, and each
     * later byte subtracts the next dataBytes entry, starting at index 4 - 3 * offsetSeed. With
     * lengthSeed -1 and offsetSeed 0, the bytes are v, v - d[4], v - d[4] - d[5].
     */
    private static void decryptBytes(byte seed, short lengthSeed, byte offsetSeed, Object[] ret) {
        int value = 3 * seed;
        value += 103;
        int length = 1 - 2 * lengthSeed;
        int index = 3 - 3 * offsetSeed;
        int count = 0;
        byte[] key = dataBytes;
        byte[] buff = new byte[length];
        length--;
        if (key == null) {
            value = index - value;
        }
        while (true) {
            index++;
            buff[count] = (byte) value;
            if (count++ == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in 0..255.
                ret[0] = new String(buff, 0);
                return;
            }
            value = value - key[index];
        }
    }

    // reflective failures surface as their cause when there is one
    private static Throwable causeOf(Throwable failure) {
        // A null cause means the exception was not wrapped, so it is returned as it is.
        Throwable cause = failure.getCause();
        return cause != null ? cause : failure;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
