/*
 * Wraps an slf4j Logger behind the SdkLogger interface and sends each message through a Sink.
 * debug and warn split text into pieces of at most 3584 characters, while trace and error first
 * fill slf4j {} placeholders. error goes through SinkAdapter into warn, so its output is chunked
 * too. log masks three named fields of a MaskedString template, looks up a value for it through
 * reflectively resolved methods and sends the result through trace. Reflected methods are resolved
 * once and kept in ReflectionCache.methodCache, and the string and name helpers read the static
 * key and table that the static block sets up.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Logger wrapper around slf4j that splits long messages into chunks and masks sensitive fields.
 */
class LoggerImpl implements SdkLogger, Serializable {
    private final Logger logger;
    /**
     * Static key that decodeString reads directly and also XORs with a constant for
     * CipherState.prepare; it is assigned in the static block.
     */
    private static long cipherKey;
    /**
     * Byte deltas that decodeMethodName adds one at a time to build a name; initNameTable leaves
     * it empty.
     */
    private static byte[] methodNameTable;
    private static int methodNameSeed;

    static {
        // The table is set before cipherKey, and both are in place before any decodeString or
        // decodeMethodName call made through this class.
        initNameTable();
        cipherKey = -3087472778358580014L;
    }

    LoggerImpl(final Logger logger) {
        this.logger = logger;
    }

    @Override
    public void debug(String message) {
        // Fails fast with NullPointerException if the wrapped logger is null, because this check
        // sits outside the exception swallowing in sendChunked.
        Objects.requireNonNull(logger);
        sendChunked(message, new SlfLogSink(logger));
    }

    @Override
    public void trace(final String message, final Object... params) {
        // Placeholders are filled first, and the finished text is handed to LogDispatcher as one
        // piece without being chunked here.
        formatAndSend(new LogDispatcher(this), message, params);
    }

    @Override
    public void warn(String message) {
        Objects.requireNonNull(logger);
        sendChunked(message, new WarnSink(logger));
    }

    @Override
    public void error(String message, final Object... params) {
        // SinkAdapter forwards to warn, so formatted error text ends up chunked and written by
        // WarnSink.
        formatAndSend(new SinkAdapter(this), message, params);
    }

