/*
 * Builds an immutable pair of boolean settings, a warnings flag and an initialize flag, from a
 * ConfigParameters lookup. The static factory takes the two parameter names from decodeString at
 * run time. decodeString maps each input character through a lookup table and a key, and it
 * reaches its helper methods by reflection, using ReflectionCache and names built by
 * decodeMethodName. The static initializer fills the table and seed fields before the first
 * decodeString call, because both decoders read that shared static state. Any failure inside the
 * decoders comes back out of rethrow unchecked.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;

import java.lang.reflect.Method;

/**
 * Holds the two flags read from configuration; an instance only reports them and never changes
 * them after construction.
 */
public class WarningsConfig {

    /**
     * Set once in the constructor; getWarnings returns it.
     */
    private final boolean warningsEnabled;
    /**
     * Set once in the constructor; the instance method initialize() returns it.
     */
    private final boolean initializeEnabled;
    /**
     * Interned parameter names decoded in the static initializer; each is computed once per class
     * load.
     */
    private static final String warningsKey;
    private static final String initializeKey;
    /**
     * Inputs shared by decodeString: the table it maps characters through, the key it turns into a
     * shift or subtrahend, and the flags that pick byte input or char input over int codes.
     */
    private static char[] decodeTable;
    private static int decodeKey;
    private static boolean useCharInput;
    private static boolean useByteInput;
    private static int controlCounter;
    private static int controlState;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Inputs to decodeMethodName: the increments it adds byte by byte and the seed that sets the
     * length of the name.
     */
    private static byte[] methodNameData;
    private static int methodNameSeed;

