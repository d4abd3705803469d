/*
 * Extends ChallengeLayout to apply a SessionConfig's named params at most once, and only after the
 * config is set and a stored flag allows it. setSessionConfig stores the config,
 * updateEnabledState sets enabled, and initialize(ActivationEvent) may update flagValue before it
 * calls connectIfReady. connectIfReady then calls applyParams and sets paramsSent. saveState and
 * restoreState keep flagValue under a key that decryptString builds, and the same routine fills
 * decodedName when the class loads. The static counters sdkCounter and sdkIndex move modulo 128,
 * and most methods branch on the parity of the sum before it is reduced.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Being both a StateHolder and an ActivationListener lets one object carry the flag across a save
 * and restore and also react to activation.
 */
public class SessionChallengeLayout extends ChallengeLayout implements StateHolder, ActivationListener {

    /**
     * This stays null until setSessionConfig runs, and connectIfReady does nothing while it is
     * null.
     */
    private SessionConfig configFilters;

    /**
     * enabled decides whether initialize may update flagValue; paramsSent keeps applyParams from
     * running more than once per instance; flagValue is the value that is saved and restored.
     */
    private boolean enabled;
    private boolean paramsSent = false;
    private boolean flagValue = false;
    static {
        // Static initializers run in source order, so this block sets cipherChars and keyBytes
        // before the later block calls decryptString. Those fields have no initializers of their
        // own, so nothing resets them in between.
        initCipherState();

        initKeyData();
    }

    /**
     * Each layout made here gets its own new ResourceDecoder.
     */
    public static ChallengeLayout create(Context theContext, LabelStyle theCancelHandler, HeaderTextBinder theAccessibilityInfoDelegate) {
        ResourceDecoder internalResourceDecoder = new ResourceDecoder();
        SessionChallengeLayout handler = new SessionChallengeLayout(theContext, theCancelHandler, internalResourceDecoder, theAccessibilityInfoDelegate);
        int next = sdkIndex + 115;
        sdkCounter = next % 128;
        return handler;
    }

    /**
     * Package-private so that callers in this package can supply their own ResourceDecoder instead
     * of the one create builds.
     */
    SessionChallengeLayout(Context theContext, LabelStyle theCancelHandler, ResourceDecoder theResourceDecoder,
                           HeaderTextBinder theAccessibilityInfoDelegate) {
        super(theContext, theCancelHandler, theResourceDecoder, theAccessibilityInfoDelegate);
    }

