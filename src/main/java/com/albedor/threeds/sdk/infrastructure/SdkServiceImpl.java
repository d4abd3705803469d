/*
 * Implements a service on top of BaseService that turns a configured identifier into a key name,
 * activates that name once the service is ready, and saves and restores its ready flag through
 * flag writers and readers. Call order matters: configure fills keyName, and initialize calls
 * activate only when that name is non-empty and ready is set, then records initDone so later calls
 * skip activation. The state keys are built at run time rather than stored as literals. decrypt
 * builds them one character at a time through helper methods it finds by reflection and caches,
 * and decodeString builds those helpers' method names. Static counters that every instance shares
 * are stepped on each call, and their parity chooses between branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class SdkServiceImpl extends BaseService implements ServiceLifecycle, StateHolder {

    /**
     * Built once in the static initializer from decrypt's output, then interned.
     */
    private static final String STATE_KEY;
    /**
     * flowIndex and flowCounter are each overwritten with (the other + a constant) % 128, so they
     * stay between 0 and 127, and the parity of each step picks a branch.
     */
    private static int flowIndex;
    private static int flowCounter;
    /**
     * Follows the same scheme as flowIndex and flowCounter, but is stepped only inside decrypt.
     */
    private static int decodeFlowIndex;
    private static int decodeFlowCounter;
    /**
     * Byte deltas that decodeString adds one after another; nameSeed supplies the byte arguments
     * of one decodeString call.
     */
    private static byte[] nameTable;
    private static int nameSeed;

    // Keys of the string cipher
    private static long initCallbackId;
    /**
     * Set by initDecodeKeys. Each of these three values is XORed with a fixed mask and mixed into
     * every character decrypt produces, so initDecodeKeys must run before the first decrypt call.
     */
    private static int sdkVersion;
    private static char sdkInfo;

    static {
        // initNameTable and initDecodeKeys run before decrypt because decrypt reads nameTable and
        // the three cipher keys; the counters start at 0 and 1.
        initNameTable();
        decodeFlowIndex = 0;
        decodeFlowCounter = 1;
        flowIndex = 0;
        flowCounter = 1;
        initDecodeKeys();
        Object[] result;
        decrypt("",
                "", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "\0\0\0\0",
                -690647078 - TextUtils.getOffsetAfter("", 0), result = new Object[1]);
        STATE_KEY = ((String) result[0]).intern();
        // With flowCounter still 1, step is 88, so flowIndex becomes 88 and the even parity takes
        // the default branch.
        int step = flowCounter + 87;
        flowIndex = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Factory method.
     *
     * @param appContext The application context for the service.
     * @return The SDK Service instance.
     */
    public static SdkServiceImpl create(final Context appContext) {
        // Each new service gets a fresh StringCodec through the package-private constructor; the
        // counter update afterwards does not change the returned instance.
        StringCodec codec = new StringCodec();
        SdkServiceImpl service = new SdkServiceImpl(appContext, codec);
        int step = flowIndex + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {}
        return service;
    }

    /**
     * Filled by configure and read by initialize, which activates it only when it is non-empty.
     */
    private String keyName;
    private boolean initDone = false;
    private boolean ready = false;
    private boolean warnings = false;

    SdkServiceImpl(final Context context, StringCodec codec) {
        super(context, codec);
    }

    @Override
    public void configure(UiConfiguration localUiConfiguration) {
        int step = flowCounter + 53;
        flowIndex = step % 128;
        if (step % 2 != 0) {}
        // super.configure runs before the identifier is normalized; initialize later depends on
        // the keyName set here.
        super.configure(localUiConfiguration);
        keyName = this.getKeyProvider().normalize(localUiConfiguration.getIdentifier());
        int nextStep = flowCounter + 53;
        flowIndex = nextStep % 128;
        switch (nextStep % 2 != 0 ? 1 : 0) {
            case 0:
                return;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public void enableWarnings() {
        int step = flowIndex + 1;
        flowCounter = step % 128;
        // Which value the flag gets depends on parity. With flowIndex 88, step is 89, which is
        // odd, so the selector is 0 and warnings becomes true; an even step sets it to false.
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                warnings = true;
                break;
            default:
                warnings = false;
                break;
        }
    }

    @Override
    public void initialize(Job job) {
        // ready is turned on only when warnings is set, and this method never clears it;
        // restoreState can overwrite it.
        switch (warnings ? 13 : 73) {
            case 13:
                {
                    int step = flowCounter + 39;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {}
                    ready = true;
                    break;
                }
            default:
                break;
        }

        // initDone limits activate to at most one successful run per instance, and only after
        // configure has supplied a non-empty keyName.
        switch (!initDone ? 18 : 21) {
            case 21:
                break;
            default:
                {
                    int step = flowIndex + 117;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {}
                    // If either condition fails, initDone stays false and a later initialize call
                    // tries again.
                    if (!StringUtils.isEmpty((CharSequence) keyName) && ready) {
                        activate(keyName);
                        initDone = true;
                        int nextStep = flowCounter + 107;
                        flowIndex = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                    }
                    break;
                }
        }
        int step = flowCounter + 9;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            try {
                int quotient = 13 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void saveState(FlagWriter availabilityEvent) {
        int step = flowIndex + 15;
        flowCounter = step % 128;
        // Both branches write ready under a key produced by decrypt; they differ only in the
        // lookupOffset expression they pass.
        switch (step % 2 == 0 ? 29 : 69) {
            case 29:
                {
                    Object[] result;
                    decrypt("",
                            "", (char) Color.green(0), "\0\0\0\0",
                            -690647078 / (android.os.Process.getThreadPriority(0) + 55 << 99), result = new Object[1]);
                    // The key is interned, and restoreState builds its key through the same
                    // decrypt path.
                    availabilityEvent.put(((String) result[0]).intern(), ready);
                    break;
                }
            default:
                {
                    Object[] result;
                    decrypt("",
                            "", (char) Color.green(0), "\0\0\0\0",
                            -690647078 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result = new Object[1]);
                    availabilityEvent.put(((String) result[0]).intern(), ready);
                    break;
                }
        }
    }

    @Override
    public void restoreState(FlagReader flag) {
        int step = flowCounter + 53;
        flowIndex = step % 128;
        // Both branches read the flag under a decrypt-built key and differ only in the mask and
        // offset expressions they pass.
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] result;
                    decrypt("",
                            "",
                            (char) (-1 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "\0\0\0\0",
                            -690647078 + (ViewConfiguration.getEdgeSlop() >> 16), result = new Object[1]);
                    // false is passed as the default value for the lookup.
                    ready = flag.get(((String) result[0]).intern(), false);
                    break;
                }
            default:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] result;
                    decrypt("",
                            "",
                            (char) (-1 + (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1)), "\0\0\0\0",
                            -690647078 * (ViewConfiguration.getEdgeSlop() << 90), result = new Object[1]);
                    ready = flag.get(((String) result[0]).intern(), false);
                    break;
                }
        }
    }

    /**
     * Sets the three keys that decrypt mixes into every output character; the static initializer
     * calls it before the first decrypt.
     */
    static void initDecodeKeys() {
        initCallbackId = -6608544921054910946L;
        sdkVersion = 1783588382;
        sdkInfo = 42535;
    }

    /**
     * Sets the delta table and the seed that decodeString and decrypt's method-name lookups read.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 195;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String obfuscatedString, String key, char prepareOffset, String seed, int lookupOffset, Object[] result) {
        try {
            Object seedValue = seed;
            Object keyValue = key;
            Object dataValue = obfuscatedString;
            Object[] output = result;
            // Each string argument becomes a new char array. key and seed must be non-null and
            // long enough: keyBuffer[0] and seedBuffer[2] are changed below, and state.index % 4
            // indexes keyBuffer.
            if (seedValue != null) {
                seedValue = ((String) seedValue).toCharArray();
            }
            char[] seedChars = (char[]) seedValue;
            if (keyValue != null) {
                int step = decodeFlowCounter + 31;
                decodeFlowIndex = step % 128;
                if (step % 2 != 0) {
                    keyValue = ((String) keyValue).toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyValue = ((String) keyValue).toCharArray();
                }
            }
            char[] keyChars = (char[]) keyValue;
            switch (dataValue != null ? 55 : 21) {
                case 55:
                    dataValue = ((String) dataValue).toCharArray();
                    break;
                default:
                    break;
            }
            char[] dataChars = (char[]) dataValue;
            char[] keySource = keyChars;
            char mask = prepareOffset;
            char[] seedSource = seedChars;
            int offset = lookupOffset;
            CipherState state = new CipherState();
            // Working copies, so the per-character updates to key and seed chars stay out of the
            // arrays built from the arguments.
            char[] keyBuffer = new char[keySource.length];
            char[] seedBuffer = new char[seedSource.length];
            System.arraycopy(keySource, 0, keyBuffer, 0, keyBuffer.length);
            System.arraycopy(seedSource, 0, seedBuffer, 0, seedBuffer.length);
            // mask and offset adjust the copies before the loop, so the same key and seed give
            // different output for different argument values.
            keyBuffer[0] ^= mask;
            seedBuffer[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Each pass produces one output char. state carries the running index and, after the
            // third helper call, the value that is written back into keyBuffer.
            while (state.index < length) {
                int step = decodeFlowCounter + 49;
                decodeFlowIndex = step % 128;
                if (step % 2 != 0) {}
                Throwable error;
                failure: {
                    int readIndex;
                    int nextIndex;
                    try {
                        Object[] args = {state};
                        // Looked-up methods are cached in ReflectionCache.methodCache under fixed
                        // int keys, so loadClass and getMethod run only on the first miss for each
                        // key.
                        Object cached = ReflectionCache.methodCache.get(-1488642729);
                        Object target;
                        if (cached != null) {
                            target = cached;
                        } else {
                            int classId = 12592 - TextUtils.lastIndexOf("", '0');
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Method method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    59 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1488642729, method);
                            target = method;
                        }
                        // readIndex selects the seed char to use, and nextIndex selects the slot
                        // that gets updated; both come from helpers that take state.
                        readIndex = (Integer) ((Method) target).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondCached = ReflectionCache.methodCache.get(-1805370285);
                        Object secondTarget;
                        if (secondCached != null) {
                            secondTarget = secondCached;
                        } else {
                            Class loaderClass = (Class) ReflectionCache.loadClass(2102 - KeyEvent.normalizeMetaState(0),
                                    (char) (62098 + ImageFormat.getBitsPerPixel(0)),
                                    47 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte first = (byte) 5;
                            byte second = (byte) (first - 5);
                            Object[] nameResult;
                            decodeString(first, second, second, nameResult = new Object[1]);
                            Method method = loaderClass.getMethod((String) nameResult[0], Object.class);
                            ReflectionCache.methodCache.put(-1805370285, method);
                            secondTarget = method;
                        }
                        nextIndex = (Integer) ((Method) secondTarget).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    int writeIndex = nextIndex;
                    // The key char is chosen cyclically by state.index % 4.
                    int keyProduct = keyBuffer[state.index % 4] * 32718;
                    char seedChar = seedBuffer[readIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-1780960315);
                        Object target;
                        if (cached != null) {
                            target = cached;
                        } else {
                            Class loaderClass = (Class) ReflectionCache.loadClass(653 - TextUtils.indexOf("", '0'),
                                    (char) Color.argb(0, 0, 0, 0), 62 - TextUtils.getTrimmedLength(""));
                            byte first = (byte) (nameTable[1] + 1);
                            byte second = first;
                            Object[] nameResult;
                            decodeString(first, second, second, nameResult = new Object[1]);
                            Method method = loaderClass.getMethod((String) nameResult[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1780960315, method);
                            target = method;
                        }
                        ((Method) target).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    int nextKeyProduct = keyBuffer[writeIndex] * 32718;
                    char nextSeedChar = seedBuffer[readIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextSeedChar;
                        args[0] = nextKeyProduct;
                        Object cached = ReflectionCache.methodCache.get(-1260262557);
                        Object target;
                        if (cached != null) {
                            target = cached;
                        } else {
                            int classId = 3173 + TextUtils.lastIndexOf("", '0', 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaderClass = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    66 + View.resolveSizeAndState(0, 0, 0));
                            byte first = (byte) (nameSeed & 0xe);
                            byte second = (byte) (first - 2);
                            Object[] nameResult;
                            decodeString(first, second, second, nameResult = new Object[1]);
                            Method method = loaderClass.getMethod((String) nameResult[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1260262557, method);
                            target = method;
                        }
                        charValue = (Character) ((Method) target).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The char returned by the last helper replaces seedBuffer[writeIndex], and
                    // state.value replaces keyBuffer[writeIndex], so each character's result feeds
                    // the next pass.
                    seedBuffer[writeIndex] = charValue;
                    keyBuffer[writeIndex] = state.value;
                    // The output char is the data char XORed with the just-updated key char and
                    // the three static keys after their mask is removed, truncated to a char.
                    decoded[state.index] = (char) (int) (dataChars[state.index] ^ keyBuffer[writeIndex]
                            ^ (initCallbackId ^ 0xa449bb686a4f661eL)
                            ^ (int) (sdkVersion ^ 0xa449bb686a4f661eL)
                            ^ (char) (int) (sdkInfo ^ 0xa449bb686a4f661eL));
                    state.index++;
                    int nextStep = decodeFlowCounter + 101;
                    decodeFlowIndex = nextStep % 128;
                    // Both cases continue, so the parity of nextStep only updates decodeFlowIndex.
                    switch (nextStep % 2 != 0 ? 59 : 65) {
                        case 65:
                            {
                                continue;
                            }
                        default:
                            {
                                continue;
                            }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every char has been produced; result[0] is the only way the
            // result leaves this method.
            output[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection propagate even though this method
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the name table and stores it in constructor[0].
    private static void decodeString(byte obfuscatedValue, byte key, byte random, Object[] constructor) {
        Object[] output = constructor;
        // key sets the output length to 1 - 3 * key bytes, so a key of -1 gives 4 bytes and 0
        // gives 1; limit then becomes the last index.
        int limit = 1 - 3 * key;
        byte[] table = nameTable;
        // random picks where the run of deltas starts: they are read from table[4 * random + 4]
        // onward.
        int tableIndex = 4 * random;
        tableIndex += 4;
        int position = 0;
        int value = 104 - obfuscatedValue;
        byte[] bytes = new byte[limit];
        limit--;
        int previous = 0;
        int delta = 0;
        int writePending;
        if (table == null) {
            previous = tableIndex;
            delta = limit;
            writePending = 0;
        } else {
            writePending = 1;
        }
        // The loop alternates between writing the pending value and computing the next one as
        // previous plus delta, and ends right after the byte at index limit is written.
        while (true) {
            if (writePending != 0) {
                bytes[position] = (byte) value;
                if (position == limit) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // becomes a char from 0 to 255.
                    output[0] = new String(bytes, 0);
                    return;
                }
                previous = value;
                position++;
                delta = table[tableIndex];
                writePending = 0;
                continue;
            }
            tableIndex++;
            value = previous + delta;
            writePending = 1;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that has no
     * throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