    @Override
    public void log(final String logTemplate, final WarningsConfig warningsConfig) {
        // Nothing is logged unless initialize() returns true.
        if (warningsConfig.initialize()) {
            final Object logLevelEnum;
            try {
                // The first call resolves a no-argument static method and caches it under this
                // key, and later calls reuse it. Its return value is the receiver for the get
                // lookup below.
                Object cachedMethod = ReflectionCache.methodCache.get(-1169030518);
                if (cachedMethod == null) {
                    int classId = 11660 + TextUtils.indexOf("", "", 0);
                    char classKey = (char) (33148 + KeyEvent.keyCodeFromString(""));
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Method method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                            49 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getDeclaredMethod("");
                    ReflectionCache.methodCache.put(-1169030518, method);
                    cachedMethod = method;
                }
                logLevelEnum = ((Method) cachedMethod).invoke(null);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's own exception in
                // InvocationTargetException, so its cause is rethrown unchanged when present.
                final Throwable cause = e.getCause();
                throw rethrowFromSystem(cause != null ? cause : e);
            }
            // Masking happens before the lookup. The string passed to get therefore already has
            // its sensitive fields replaced by asterisks, or it is the raw template if parsing
            // failed.
            final String maskedTemplate = decodeMessage(logTemplate);
            final Object logLevelExplicitValue;
            try {
                Object[] args = {maskedTemplate};
                Object cachedMethod = ReflectionCache.methodCache.get(1642524529);
                if (cachedMethod == null) {
                    long uptime = SystemClock.uptimeMillis();
                    Method method = ((Class<?>) ReflectionCache.loadClass(
                            11659 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            (char) (33148 - KeyEvent.keyCodeFromString("")),
                            49 - TextUtils.indexOf("", "", 0))).getMethod("get", String.class);
                    ReflectionCache.methodCache.put(1642524529, method);
                    cachedMethod = method;
                }
                // Invokes the cached get(String) on the object returned by the first reflected
                // call, passing the masked template.
                logLevelExplicitValue = ((Method) cachedMethod).invoke(logLevelEnum, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw rethrowFromSystem(cause != null ? cause : e);
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] decodedValue = new Object[1];
            decodeString("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, decodedValue);
            // The decoded text is turned into UTF-8 bytes, which are then hex-encoded for the
            // message.
            byte[] bytes = ((String) decodedValue[0]).intern().getBytes(StandardCharsets.UTF_8);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            Object[] decodedFormat = new Object[1];
            decodeString("", scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1, decodedFormat);
            // The second decoded string is a String.format pattern that takes the looked-up value
            // and the hex text. The result goes to trace with MessageTemplates.DEFAULT as its
            // single slf4j argument.
            trace(String.format(((String) decodedFormat[0]).intern(), logLevelExplicitValue,
                    HexEncoder.encode(bytes)), MessageTemplates.DEFAULT);
        }
    }

    /**
     * Writes the message in pieces of at most 0xe00 (3584) characters by recursing on the
     * remainder, so an 8000-character message becomes writes of 3584, 3584 and 832 characters.
     * Text without content writes nothing, and an exception from the sink silently drops the
     * remaining pieces.
     */
    private void sendChunked(String message, Sink sink) {
        try {
            if (!StringUtils.hasText(message)) {
                return;
            }
            if (message.length() > 0xe00) {
                sink.write(message.substring(0, 0xe00));
                sendChunked(message.substring(0xe00), sink);
            } else {
                sink.write(message);
            }
        } catch (Throwable e) {
            // failures while logging are ignored
        }
    }

    private void formatAndSend(final Sink sink, final String message, final Object... params) {
        try {
            // Only non-empty text with at least one parameter goes through slf4j's {}
            // substitution. Otherwise the message is written as given, even when it is null or
            // empty.
            if (StringUtils.hasText(message) && params != null && params.length > 0) {
                final FormattingTuple formattingTuple = MessageFormatter.arrayFormat(message, params);
                sink.write(formattingTuple.getMessage());
            } else {
                sink.write(message);
            }
        } catch (Throwable e) {
            // failures while logging are ignored
        }
    }

    /**
     * Returns the template with three fields masked, or the original string unchanged when
     * MaskedString cannot parse it.
     */
    private String decodeMessage(final String msg) {
        try {
            final MaskedString maskedString = MaskedString.parse(msg);
            Object[] fieldName = new Object[1];
            decodeString("", 1 + (ViewConfiguration.getScrollBarSize() >> 8), fieldName);
            maskField(maskedString, ((String) fieldName[0]).intern());
            Object[] fieldName1 = new Object[1];
            decodeString("", -ExpandableListView.getPackedPositionChild(0L), fieldName1);
            maskField(maskedString, ((String) fieldName1[0]).intern());
            Object[] fieldName2 = new Object[1];
            decodeString("", -TextUtils.lastIndexOf("", '0', 0, 0), fieldName2);
            maskField(maskedString, ((String) fieldName2[0]).intern());
            return maskedString.toString();
        } catch (final ParsingException e) {
            return msg;
        }
    }

    /**
     * Masks a field only if it is present and keeps its length, so a value of 1234 becomes ****.
     * Absent fields are left alone.
     */
    private void maskField(MaskedString maskedString, String namespaceString) {
        if (maskedString.hasField(namespaceString)) {
            maskedString.setField(namespaceString, StringUtils.repeat('*',
                    maskedString.getField(namespaceString).length()));
        }
    }

    /**
     * Writes to Android's log at debug level under a tag produced by decodeString.
     */
    private static void logDebug(final String message) {
        Object[] tag = new Object[1];
        decodeString("", 1 - ExpandableListView.getPackedPositionGroup(0L), tag);
        Log.d(((String) tag[0]).intern(), message);
    }

    static void printDebug(String message) {
        // dispatch has only a default branch, so whatever these numbers evaluate to, the call ends
        // in logDebugArgs.
        dispatch(new Object[]{message}, 1805819167 * -2052419883, -1805819167 * -2052419883,
                (int) System.currentTimeMillis());
    }

    /**
     * Unpacks the single String argument from the array form that dispatch uses.
     */
    private static Object logDebugArgs(Object[] objArr) {
        String str = (String) objArr[0];
        logDebug(str);
        return null;
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Every possible key value reaches the default branch.
        switch (989 * i + -987 * i2 + 988 * (~(~i2 | ~i3 | i) | ~(i | i2 | i3)) + -988 * (i | ~i2)
                + 988 * (~(~i | ~i2) | ~(~i2 | i3) | ~(~i3 | i | i2))) {
            default:
                return logDebugArgs(objArr);
        }
    }

    static void initNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 228;
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decodeString(String encoded, int offset, Object[] out) {
        // A null input gives a null array to CipherState.prepare.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        CipherState state = new CipherState();
        // The first four chars of the prepared array act as a rolling XOR key. The payload starts
        // at index 4, and the result leaves the key chars out.
        char[] decoded = CipherState.prepare(cipherKey ^ 0xc941c561fe5628bdL, chars, offset);
        state.position = 4;
        while (state.position < decoded.length) {
            state.index = state.position - 4;
            int target = state.position;
            // Each payload char is XORed with key char position % 4, then passed with its payload
            // index and cipherKey to a reflected static method that returns the decoded char.
            long value = decoded[state.position] ^ decoded[state.position % 4];
            long index = state.index;
            long key = cipherKey;
            char decodedChar;
            try {
                Object[] args = {value, index, key};
                Object cachedMethod = ReflectionCache.methodCache.get(2119621009);
                if (cachedMethod == null) {
                    int classId = 1404 - android.os.Process.getGidForName("");
                    char classKey = (char) (android.os.Process.myPid() >> 22);
                    long elapsed = SystemClock.elapsedRealtime();
                    Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                            73 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                    Object[] methodName = new Object[1];
                    decodeMethodName((byte) 0, 0, (byte) 1, methodName);
                    Method method = cipherClass.getMethod((String) methodName[0], long.class, long.class,
                            long.class);
                    ReflectionCache.methodCache.put(2119621009, method);
                    cachedMethod = method;
                }
                decodedChar = (Character) ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw rethrowFromSystem(cause != null ? cause : e);
            }
            decoded[target] = decodedChar;
            try {
                // The loop ends only because this call moves state.position forward; the same
                // state object is passed as both arguments.
                Object[] args = {state, state};
                Object cachedMethod = ReflectionCache.methodCache.get(-1119837933);
                if (cachedMethod == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(
                            2487 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            (char) (7531 + TextUtils.indexOf("", '0', 0)),
                            48 - MotionEvent.axisFromString(""));
                    Object[] methodName = new Object[1];
                    decodeMethodName((byte) 0, 0, (byte) 0, methodName);
                    Method method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1119837933, method);
                    cachedMethod = method;
                }
                // advances the decoding position
                ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw rethrowFromSystem(cause != null ? cause : e);
            }
        }
        // Drops the four key chars, so a prepared array of length 10 yields a 6-character string.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Builds a method name from the name table and stores it in out[0].
    private static void decodeMethodName(byte length, int start, byte seed, Object[] out) {
        int written = 0;
        // The result holds 4 * length + 1 bytes. With length 0, as in both calls here, only the
        // starting byte 109 - seed is written and the table is never read.
        int size = 4 * length;
        size++;
        byte[] table = methodNameTable;
        int current = 109 - seed;
        int index = 3 * start;
        index += 4;
        byte[] result = new byte[size];
        int previous = 0;
        int delta = 0;
        boolean emit;
        // With a table present, the starting byte is emitted first. Each later byte is the
        // previous one plus the next table entry, starting at index 3 * start + 4.
        if (table == null) {
            previous = size;
            delta = current;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                result[written++] = (byte) current;
                if (written == size) {
                    // The hibyte constructor with 0 maps each byte to the char of the same
                    // unsigned value.
                    out[0] = new String(result, 0);
                    return;
                }
                previous = current;
                delta = table[index];
                emit = false;
                continue;
            }
            current = previous + delta;
            index++;
            emit = true;
        }
    }

    /**
     * Throws any Throwable unchecked, because the cast to T is erased. The RuntimeException return
     * type only lets callers write throw rethrowFromSystem(...) so Java treats the call site as
     * ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowFromSystem(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Destination for one finished piece of text; each implementation picks the log level.
     */
    interface Sink {
        void write(String message);
    }
}
