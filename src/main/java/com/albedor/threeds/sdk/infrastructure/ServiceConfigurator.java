/*
 * Specializes BaseServiceConfigurator for one card scheme. It returns the
 * dinersSchemeConfiguration entry from SchemeFilters, wraps request handlers in ForwardingListener
 * with a primary or secondary role, and passes flag, event, filter and listener calls up to the
 * base class. Its name and checkbox label are built at run time by decodeString. decodeString
 * turns each entry of encodedChars into a character through static methods it finds by reflection
 * and keeps in ReflectionCache.methodCache, and buildDecodedName supplies the names of two of
 * those methods from nameTable. Each method moves one of two pairs of static counters, kept in
 * 0..127, and branches on whether the new value is odd or even.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Overrides the base class's scheme hooks; all state it keeps is static and shared by every
 * instance.
 */
public class ServiceConfigurator extends BaseServiceConfigurator {
    /**
     * Source characters for decodeString, read at the caller's start offset plus the current
     * index.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character combining call in decodeString.
     */
    private static long decodeKey;
    /**
     * callCounter and callState form one pair. Each instance method adds a constant to one of them
     * and stores the sum modulo 128 in the other, so both stay in 0..127 once set.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Same counter scheme as callCounter and callState, but only stepped inside decodeString's two
     * loops.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Byte deltas that buildDecodedName adds one after another to build a method name.
     */
    private static byte[] nameTable;
    private static int nameSeed;

    static {
        // Runs before the other static fields are set. nameTable is therefore ready before the
        // counters and encodedChars get their values.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        encodedChars = new char[]{};
        decodeKey = 5112314296058817210L;
    }

    /**
     * Passes both arguments to the base class unchanged; nothing is stored here.
     */
    public ServiceConfigurator(Context context, LabelStyle cancelHandler) {
        super(context, cancelHandler);
    }

    /**
     * Picks this subclass's entry from the scheme filters passed in.
     */
    @Override
    protected String get(SchemeFilters schemeFilters) {
        // Adds 111 to the counter and stores the sum modulo 128. Starting from 0 this gives 111,
        // which is odd and selects case 1.
        int next = callCounter + 111;
        callState = next % 128;
        String configuration;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                // Case 1 reads the configuration and hands it to the return below.
                configuration = schemeFilters.dinersSchemeConfiguration();
                break;
            default:
                configuration = schemeFilters.dinersSchemeConfiguration();
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return configuration;
    }