    static {
        // Both init methods must run before the decodeString calls below, since decodeString reads
        // decodeTable, decodeKey and the input flags, and its reflective lookup calls
        // decodeMethodName, which reads methodNameData and methodNameSeed.
        initMethodNameData();
        decodeCounter = 0;
        decodeState = 1;
        controlCounter = 0;
        controlState = 1;
        initDecodeTable();
        Object[] initializeKeyResult;
        // Each decode writes its result into a fresh one-element array, and the caller casts and
        // interns element 0.
        decodeString(128 + MotionEvent.axisFromString(""), null, null,
                "",
                initializeKeyResult = new Object[1]);
        initializeKey = ((String) initializeKeyResult[0]).intern();
        Object[] warningsKeyResult;
        decodeString(127 + (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null,
                "",
                warningsKeyResult = new Object[1]);
        warningsKey = ((String) warningsKeyResult[0]).intern();
        int step = controlCounter + 93;
        controlState = step % 128;
        if (step % 2 == 0) {}
    }

    /**
     * Reads both flags from the given parameters and returns a new config; it does not cache and
     * does not touch the static key fields.
     */
    public static WarningsConfig initialize(ConfigParameters configParameters) {
        Object[] warningsParamResult;
        // The parameter name is decoded again on each call instead of being read from a static
        // field.
        decodeString(126 - ExpandableListView.getPackedPositionChild(0L), null, null,
                "",
                warningsParamResult = new Object[1]);
        // The lookup passes a null first argument to getParamValue, and "true" is given to
        // valueOrDefault as the fallback, so warnings lean towards being enabled.
        String warningsStringForParam = StringUtils.valueOrDefault(
                configParameters.getParamValue(null, ((String) warningsParamResult[0]).intern()),
                String.valueOf(Boolean.TRUE));
        Object[] initializeParamResult;
        decodeString(127 + (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null,
                "",
                initializeParamResult = new Object[1]);
        // The second name uses the same offset expression as warningsKey in the static
        // initializer, and its fallback is "false".
        String warningsStringForInitialize = StringUtils.valueOrDefault(
                configParameters.getParamValue(null, ((String) initializeParamResult[0]).intern()),
                String.valueOf(Boolean.FALSE));
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a supplied value
        // such as "yes" or "1" gives false and overrides the fallback.
        WarningsConfig config = new WarningsConfig(Boolean.parseBoolean(warningsStringForParam),
                Boolean.parseBoolean(warningsStringForInitialize));
        int step = controlCounter + 37;
        controlState = step % 128;
        switch (step % 2 == 0 ? 25 : 0) {
            case 0:
                return config;
            default:
                try {
                    ((Object) null).hashCode();
                    return config;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Instantiates a new WarningsConfig
     *
     * @param warningsEnabled   - the warnings flag
     * @param initializeEnabled - the initialize flag
     */
    public WarningsConfig(boolean warningsEnabled, boolean initializeEnabled) {
        // Plain assignment with no checks; the factory above is the path that reads the flags from
        // configuration.
        this.warningsEnabled = warningsEnabled;
        this.initializeEnabled = initializeEnabled;
    }

    /**
     * Returns the warnings flag
     *
     * @return the warnings flag
     */

    public boolean getWarnings() {
        int step = controlCounter + 21;
        controlState = step % 128;
        boolean z;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                // The result is the stored flag whichever way the switch goes.
                z = this.warningsEnabled;
                break;
            default:
                z = this.warningsEnabled;
                try {
                    int trap = 3 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return z;
    }

    /**
     * Returns the initialize flag
     *
     * @return the initialize flag
     */

    public boolean initialize() {
        int step = controlCounter + 61;
        controlState = step % 128;
        boolean z;
        switch (step % 2 == 0 ? 38 : 35) {
            case 35:
                // The stored initialize flag, separate from the static factory of the same name.
                z = this.initializeEnabled;
                break;
            default:
                z = this.initializeEnabled;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextStep = controlState + 77;
        controlCounter = nextStep % 128;
        switch (nextStep % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int trap = 4 / 0;
                    return z;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return z;
        }
    }

    /**
     * Resets the decode inputs; decodeString reads all four fields, so this must run before any
     * decode.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = -1565167251;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Sets the bytes and seed that decodeMethodName reads; decodeString passes methodNameSeed
     * minus 4 to it as every seed.
     */
    static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 4;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, int[] codes, String text, String encoded, Object[] out) {
        // Every Throwable, including the checked ones from reflection, is caught at the end and
        // passed through rethrow, so callers see no declared exceptions.
        try {
            // Of the three inputs, encoded becomes bytes, text becomes chars and codes stays an
            // int array; the useByteInput and useCharInput flags later choose which one is read.
            Object byteSource = encoded;
            Object charSource = text;
            Object[] output = out;
            switch (byteSource != null ? 8 : 78) {
                case 8:
                    byteSource = ((String) byteSource).getBytes("");
                    break;
                default:
                    break;
            }
            byte[] bytes = (byte[]) byteSource;
            if (charSource != null) {
                int step = decodeState + 89;
                decodeCounter = step % 128;
                if (step % 2 != 0) {}
                charSource = ((String) charSource).toCharArray();
            }
            char[] chars = (char[]) charSource;
            int base = offset;
            int[] codeInput = codes;
            char[] charInput = chars;
            byte[] byteInput = bytes;
            // DecodeState carries the current length and index, and the same object is handed to
            // the reflected step method on each iteration.
            DecodeState state = new DecodeState();
            char[] table = WarningsConfig.decodeTable;
            Throwable failure;
            decode: {
                // When a table is present, each entry is first passed through a reflected static
                // method that takes an int and returns a Character, and the mapped copy then
                // replaces table as the lookup.
                if (table != null) {
                    char[] source = table;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        int index = i;
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is cached in ReflectionCache.methodCache under a fixed
                            // int key, so loadClass, decodeMethodName and getMethod run only on
                            // the first miss.
                            Object cached = ReflectionCache.methodCache.get(-263883809);
                            Object resolved;
                            if (cached != null) {
                                resolved = cached;
                            } else {
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class targetClass = (Class) ReflectionCache.loadClass(2774
                                        + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (13765 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        73 - (android.os.Process.myPid() >> 22));
                                byte seed = (byte) (methodNameSeed - 4);
                                byte seedCopy = seed;
                                Object[] nameResult;
                                // The same byte serves as all three seeds; decodeMethodName widens
                                // it to int and short.
                                decodeMethodName(seed, seedCopy, seedCopy, nameResult = new Object[1]);
                                Method method = targetClass.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(-263883809, method);
                                resolved = method;
                            }
                            charValue = (Character) ((Method) resolved).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the labeled block at once, skipping the rest of the
                            // table and the decode, and is handled after the block.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] lookup = table;
                // The raw key is not used directly; a second reflected, cached static method maps
                // it to the delta used in every character step.
                int key = WarningsConfig.decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object cached = ReflectionCache.methodCache.get(-220629877);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        Method method = ((Class) ReflectionCache.loadClass(6418 - TextUtils.indexOf("", '0'),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                71 + (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-220629877, method);
                        resolved = method;
                    }
                    keyValue = (Integer) ((Method) resolved).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int delta = keyValue;
                // Byte input wins whenever useByteInput is set; otherwise char input is used when
                // useCharInput is set, and the int codes are the last resort.
                mode: switch (useByteInput ? 90 : 23) {
                    case 90:
                        {
                            int step = decodeCounter + 119;
                            decodeState = step % 128;
                            if (step % 2 == 0) {}
                            byte[] data = byteInput;
                            state.length = data.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            // Output is built only when index reaches length; nothing in this loop
                            // advances index itself, so progress relies on the reflected call that
                            // receives the state.
                            while (true) {
                                if (state.index >= state.length) {
                                    output[0] = new String(decoded);
                                    return;
                                }
                                int loopStep = decodeState + 55;
                                decodeCounter = loopStep % 128;
                                // The parity of the shared counter picks the formula for this
                                // character: one branch divides a mirrored index by base and
                                // shifts right by delta, the other adds base and subtracts delta.
                                if (loopStep % 2 != 0) {
                                    decoded[state.index] = (char) (lookup[data[(state.length >>> 1) - state.index]
                                            / base] >>> delta);
                                    try {
                                        // Both argument slots hold the same state object, and the
                                        // method is cached under the same key in all three input
                                        // paths.
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached = ReflectionCache.methodCache.get(-815697823);
                                        Object resolved;
                                        if (cached != null) {
                                            resolved = cached;
                                        } else {
                                            Method method = ((Class) ReflectionCache.loadClass(8591
                                                    + TextUtils.getCapsMode("", 0, 0),
                                                    (char) (11345 - KeyEvent.keyCodeFromString("")),
                                                    63 + KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-815697823, method);
                                            resolved = method;
                                        }
                                        ((Method) resolved).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // This break leaves only the while loop; the break after
                                        // the loop then exits the switch, and control reaches the
                                        // failure handling below.
                                        failure = thrown;
                                        break;
                                    }
                                } else {
                                    // Reading data[length - 1 - index] walks the input backwards:
                                    // with length 4, index 0 reads data[3] and index 3 reads
                                    // data[0].
                                    decoded[state.index] = (char) (lookup[data[state.length - 1 - state.index] + base]
                                            - delta);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached = ReflectionCache.methodCache.get(-815697823);
                                        Object resolved;
                                        if (cached != null) {
                                            resolved = cached;
                                        } else {
                                            float minVolume = AudioTrack.getMinVolume();
                                            Method method = ((Class) ReflectionCache.loadClass(8591
                                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (char) (11345 + (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                    63 - TextUtils.getCapsMode("", 0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-815697823, method);
                                            resolved = method;
                                        }
                                        ((Method) resolved).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    default:
                        {
                            // Same reversed walk as the byte path's second formula, but base is
                            // subtracted from the input value before the lookup; index again moves
                            // only through the reflected call, after which continue re-tests it.
                            if (useCharInput) {
                                char[] data = charInput;
                                state.length = data.length;
                                char[] decoded = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 0 : 1) {
                                        case 1:
                                            output[0] = new String(decoded);
                                            return;
                                        default:
                                            decoded[state.index] = (char) (lookup[data[state.length - 1
                                                    - state.index] - base] - delta);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached = ReflectionCache.methodCache.get(-815697823);
                                                Object resolved;
                                                if (cached != null) {
                                                    resolved = cached;
                                                } else {
                                                    Method method = ((Class) ReflectionCache.loadClass(8591
                                                            - TextUtils.getTrimmedLength(""),
                                                            (char) (11345 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                            63 + (ViewConfiguration.getEdgeSlop() >> 16)))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-815697823, method);
                                                    resolved = method;
                                                }
                                                ((Method) resolved).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                // The labeled break leaves the whole switch at once,
                                                // as the byte path does in two steps.
                                                break mode;
                                            }
                                    }
                                }
                            }
                            // The int-code path advances index itself: for codes {a, b, c} it
                            // computes decoded[0] from c, decoded[1] from b and decoded[2] from a,
                            // so the output is reversed before mapping.
                            int[] data = codeInput;
                            state.length = data.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 0 : 1) {
                                    case 1:
                                        output[0] = new String(decoded);
                                        return;
                                    default:
                                        decoded[state.index] = (char) (lookup[data[state.length - 1 - state.index]
                                                - base] - delta);
                                        state.index++;
                                        continue;
                                }
                            }
                        }
                }
            }
            // Reflection wraps a thrown error, so a cause, when there is one, is thrown in place
            // of the wrapper and callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front of it only tells the compiler that this
            // path ends.
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflected method name from methodNameData into out[0].
    private static void decodeMethodName(byte lengthSeed, int valueSeed, short positionSeed, Object[] out) {
        // Builds a byte string whose first byte comes from valueSeed and whose later bytes each
        // add one entry of methodNameData to the byte before.
        Object[] output = out;
        byte[] data = methodNameData;
        // The result has 4 * lengthSeed + 1 bytes; for example lengthSeed 1 gives 5 bytes, and
        // length is then lowered to 4 so that it holds the last index.
        int length = 4 * lengthSeed;
        length++;
        int index = -1;
        // First byte value is 4 * valueSeed + 103, truncated to a byte when stored.
        int value = 4 * valueSeed;
        value += 103;
        // Increments are read from methodNameData starting at 3 * positionSeed + 4; with
        // positionSeed 2 the second byte adds data[10], the third adds data[11], and so on.
        int position = 3 * positionSeed;
        position += 4;
        byte[] result = new byte[length];
        length--;
        int previous = 0;
        int step = 0;
        int emit;
        // With null data the first byte becomes the last index plus the start position, rather
        // than the valueSeed value.
        if (data == null) {
            previous = length;
            step = position;
            emit = 0;
        } else {
            emit = 1;
        }
        // The loop alternates between two phases: emit stores the current value and fetches the
        // next increment, and the other phase moves position on and adds that increment.
        while (true) {
            if (emit != 0) {
                index++;
                result[index] = (byte) value;
                if (index == length) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into the char with that low eight bits, with no charset involved.
                    output[0] = new String(result, 0);
                    return;
                }
                previous = value;
                step = data[position];
                emit = 0;
                continue;
            }
            position++;
            value = previous + step;
            emit = 1;
        }
    }

    /**
     * Casting to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * leaves this method without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