    @Override
    public void setSessionConfig(SessionConfig listener) {
        int step = sdkCounter + 47;
        sdkIndex = step % 128;
        // The parent receives the config first; the field is stored afterwards for connectIfReady
        // to read.
        super.setSessionConfig(listener);
        this.configFilters = listener;
        int next = sdkCounter + 93;
        sdkIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    @Override
    public void updateEnabledState() {
        // enabled follows the parity of sdkIndex + 39. With sdkIndex 0 the step is 39, which is
        // odd, so enabled becomes true and sdkCounter becomes 39. With sdkIndex 1 the step is 40,
        // so enabled becomes false.
        int step = sdkIndex + 39;
        sdkCounter = step % 128;
        if (step % 2 == 0) {
            this.enabled = false;
        } else {
            this.enabled = true;
        }
    }

    /**
     * When enabled is false, flagValue keeps its current value and the method goes straight to
     * connectIfReady.
     */
    @Override
    public void initialize(ActivationEvent l) {
        int step = sdkCounter + 1;
        sdkIndex = step % 128;
        if (step % 2 != 0) {
            boolean isEnabled = this.enabled;
            int trap = ((Object[]) null).length;
            if (!isEnabled) {
                connectIfReady();
                return;
            }
        } else if (!this.enabled) {
            connectIfReady();
            return;
        }
        // flagValue follows the parity of sdkIndex + 93. With sdkIndex 35 the sum is 128, which is
        // even, so flagValue becomes false and sdkCounter becomes 0.
        int next = sdkIndex + 93;
        sdkCounter = next % 128;
        if (next % 2 == 0) {
            flagValue = false;
        } else {
            flagValue = true;
        }
        // connectIfReady runs on every path through this method, so an activation event can
        // trigger the one-time apply.
        connectIfReady();
    }

    @Override
    public void saveState(FlagWriter listener) {
        int step = sdkIndex + 43;
        sdkCounter = step % 128;
        Object[] o = new Object[1];
        // The key is built the same way that restoreState builds it for its even case, so a
        // restore reads the entry that this save wrote.
        decryptString(21 + Gravity.getAbsoluteGravity(0, 0), (byte) (68 + TextUtils.getOffsetBefore("", 0)), "", o);
        listener.put(((String) o[0]).intern(), this.flagValue);
        int next = sdkIndex + 43;
        sdkCounter = next % 128;
    }

    @Override
    public void restoreState(FlagReader reader) {
        int step = sdkCounter + 103;
        sdkIndex = step % 128;
        // Both branches read the same flag but pass a different second argument to reader.get,
        // false or true, and the choice depends on the parity of sdkCounter + 103.
        if (step % 2 == 0) {
            Object[] o = new Object[1];
            decryptString(21 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (69 + TextUtils.lastIndexOf("", '0', 0, 0)), "", o);
            flagValue = reader.get(((String) o[0]).intern(), false);
        } else {
            Object[] o = new Object[1];
            decryptString(86 - (ViewConfiguration.getKeyRepeatDelay() + 127), (byte) (122 >> TextUtils.lastIndexOf("", '@', 0, 0)), "", o);
            flagValue = reader.get(((String) o[0]).intern(), true);
        }
        int next = sdkCounter + 101;
        sdkIndex = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Nothing happens when the params were already sent, no config is set, or flagValue is false;
     * otherwise the method applies the params once.
     */
    private void connectIfReady() {
        int step = sdkIndex + 19;
        sdkCounter = step % 128;
        if (!paramsSent) {
            if  (configFilters != null) {
                int next = sdkIndex + 33;
                sdkCounter = next % 128;
                if (next % 2 == 0) {
                    boolean ready = this.flagValue;
                    ((Object) null).hashCode();
                    if (!ready) {
                        return;
                    }
                } else if (!this.flagValue) {
                    return;
                }
                // Both values come from the config at the moment of the call, not when
                // setSessionConfig stored it.
                applyParams(configFilters.getNamedParams(), configFilters.getMode());
                // This is set even when applyParams returned early because the mode was not ACTIVE
                // or the params were blank, so a later call does not try again.
                paramsSent = true;
            }
        }
    }

    private void applyParams(String namedParams, ConfigMode requestData) {
        get();
        // Only ConfigMode.ACTIVE continues; every other mode, and null, returns after get().
        if (ConfigMode.ACTIVE != requestData) {
            return;
        }
        int step = sdkIndex + 77;
        sdkCounter = step % 128;
        if (step % 2 == 0) {
            boolean valid = StringUtils.hasText(namedParams);
            ((Object) null).hashCode();
            if (!valid) {
                return;
            }
        } else if (!StringUtils.hasText(namedParams)) {
            return;
        }

        // Order matters: the named params go in first and GroupParameterValue.DEFAULT after them.
        this.initialize(namedParams);
        this.initialize(GroupParameterValue.DEFAULT);
        int next = sdkIndex + 21;
        sdkCounter = next % 128;
    }

    /**
     * These fields are static, so every instance moves the same counters; sdkCounter starts at 1
     * and sdkIndex at 0.
     */
    private static int sdkCounter = 1;
    /**
     * decodeString reads keyBytes as the amounts it adds; initKeyData assigns both key fields.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    private static int callCounter = 0;
    private static int callIndex = 1;
    /**
     * cipherChars is the table that decoded pairs index into, and cipherSeed is passed by
     * reflection to work out the row width cipher.
     */
    private static char[] cipherChars;
    private static char cipherSeed;
    private static int sdkIndex = 0;
    /**
     * Final, and assigned once by the second static block below.
     */
    private static final String decodedName;

    // Decodes an obfuscated string into out[0]; the character table and pair lookups are resolved via reflection
    private static void decryptString(int length, byte seed, String source, Object[] out) {
        try {
            Object encrypted = source;
            int step = callCounter + 63;
            callIndex = step % 128;
            if (encrypted != null) {
                encrypted = ((String) encrypted).toCharArray();
            }
            char[] data = (char[]) encrypted;
            // len is the output length, so input must hold at least len characters.
            int len = length;
            byte xorKey = seed;
            char[] input = data;
            CipherPairState dec = new CipherPairState();
            char[] chars = cipherChars;
            Throwable failure;
            // Any reflective failure inside this block stores the exception in failure and jumps
            // past the block, where it is unwrapped and rethrown.
            decode: {
                // the table is mapped into a local copy, the static table stays untouched
                if (chars != null) {
                    char[] tempChars = chars;
                    int tableLength = tempChars.length;
                    char[] tempBuffer = new char[tableLength];
                    int tmp = 0;
                    int copyStep = callCounter + 11;
                    callIndex = copyStep % 128;
                    while (tmp < tableLength) {
                        int loopStep = callCounter + 93;
                        callIndex = loopStep % 128;
                        int slot = tmp;
                        char original = tempChars[tmp];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) original};
                            // The method found once is stored under this key and reused both here
                            // and for the seed lookup below.
                            Object cached = ReflectionCache.methodCache.get(-1569265965);
                            Object target;
                            if (cached != null) {
                                target = cached;
                            } else {
                                int classId = 1726 + View.resolveSize(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class resolved = (Class) ReflectionCache.loadClass(classId,
                                        (char) (25856 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        85 - ExpandableListView.getPackedPositionType(0L));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                // decodeString supplies the method name through nameOut[0].
                                decodeString(zero, zeroCopy, zeroCopy, nameOut);
                                Method method = resolved.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1569265965, method);
                                target = method;
                            }
                            mapped = (Character) ((Method) target).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        tempBuffer[slot] = mapped;
                        tmp++;
                    }
                    // The mapped copy is used from here on, and cipherChars keeps its original
                    // entries.
                    chars = tempBuffer;
                }

                char[] table = chars;
                int count = len;
                char seedChar = cipherSeed;
                char cipherValue;
                try {
                    Object[] callArgs = {(int) seedChar};
                    Object cached = ReflectionCache.methodCache.get(-1569265965);
                    Object target;
                    if (cached != null) {
                        target = cached;
                    } else {
                        Class resolved = (Class) ReflectionCache.loadClass(1726
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (25856 - TextUtils.indexOf("", '0')), 86 + android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, zeroCopy, zeroCopy, nameOut);
                        Method method = resolved.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-1569265965, method);
                        target = method;
                    }
                    // The returned Character is the row width: a table position is row * cipher +
                    // column.
                    cipherValue = (Character) ((Method) target).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char cipher = cipherValue;
                byte key = xorKey;
                char[] in = input;
                char[] result = new char[count];

                // An odd length decodes its last character alone by subtracting key, which leaves
                // an even count for the pair loop. For count 5, result[4] = in[4] - key, count
                // drops to 4, and the loop handles pairs (0,1) and (2,3).
                if (count % 2 != 0) {
                    count--;
                    result[count] = (char) (in[count] - key);
                }

                if (count > 1) {
                    dec.index = 0;

                    while (dec.index < count) {
                        dec.first = in[dec.index];
                        dec.second = in[dec.index + 1];

                        // A pair of equal characters skips the table and only has key subtracted
                        // from each.
                        if (dec.first == dec.second) {
                            result[dec.index] = (char) (dec.first - key);
                            result[dec.index + 1] = (char) (dec.second - key);
                        } else {
                            int pairValue;
                            try {
                                // The rows and columns compared below are read from dec after this
                                // call; no line here sets them before it.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = dec;
                                callArgs[11] = (int) cipher;
                                callArgs[10] = dec;
                                callArgs[9] = dec;
                                callArgs[8] = (int) cipher;
                                callArgs[7] = dec;
                                callArgs[6] = dec;
                                callArgs[5] = (int) cipher;
                                callArgs[4] = dec;
                                callArgs[3] = dec;
                                callArgs[2] = (int) cipher;
                                callArgs[1] = dec;
                                callArgs[0] = dec;
                                Object cached = ReflectionCache.methodCache.get(-1909805789);
                                Object target;
                                if (cached != null) {
                                    target = cached;
                                } else {
                                    Method method = ((Class) ReflectionCache.loadClass(447
                                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (32825 + TextUtils.getTrimmedLength("")),
                                            67 + ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1909805789, method);
                                    target = method;
                                }
                                pairValue = (Integer) ((Method) target).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            // When the rows differ, each character is read at its own row and
                            // column.
                            if (pairValue != dec.columnA) {
                                if (dec.rowA != dec.rowB) {
                                    int firstPos = dec.rowA * cipher + dec.columnA;
                                    int secondPos = dec.rowB * cipher + dec.columnB;
                                    result[dec.index] = table[firstPos];
                                    result[dec.index + 1] = table[secondPos];
                                } else {
                                    // On the same row both columns step back one place with
                                    // wraparound; with cipher 5 and columnB 0, columnB becomes (0
                                    // + 5 - 1) % 5 = 4.
                                    dec.columnB = (dec.columnB + cipher - 1) % cipher;
                                    dec.columnA = (dec.columnA + cipher - 1) % cipher;
                                    // The columns are crossed here: the first character uses the
                                    // shifted columnB and the second the shifted columnA.
                                    int firstPos = dec.rowA * cipher + dec.columnB;
                                    int secondPos = dec.rowB * cipher + dec.columnA;
                                    result[dec.index] = table[firstPos];
                                    result[dec.index + 1] = table[secondPos];
                                }
                            } else {
                                int columnStep = callCounter + 105;
                                callIndex = columnStep % 128;
                                int shiftedPos;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = dec;
                                    callArgs[9] = (int) cipher;
                                    callArgs[8] = dec;
                                    callArgs[7] = (int) cipher;
                                    callArgs[6] = (int) cipher;
                                    callArgs[5] = dec;
                                    callArgs[4] = dec;
                                    callArgs[3] = (int) cipher;
                                    callArgs[2] = (int) cipher;
                                    callArgs[1] = dec;
                                    callArgs[0] = dec;
                                    Object cached = ReflectionCache.methodCache.get(-456424696);
                                    Object target;
                                    if (cached != null) {
                                        target = cached;
                                    } else {
                                        int classId = 9837 - KeyEvent.normalizeMetaState(0);
                                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Method method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                77
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-456424696, method);
                                        target = method;
                                    }
                                    // In this case a second reflective method returns the first
                                    // character's table position, and the second character is
                                    // still read at rowB, columnA.
                                    shiftedPos = (Integer) ((Method) target).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int firstPos = shiftedPos;
                                int secondPos = dec.rowB * cipher + dec.columnA;
                                result[dec.index] = table[firstPos];
                                result[dec.index + 1] = table[secondPos];
                            }
                        }
                        // Each pass handles two characters, so the loop needs the even count set
                        // above.
                        dec.index += 2;
                    }
                }

                int tmp = 0;
                int xorStep = callCounter + 7;
                callIndex = xorStep % 128;
                while (tmp < result.length) {
                    // Every character is XORed, including one that was decoded alone as the last
                    // of an odd count.
                    result[tmp] ^= 0x359a;
                    tmp++;
                }

                out[0] = new String(result);
                return;
            }
            // A failure that was wrapped by a reflective call is rethrown as its cause, and any
            // other failure as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave the method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the first static block before decryptString runs.
     */
    static void initCipherState() {
        cipherChars = new char[]{};
        cipherSeed = '\ubc42';
    }

    static void initKeyData() {
        keyBytes = new byte[]{};
        keyOffset = 52;
    }

    static {
        // This block runs after the first one, so decryptString sees the tables that it assigned.
        Object[] o = new Object[1];
        decryptString(21 + View.resolveSize(0, 0), (byte) (68 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", o);
        decodedName = ((String) o[0]).intern();
        // This counter step is the last thing class loading does, so sdkCounter no longer holds
        // its initial 1 when the first instance is created.
        int next = sdkIndex + 27;
        sdkCounter = next % 128;
    }

    // Builds a byte string from keyBytes by running sums and stores it in out[0]
    private static void decodeString(short length, byte seed, int loop, Object[] out) {
        byte[] array = keyBytes;
        // The output holds 1 - 4 * loop bytes; with loop -1 there are 5.
        int size = 1 - 4 * loop;
        int value = 3 * seed;
        value += 65;
        // When keyBytes is set, the first byte is 3 * seed + 65 and each later byte adds the next
        // entry, starting at keyBytes[4 - 2 * length]. The bytes are v, v + k[4 - 2 * length],
        // then that plus the next entry, and so on.
        int cursor = 3 - 2 * length;
        int written = 0;
        byte[] var = new byte[size];
        int base = 0;
        int delta = 0;
        int emit;
        // Without keyBytes, the first pass writes cursor + size instead of the seed value.
        if (array == null) {
            base = cursor;
            delta = size;
            emit = 0;
        } else {
            emit = 1;
        }

        while (true) {
            if (emit != 0) {
                cursor++;
                int slot = written;
                written++;
                var[slot] = (byte) value;
                if (written == size) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                    // becomes a char in 0..255.
                    out[0] = new String(var, 0);
                    return;
                }
                base = value;
                delta = array[cursor];
                emit = 0;
                continue;
            }
            value = base + delta;
            emit = 1;
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable passes through undeclared, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