    /**
     * Gives the base class a handler tagged with the primary role.
     */
    @Override
    RequestBuilderHandler wrapPrimary(RequestBuilderHandler listenerHolder) {
        // A new ForwardingListener is made on every call, so two calls never return the same
        // wrapper.
        ForwardingListener forwardingListener = new ForwardingListener(listenerHolder, HandlerRole.PRIMARY);
        // Adds 19 and stores the sum modulo 128 in the other counter. From 0 this gives 19, which
        // is odd and selects case 84.
        int next = callState + 19;
        callCounter = next % 128;
        switch (next % 2 != 0 ? 84 : 16) {
            case 84:
                try {
                    ((Object) null).hashCode();
                    return forwardingListener;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return forwardingListener;
        }
    }

    @Override
    RequestBuilderHandler wrapSecondary(RequestBuilderHandler listenerHolder) {
        // Same as wrapPrimary but tagged HandlerRole.SECONDARY. Callers tell the two handlers
        // apart by that role.
        ForwardingListener forwardingListener = new ForwardingListener(listenerHolder, HandlerRole.SECONDARY);
        // Only moves the counter; the empty branch means the parity has no effect here.
        int next = callCounter + 83;
        callState = next % 128;
        if (next % 2 == 0) {
        }
        return forwardingListener;
    }

    /**
     * Builds the name on each call by decoding rather than returning a stored string.
     */
    @Override
    String getName() {
        int next = callState + 75;
        callCounter = next % 128;
        String name;
        // Both branches call decodeString with a length, key and start offset worked out from
        // platform queries. The text comes back in result[0] because decodeString returns void.
        switch (next % 2 != 0 ? 84 : 95) {
            case 84: {
                // The sign of the elapsed CPU time (-1, 0 or 1) sets the shift applied to the
                // length argument.
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object[] result;
                decodeString(39 >> (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (14230 / android.os.Process.getGidForName("")), TextUtils.getOffsetBefore("", 0),
                        result = new Object[1]);
                // intern returns the canonical String instance, so names decoded on separate calls
                // share one object.
                name = ((String) result[0]).intern();
                break;
            }
            default: {
                // Same pattern as case 84, with different arithmetic on the same kinds of platform
                // values.
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object[] result;
                decodeString(32 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (2369 + android.os.Process.getGidForName("")), TextUtils.getOffsetBefore("", 0),
                        result = new Object[1]);
                name = ((String) result[0]).intern();
                break;
            }
        }
        return name;
    }

    /**
     * Decodes a label and hands it to the inherited get(CheckBox, String).
     */
    @Override
    void setCheckBoxLabel(CheckBox checkBox) {
        int next = callCounter + 5;
        callState = next % 128;
        if (next % 2 == 0) {
        }
        Object[] result;
        // The length, key and start arguments come from view and image-format queries shifted or
        // offset at run time; the decoded text is read from result[0].
        decodeString(35 - (ViewConfiguration.getTapTimeout() >> 16), (char) (15274 - ImageFormat.getBitsPerPixel(0)),
                31 - (ViewConfiguration.getJumpTapTimeout() >> 16), result = new Object[1]);
        get(checkBox, ((String) result[0]).intern());
        // Counter stepping only; the outcome does not change what the method did.
        int after = callState + 63;
        callCounter = after % 128;
        if (after % 2 != 0) {
        }
    }

    /**
     * Forwards to the base class; the rest of the method only moves the counters.
     */
    @Override // com.albedor.threeds.sdk.infrastructure.BaseServiceConfigurator
    public void applyFlags(FlagReader flagReader) {
        int next = callCounter + 7;
        callState = next % 128;
        switch (next % 2 == 0 ? 74 : 97) {
            case 97:
                // Case 97 lets the base class read the flags and then leaves the switch.
                super.applyFlags(flagReader);
                break;
            default:
                super.applyFlags(flagReader);
                try {
                    int quotient = 63 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // Adds 71 to callState and stores the sum modulo 128 in callCounter before returning.
        int after = callState + 71;
        callCounter = after % 128;
        switch (after % 2 != 0 ? 1 : 0) {
            case 0:
                return;
            default:
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Forwards the event to the base class. The counter steps before and after the call have no
     * effect on its result.
     */
    @Override // com.albedor.threeds.sdk.infrastructure.BaseServiceConfigurator
    public void handleEvent(FlagWriter initEvent) {
        int next = callCounter + 91;
        callState = next % 128;
        if (next % 2 == 0) {
        }
        super.handleEvent(initEvent);
        int after = callCounter + 5;
        callState = after % 128;
        if (after % 2 == 0) {
        }
    }

    /**
     * Returns whatever the base class produces from the handler; the counters only choose how the
     * return is reached.
     */
    @Override // com.albedor.threeds.sdk.infrastructure.BaseServiceConfigurator
    public RequestBuilderHandler wrapListener(RequestBuilderHandler listenerHolder) {
        int next = callCounter + 29;
        callState = next % 128;
        if (next % 2 == 0) {
        }
        // The base class decides how the handler is wrapped; this class does no wrapping of its
        // own here.
        RequestBuilderHandler wrapped = super.wrapListener(listenerHolder);
        int after = callState + 47;
        callCounter = after % 128;
        switch (after % 2 != 0 ? 0 : 1) {
            case 1:
                return wrapped;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return wrapped;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lets the base class apply the scheme filters; the counter branches around the call do not
     * change the arguments.
     */
    @Override // com.albedor.threeds.sdk.infrastructure.BaseServiceConfigurator
    public void applyFilters(SchemeFilters schemeFilters) {
        int next = callState + 1;
        callCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                super.applyFilters(schemeFilters);
                break;
            default:
                super.applyFilters(schemeFilters);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int after = callCounter + 41;
        callState = after % 128;
        switch (after % 2 == 0 ? 44 : 59) {
            case 59:
                return;
            default:
                try {
                    int quotient = 2 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Called only from the static initializer in the shown code. Calling it again would reset
     * nameTable and nameSeed while decodeString may be reading them.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 220;
    }

    // Decodes a string from the encoded character table using reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Every throwable raised below, checked or not, reaches rethrow, so callers get the
        // original exception even though no throws clause is declared.
        try {
            Object[] output = out;
            int count = length;
            char seed = key;
            int start = offset;
            // The cursor holds the shared loop index. Nothing in this method increments it; both
            // loops end only because the cached method under key -910115469 moves it forward.
            DecodeCursor decodeCallback = new DecodeCursor();
            // One long per output character. A negative count would raise
            // NegativeArraySizeException here, before any decoding.
            long[] values = new long[count];
            decodeCallback.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // First pass: turn each source character into a long and store it at the
                    // cursor's index.
                    if (decodeCallback.index < count) {
                        int next = decodeState + 65;
                        decodeCounter = next % 128;
                        switch (next % 2 != 0 ? 1 : 0) {
                            case 0: {
                                int index = decodeCallback.index;
                                // Read outside the try, so an out-of-range start plus index throws
                                // straight to the outer catch and is rethrown unchanged.
                                char encoded = encodedChars[start + decodeCallback.index];
                                long mapped;
                                try {
                                    Object[] args = {(int) encoded};
                                    // Cache lookup by a fixed int key. On a miss the class is
                                    // loaded, the method name is built, and the method is found by
                                    // signature and stored, so later characters skip the lookup.
                                    Object cached = ReflectionCache.methodCache.get(1471168807);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        Class type = (Class) ReflectionCache.loadClass(3238
                                                + View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                48 - View.resolveSizeAndState(0, 0, 0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut;
                                        // A lengthSeed of zero asks for a one-byte name; valueSeed
                                        // sets that byte.
                                        buildDecodedName(zero, minusOne, (byte) -minusOne, nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(1471168807, method);
                                        resolved = method;
                                    }
                                    // The method is invoked as static (null receiver) with the
                                    // character boxed as an Integer. A null result would fail
                                    // while unboxing and be caught below.
                                    mapped = (Long) ((Method) resolved).invoke(null, args);
                                } catch (Throwable e) {
                                    // Saves the failure and leaves the labeled block, so the
                                    // unwrapping after it runs.
                                    failure = e;
                                    break decode;
                                }
                                long position = decodeCallback.index;
                                long keyValue = decodeKey;
                                long decoded;
                                try {
                                    // Argument order is fixed by the lookup signature (long, long,
                                    // long, int): mapped value, index, decodeKey, then the seed
                                    // widened to int.
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = keyValue;
                                    args[1] = position;
                                    args[0] = mapped;
                                    Object cached = ReflectionCache.methodCache.get(-419241590);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        Method method = ((Class) ReflectionCache.loadClass(7781
                                                - TextUtils.getTrimmedLength(""), (char) (50704 - Color.alpha(0)),
                                                63 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-419241590, method);
                                        resolved = method;
                                    }
                                    decoded = (Long) ((Method) resolved).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Stored at the index read before the call, so a cursor that moved
                                // meanwhile does not shift the slot.
                                values[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    // The cursor is passed as both arguments; the invoked method
                                    // is what advances decodeCallback.index.
                                    args[1] = decodeCallback;
                                    args[0] = decodeCallback;
                                    Object cached = ReflectionCache.methodCache.get(-910115469);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        Class type = (Class) ReflectionCache.loadClass(2439
                                                + (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (27780 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                47 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut;
                                        buildDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-910115469, method);
                                        resolved = method;
                                    }
                                    ((Method) resolved).invoke(null, args);
                                    // This break leaves the switch, not the loop; control goes on
                                    // to the counter step and the next iteration.
                                    break;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            // Uses the same cache keys as case 0, so whichever branch runs first
                            // fills the cache and the other branch then reuses those methods.
                            default: {
                                int index = decodeCallback.index;
                                char encoded = encodedChars[start >>> decodeCallback.index];
                                long mapped;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object cached = ReflectionCache.methodCache.get(1471168807);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        long realtime = SystemClock.elapsedRealtime();
                                        // The signs of two elapsed-realtime readings feed the
                                        // class-loading arguments used on a cache miss.
                                        int classId = 3237 + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        long realtimeAgain = SystemClock.elapsedRealtime();
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                47 + (realtimeAgain < 0L ? -1 : realtimeAgain == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut;
                                        buildDecodedName(zero, minusOne, (byte) -minusOne, nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(1471168807, method);
                                        resolved = method;
                                    }
                                    mapped = (Long) ((Method) resolved).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                long position = decodeCallback.index;
                                long keyValue = decodeKey;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = keyValue;
                                    args[1] = position;
                                    args[0] = mapped;
                                    Object cached = ReflectionCache.methodCache.get(-419241590);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        int classId = 7781 - KeyEvent.keyCodeFromString("");
                                        char classKey = (char) (50704 + TextUtils.getOffsetAfter("", 0));
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Method method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                64 + (fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1)))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-419241590, method);
                                        resolved = method;
                                    }
                                    decoded = (Long) ((Method) resolved).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                values[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decodeCallback;
                                    args[0] = decodeCallback;
                                    Object cached = ReflectionCache.methodCache.get(-910115469);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        // On a miss the class arguments come from thread time and
                                        // view-configuration values shifted down.
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        Class type = (Class) ReflectionCache.loadClass(2438
                                                + (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1),
                                                (char) (27780 + (ViewConfiguration.getScrollBarSize() >> 8)),
                                                47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut;
                                        buildDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut = new Object[1]);
                                        Method method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-910115469, method);
                                        resolved = method;
                                    }
                                    ((Method) resolved).invoke(null, args);
                                    break;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        // Both parity cases continue the first pass; the switch only moves
                        // decodeState.
                        int step = decodeCounter + 11;
                        decodeState = step % 128;
                        switch (step % 2 == 0 ? 56 : 57) {
                            case 57: {
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                    // Second pass: narrow each long to a char. The (char)(int) cast keeps the low
                    // 16 bits, so 0x10041 becomes 0x0041.
                    char[] chars = new char[values.length];
                    // The index is reset so the cursor method can walk the array a second time.
                    decodeCallback.index = 0;
                    while (true) {
                        if (decodeCallback.index >= count) {
                            // The string is built once every slot is filled and handed back
                            // through output[0].
                            output[0] = new String(chars);
                            return;
                        }
                        // The parity only chooses between two paths that both store a character
                        // and advance the cursor.
                        int next = decodeState + 33;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            chars[decodeCallback.index] = (char) (int) values[decodeCallback.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeCallback;
                                args[0] = decodeCallback;
                                Object cached = ReflectionCache.methodCache.get(-910115469);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(-16774777 - Color.rgb(0, 0, 0),
                                            (char) (27780 - Color.green(0)),
                                            47 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut;
                                    buildDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut = new Object[1]);
                                    Method method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-910115469, method);
                                    resolved = method;
                                }
                                ((Method) resolved).invoke(null, args);
                            } catch (Throwable e) {
                                // Leaves the inner loop; control falls to the shared unwrapping
                                // below.
                                failure = e;
                                break;
                            }
                            try {
                                int nullLength = ((Object[]) null).length;
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Even parity path: store the narrowed character, then advance through the
                        // cached cursor method.
                        chars[decodeCallback.index] = (char) (int) values[decodeCallback.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeCallback;
                            args[0] = decodeCallback;
                            Object cached = ReflectionCache.methodCache.get(-910115469);
                            Object resolved;
                            if (cached != null) {
                                resolved = cached;
                            } else {
                                // On a cache miss the class arguments come from the signs of the
                                // maximum audio volume and a zero complex value.
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexValue = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass(2438
                                        + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (27780 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                        47 - TextUtils.indexOf("", "", 0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut;
                                buildDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut = new Object[1]);
                                Method method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-910115469, method);
                                resolved = method;
                            }
                            ((Method) resolved).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Throwing the cause gives callers the original
                // exception, and a failure with no cause is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the name table.
    private static void buildDecodedName(short lengthSeed, int position, byte valueSeed, Object[] out) {
        // The name is handed back through out[0] rather than a return value.
        Object[] output = out;
        // position starts 4 past the argument and is incremented again before each table read. The
        // first table entry read is therefore at argument + 5.
        position += 4;
        byte[] table = nameTable;
        // Output length is 2 * lengthSeed + 1: 0 gives one byte and 2 gives five.
        int length = 2 * lengthSeed;
        length++;
        int outIndex = -1;
        // The first byte is 3 * valueSeed + 97; for example, valueSeed 5 gives 112.
        int value = 3 * valueSeed;
        value += 97;
        byte[] bytes = new byte[length];
        // From here on, length holds the last valid index, which the loop compares outIndex
        // against.
        length--;
        int base = 0;
        int delta = 0;
        int emit;
        // With a null table the first byte is position plus the last index rather than the
        // valueSeed formula. Otherwise the loop writes value as computed.
        if (table == null) {
            base = position;
            delta = length;
            emit = 0;
        } else {
            emit = 1;
        }
        // The loop alternates two steps: write a byte, then load the next table delta. Each byte
        // after the first is the previous byte plus one table entry.
        while (true) {
            if (emit != 0) {
                position++;
                outIndex++;
                // The cast keeps the low 8 bits, so sums above 127 wrap into negative bytes.
                bytes[outIndex] = (byte) value;
                if (outIndex == length) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to a char in 0..255,
                    // reading negative bytes as unsigned.
                    output[0] = new String(bytes, 0);
                    return;
                }
                base = value;
                delta = table[position];
                emit = 0;
                continue;
            }
            value = base + delta;
            emit = 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is.
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw rethrow(...) for flow analysis.
        throw (T) thrown;
    }
}
