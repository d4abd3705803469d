/*
 * Forwards remote calls to a RemoteCallExecutor, holding back any call that comes within 1000 ms
 * of the last start. A held-back call is posted on a Handler with the remaining delay and
 * re-enters dispatch later through access$000 and redispatch. The constructor registers this
 * instance as the executor's callback, so results travel from the executor into onResult and then
 * to the target listener. Before a result is passed on, onResult runs a check through reflected
 * classes, static fields and methods cached in ReflectionCache.methodCache. The private helpers
 * rebuild the class, method and field names that check needs from int and byte tables.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Throttles remote calls: a call that comes in less than one second after the last start is not dispatched
 * directly but delayed until one second has passed.
 */
public class ThrottledDispatcher implements RemoteCallDispatcher, CallResultListener {

    /**
     * Built in the constructor through LoggerProvider, keyed on this class; the shown code writes
     * to it only when dispatch finds no delegate.
     */
    private final SdkLogger logger;
    /**
     * Receives each result, but only after onResult's check has finished without throwing.
     */
    private final CallResultListener target;
    /**
     * Runs deferred calls; for an elapsed value of 0 to 999 ms the delay posted is 1 to 1000 ms.
     */
    private final Handler handler;
    /**
     * Not final because release sets it to null, which marks the dispatcher as released; start,
     * dispatch and release each test it before use.
     */
    private RemoteCallExecutor delegate;

    /**
     * Wall-clock milliseconds of the most recent start; only start writes it, so dispatching a
     * call never moves the one-second window. It is zero until start runs, which gives a dispatch
     * before any start a very large elapsed value, so that call runs at once.
     */
    private long lastCallTime;

    /**
     * Key words that decodeString turns into its subkeys; the static block sets it to an empty,
     * non-null array, so both mapping loops in decodeString run.
     */
    private static int[] decodedTable;
    /**
     * Static and shared by every instance; each method adds a constant to one of the pair and
     * stores the remainder mod 128 in the other, and the parity of the sum picks between paired
     * branches.
     */
    static int flowCounter;
    static int flowIndex;
    /**
     * Read at index 14 by onResult to seed decodeTableA when it rebuilds field names; its offset
     * is set next to it in initTableA.
     */
    private static byte[] tableA;
    private static int tableAOffset;
    private static byte[] tableB;
    private static int tableBOffset;
    /**
     * Same counter scheme as flowCounter and flowIndex, but used only inside decodeString.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowIndex;
    private static byte[] tableC;
    private static int tableCOffset;

    static {
        // Runs once at class load, so the tables, counters and decodedTable are all set before any
        // instance or static helper reads them; the three table initializers run in the order C,
        // B, A, and none of them reads another's table.
        initTableC();
        decodeFlowCounter = 0;
        decodeFlowIndex = 1;
        initTableB();
        initTableA();
        flowCounter = 0;
        flowIndex = 1;
        decodedTable = new int[]{};
    }

    /**
     * Stores the listener, executor and handler, then registers itself on the executor as its
     * callback. The actual executor must not be null because setCallback is called on it.
     * Registration comes last, so a result that arrives right away already finds target assigned.
     */
    ThrottledDispatcher(CallResultListener target, RemoteCallExecutor actual, Handler handler) {
        Class ownClass = ThrottledDispatcher.class;
        // The second and third arguments are the same wrapped int product with opposite signs, so
        // one is the exact negation of the other; the last argument is the current time cut down
        // to an int.
        logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{ownClass}, -1186298013 * 876293904,
                1186298013 * 876293904, (int) System.currentTimeMillis());
        this.target = target;
        this.delegate = actual;
        this.handler = handler;
        actual.setCallback(this);
    }

    @Override
    public void start() {
        // Both branches store the current time before testing the delegate, so after release a
        // start still resets the window even though nothing is started.
        int counter = flowCounter + 89;
        flowIndex = counter % 128;
        boolean hasDelegate;
        if (counter % 2 == 0) {
            lastCallTime = System.currentTimeMillis();
            RemoteCallExecutor current = delegate;
            int quotient = 46 / 0;
            hasDelegate = current != null;
        } else {
            lastCallTime = System.currentTimeMillis();
            hasDelegate = delegate != null;
        }
        // Only a live executor is started; after release this step is skipped.
        if (hasDelegate) {
            int nextCounter = flowCounter + 41;
            flowIndex = nextCounter % 128;
            delegate.start();
        }
        int lastCounter = flowCounter + 27;
        flowIndex = lastCounter % 128;
    }

    /**
     * Dispatches the given remote call
     *
     * @param call remote call that should be dispatched
     */
    @Override
    public void dispatch(RemoteCall call) {
        // After release the call is dropped: a decoded message is logged at debug level, nothing
        // is posted and no exception is raised.
        if (delegate == null) {
            Object[] message;
            // decodeString writes its result into slot 0 of the one-element array; the second
            // argument is the number of chars kept from the decoded buffer.
            decodeString(new int[]{}, 54 + ExpandableListView.getPackedPositionType(0L), message = new Object[1]);
            logger.debug(((String) message[0]).intern());
        } else {
            int counter = flowIndex + 71;
            flowCounter = counter % 128;
            long elapsed;
            if (counter % 2 == 0) {
                elapsed = System.currentTimeMillis() - lastCallTime;
            } else {
                elapsed = System.currentTimeMillis() + lastCallTime;
            }
            // With the difference form, a start at 5000 ms and a dispatch at 5400 ms give an
            // elapsed value of 400, so the call is posted 600 ms later; a dispatch at 6200 ms
            // gives 1200 and runs now.
            if (elapsed >= 1000L) {
                int nextCounter = flowIndex + 33;
                flowCounter = nextCounter % 128;
                // The call must be set before execute so that the executor acts on this call and
                // not on the one before.
                delegate.setRemoteCall(call);
                delegate.execute();
                if (nextCounter % 2 != 0) {
                    int quotient = 44 / 0;
                }
            } else {
                // Too soon after the last call: try again once the second has passed
                handler.postDelayed(new DeferredCallRunner(this, call), 1000L - elapsed);
            }
        }
        int lastCounter = flowIndex + 21;
        flowCounter = lastCounter % 128;
        if (lastCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void release() {
        // Calling release twice is harmless: the second call finds the delegate null and returns
        // before doing anything.
        int counter = flowIndex + 41;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            if (delegate == null) {
                return;
            }
        } else {
            RemoteCallExecutor current = delegate;
            int length = ((Object[]) null).length;
            if (current == null) {
                return;
            }
        }
        // The executor is released before the field is cleared, so it is given the chance to free
        // its resources; afterwards dispatch only logs and start only records the time.
        delegate.release();
        delegate = null;
        int nextCounter = flowIndex + 57;
        flowCounter = nextCounter % 128;
    }

    /**
     * Runs a reflective check before passing the result on to the target.
     */
    @Override
    public void onResult(CallResult result) {
        // A long static field on a reflected holder class keeps the time of the last check. A
        // value of -1 means no check has been recorded and sends control straight to the fresh
        // computation. Any other value reuses the stored result while the window is open, and when
        // the window has closed it falls through to the fresh computation. Either way the result
        // object goes through the cached method, the first two int slots are compared, and only
        // then is the target told.
        try {
            ThrottledDispatcher self = this;
            // Color.red(0) is 0, so the class id is 1197; the other holder lookups in this method
            // build their ids from the same base.
            int holderClassId = 1197 + Color.red(0);
            float maxVolume = AudioTrack.getMaxVolume();
            Class timeHolderClass = (Class) ReflectionCache.loadClass(holderClassId,
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    16 + AndroidCharacter.getMirror('0'));
            // The seeds here and for the result field differ only by one, so two different names
            // come out of the same table; decodeTableA fills slot 0 of the array.
            byte timeSeed = tableA[14];
            byte timeSeedCopy = timeSeed;
            Object[] timeFieldName;
            decodeTableA(timeSeed, timeSeedCopy, (byte) (timeSeedCopy - 1), timeFieldName = new Object[1]);
            long storedTime = timeHolderClass.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            check: {
                Object[] checkResult;
                // Only a stored time of -1 selects case 0 directly; any other value goes to
                // default.
                switch (storedTime != -1L ? 1 : 0) {
                    default:
                        {
                            Object[] clockClassName;
                            decodeString(new int[]{}, 23 + TextUtils.lastIndexOf("", '0'),
                                    clockClassName = new Object[1]);
                            Class clockClass = Class.forName(((String) clockClassName[0]).intern());
                            Object[] clockMethodName;
                            decodeString(new int[]{}, 16 + TextUtils.indexOf("", '0'), clockMethodName = new Object[1]);
                            // Worked example: with a stored time of 10000, a clock reading of
                            // 11000 is within 10000 + 1860 and the stored result is reused, while
                            // 12000 is past 11860. The default block has no break after this if,
                            // so a false test falls through into case 0 and recomputes.
                            if (storedTime + 1860L >= (Long) clockClass
                                    .getDeclaredMethod(((String) clockMethodName[0]).intern()).invoke(null)) {
                                int counter = flowCounter + 51;
                                flowIndex = counter % 128;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class resultHolderClass = (Class) ReflectionCache.loadClass(1197
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (-1
                                        + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        64 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte resultSeed = (byte) (tableA[14] - 1);
                                byte resultSeedCopy = resultSeed;
                                Object[] resultFieldName;
                                decodeTableA(resultSeed, resultSeedCopy, resultSeedCopy,
                                        resultFieldName = new Object[1]);
                                Object storedResult = resultHolderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    // The argument order is the object, an int and 0, and the
                                    // method returns the Object[] that later becomes checkResult.
                                    Object[] checkArgs = new Object[3];
                                    checkArgs[2] = 0;
                                    checkArgs[1] = -1826038670;
                                    checkArgs[0] = storedResult;
                                    Object cached = ReflectionCache.methodCache.get(-1453145773);
                                    Object member;
                                    if (cached != null) {
                                        member = cached;
                                    } else {
                                        Method method = ((Class) ReflectionCache.loadClass(4261 - Color.green(0),
                                                (char) Color.argb(0, 0, 0, 0), 59 + TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("ThreeDS2ServiceInstance", Object[].class, int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(-1453145773, method);
                                        member = method;
                                    }
                                    checkResult = (Object[]) ((Method) member).invoke(null, checkArgs);
                                    // Leaves the switch and skips case 0, so the reused result is
                                    // not computed again.
                                    break;
                                } catch (Throwable e1) {
                                    // Failures from the reflected call are kept in failure, and
                                    // the labelled break skips both the comparison and the
                                    // delivery to target.
                                    failure = e1;
                                    break check;
                                }
                            }
                        }
                    // Reached either from a stored time of -1 or by falling through from an
                    // expired window.
                    case 0:
                        {
                            Object[] hashClassName;
                            decodeString(new int[]{}, 16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    hashClassName = new Object[1]);
                            Class hashClass = Class.forName(((String) hashClassName[0]).intern());
                            Object[] hashMethodName;
                            decodeString(new int[]{}, 16 + Gravity.getAbsoluteGravity(0, 0),
                                    hashMethodName = new Object[1]);
                            // The hash is computed over this dispatcher by a reflected static
                            // method that takes an Object, and it goes into ChecksumCalculator.
                            int hash = (Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class)
                                    .invoke(null, self);
                            Object checksumSeed;
                            try {
                                // The seed object is built with a single int argument; its
                                // constructor is cached under its own key after the first lookup.
                                Object[] constructorArgs = {-983745858};
                                Object cached = ReflectionCache.methodCache.get(1646297537);
                                Object member;
                                if (cached != null) {
                                    member = cached;
                                } else {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Constructor declaredConstructor = ((Class) ReflectionCache.loadClass(1136
                                            + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) Color.blue(0), 59 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionCache.methodCache.put(1646297537, declaredConstructor);
                                    member = declaredConstructor;
                                }
                                checksumSeed = ((Constructor) member).newInstance(constructorArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break check;
                            }
                            // The arguments are the hash, 32, the seed object and the same int
                            // constant passed to the cached method in the default path.
                            checkResult = ChecksumCalculator.calculate(hash, 32, checksumSeed, -1826038670);
                            int resultHolderClassId = 1197 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char resultHolderKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resultHolderClass = (Class) ReflectionCache.loadClass(resultHolderClassId,
                                    resultHolderKey,
                                    65 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte resultSeed = (byte) (tableA[14] - 1);
                            byte resultSeedCopy = resultSeed;
                            Object[] resultFieldName;
                            decodeTableA(resultSeed, resultSeedCopy, resultSeedCopy,
                                    resultFieldName = new Object[1]);
                            // Storing the fresh result in the static field lets later onResult
                            // calls that fall inside the window reuse it from the default path.
                            resultHolderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                            long now;
                            // A failure while reading the clock here surfaces as a bare
                            // RuntimeException with no cause, unlike the other failures, which
                            // keep their cause.
                            try {
                                Object[] clockClassName;
                                decodeString(new int[]{},
                                        22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        clockClassName = new Object[1]);
                                Class clockClass = Class.forName(((String) clockClassName[0]).intern());
                                Object[] clockMethodName;
                                decodeString(new int[]{}, 15 + Gravity.getAbsoluteGravity(0, 0),
                                        clockMethodName = new Object[1]);
                                now = (Long) clockClass.getDeclaredMethod(((String) clockMethodName[0]).intern())
                                        .invoke(null);
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Long boxedNow = now;
                            Class nowHolderClass = (Class) ReflectionCache.loadClass(1197
                                    + (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    64 - View.getDefaultSize(0, 0));
                            byte nowSeed = tableA[14];
                            byte nowSeedCopy = nowSeed;
                            Object[] nowFieldName;
                            decodeTableA(nowSeed, nowSeedCopy, (byte) (nowSeedCopy - 1), nowFieldName = new Object[1]);
                            // The time is stored after the result, so the two static fields are
                            // set as a pair and the next window is measured from this moment.
                            nowHolderClass.getField((String) nowFieldName[0]).set(null, boxedNow);
                            break;
                        }
                }
                // Slot 1 holds the expected value and slot 0 the actual value, each as the first
                // element of an int array; slot 3 holds the flags read later.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // Equal values take the default branch, which only calls the cached method;
                // unequal values go to case 0, which first reports the mismatch.
                switch (actual == expected ? 1 : 0) {
                    case 0:
                        {
                            new ArrayList<>().add((String) checkResult[2]);
                            // The constant fills the high 32 bits and the int XOR fills the low
                            // ones; for example, expected 5 and actual 3 give an XOR of 6 in the
                            // low word. A negative XOR is sign-extended and so also flips the high
                            // word.
                            long mismatchCode = (long) -322063357 << 32 ^ (expected ^ actual);
                            long mismatchTag = -322063359;
                            int counter = flowIndex + 43;
                            flowCounter = counter % 128;
                            // A failure inside the report is not stored in failure but thrown at
                            // once, unwrapped to its cause when there is one, so the cached call
                            // and the delivery to target are skipped.
                            try {
                                Object[] reportArgs = new Object[2];
                                reportArgs[1] = mismatchTag;
                                reportArgs[0] = mismatchCode;
                                Object[] reportClassName;
                                decodeTableB(tableB[22], tableB[21], tableB[22],
                                        reportClassName = new Object[1]);
                                Class reportClass = Class.forName((String) reportClassName[0]);
                                Object[] reportMethodName;
                                decodeTableB(tableB[21], tableB[22], tableB[21],
                                        reportMethodName = new Object[1]);
                                reportClass.getMethod((String) reportMethodName[0], long.class, long.class)
                                        .invoke(null, reportArgs);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Passes the whole result, its flags and 0 to the method cached under
                            // the key used in the default path; whichever of the three lookups
                            // under that key runs first fills the cache, so all three must resolve
                            // to the same method.
                            int flags = ((int[]) checkResult[3])[0];
                            try {
                                Object[] releaseArgs = new Object[3];
                                releaseArgs[2] = 0;
                                releaseArgs[1] = flags;
                                releaseArgs[0] = checkResult;
                                Object cached = ReflectionCache.methodCache.get(-1453145773);
                                Object member;
                                if (cached != null) {
                                    member = cached;
                                } else {
                                    Method method = ((Class) ReflectionCache.loadClass(4261
                                            - View.MeasureSpec.getMode(0),
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            59 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("ThreeDS2ServiceInstance", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1453145773, method);
                                    member = method;
                                }
                                ((Method) member).invoke(null, releaseArgs);
                                // Leaves the switch, so the mismatch path does not also run the
                                // default block.
                                break;
                            } catch (Throwable e1) {
                                failure = e1;
                                break check;
                            }
                        }
                    default:
                        {
                            // Matching path: the same cached call as on a mismatch, but with no
                            // report.
                            int flags = ((int[]) checkResult[3])[0];
                            try {
                                Object[] releaseArgs = new Object[3];
                                releaseArgs[2] = 0;
                                releaseArgs[1] = flags;
                                releaseArgs[0] = checkResult;
                                Object cached = ReflectionCache.methodCache.get(-1453145773);
                                Object member;
                                if (cached != null) {
                                    member = cached;
                                } else {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int resolverClassId = 4262
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    char resolverKey = (char) Color.alpha(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Method method = ((Class) ReflectionCache.loadClass(resolverClassId, resolverKey,
                                            60 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("ThreeDS2ServiceInstance", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1453145773, method);
                                    member = method;
                                }
                                ((Method) member).invoke(null, releaseArgs);
                                break;
                            } catch (Throwable e1) {
                                failure = e1;
                                break check;
                            }
                        }
                }
                // Reached only when every reflected step has succeeded; any failure leaves the
                // method by throwing, and target never sees that result.
                target.onResult(result);
                int counter = flowCounter + 1;
                flowIndex = counter % 128;
                return;
            }
            // Method.invoke wraps what the target method throws, so the cause is thrown when
            // present to bring up the first exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave onResult, whose signature declares none,
            // without wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Dispatches the given remote call again.
     *
     * @param call remote call that should be dispatched
     */
    final void redispatch(RemoteCall call) {
        // Sends the call back through dispatch, so the released-delegate test and the elapsed-time
        // test both run again.
        int counter = flowCounter + 23;
        flowIndex = counter % 128;
        dispatch(call);
        int nextCounter = flowCounter + 61;
        flowIndex = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int quotient = 59 / 0;
        }
    }

    /**
     * Gives code outside this class a static route into the package-private, final redispatch,
     * taking the dispatcher and the call as arguments.
     */
    static void access$000(ThrottledDispatcher dispatcher, RemoteCall call) {
        int counter = flowIndex + 7;
        flowCounter = counter % 128;
        dispatcher.redispatch(call);
        if (counter % 2 != 0) {
            int quotient = 55 / 0;
        }
    }

    /**
     * Assigns tableA and its offset; it is called only from the static block, after initTableC and
     * initTableB.
     */
    static void initTableA() {
        tableA = new byte[]{};
        tableAOffset = 236;
    }

    static void initTableB() {
        tableB = new byte[]{};
        tableBOffset = 158;
    }

    static void initTableC() {
        tableC = new byte[]{};
        tableCOffset = 204;
    }

    /**
     * Decodes an obfuscated string block by block and stores it in outputBuffer[0].
     */
    private static void decodeString(int[] inputBuffer, int outputLength, Object[] outputBuffer) {
        // A 16-round Feistel decode over int pairs. Subkeys come from decodedTable, with each word
        // passed through a reflected int-to-int method. Each block splits two ints into left and
        // right halves and runs 16 rounds with reflected helpers. It then writes four chars and
        // calls a reflected step method with the state. The first outputLength chars become the
        // String placed in outputBuffer[0].
        try {
            CipherState context = new CipherState();
            char[] inputChars = new char[4];
            char[] outputChars = new char[inputBuffer.length * 2];
            int[] decodeKey = decodedTable;
            Throwable failure;
            decode: {
                // Only the length of this mapped copy is used, for sizing subkeys; the values come
                // from the second loop, so it does not matter that this loop may skip index 0 when
                // the counter is even.
                if (decodeKey != null) {
                    int counter = decodeFlowCounter + 65;
                    decodeFlowIndex = counter % 128;
                    int[] source = decodeKey;
                    int keyLength = source.length;
                    int[] mapped = new int[keyLength];
                    int start = counter % 2 == 0 ? 1 : 0;
                    for (int index = start; index < keyLength; index++) {
                        int mappedValue;
                        try {
                            Object[] mapArgs = {source[index]};
                            Object cached = ReflectionCache.methodCache.get(-1715765489);
                            Object member;
                            if (cached != null) {
                                member = cached;
                            } else {
                                Method method = ((Class) ReflectionCache.loadClass(5322
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (62396 + TextUtils.indexOf("", "", 0, 0)),
                                        76 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, method);
                                member = method;
                            }
                            mappedValue = (Integer) ((Method) member).invoke(null, mapArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    decodeKey = mapped;
                }
                // The rounds read subkeys 0 to 15 and the final whitening reads 16 and 17, so a
                // non-empty input needs a key of at least 18 words.
                int[] subkeys = new int[decodeKey.length];
                int[] originalKey = decodedTable;
                if (originalKey != null) {
                    int[] source = originalKey;
                    int keyLength = source.length;
                    int[] mapped = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int mappedValue;
                        try {
                            Object[] mapArgs = {source[index]};
                            Object cached = ReflectionCache.methodCache.get(-1715765489);
                            Object member;
                            if (cached != null) {
                                member = cached;
                            } else {
                                Method method = ((Class) ReflectionCache.loadClass(5322
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (char) (62396 - Gravity.getAbsoluteGravity(0, 0)), 76 + Color.red(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, method);
                                member = method;
                            }
                            mappedValue = (Integer) ((Method) member).invoke(null, mapArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    originalKey = mapped;
                }
                // The mapped words are copied into subkeys, which reorderKeys then changes in
                // place before and after every block.
                System.arraycopy(originalKey, 0, subkeys, 0, subkeys.length);
                context.position = 0;
                while (true) {
                    // Nothing in this loop body changes context.position except the reflected step
                    // call at the end, so the loop relies on that call to move it forward.
                    if (context.position < inputBuffer.length) {
                        // Split the two ints of the current block into four chars
                        inputChars[0] = (char) (inputBuffer[context.position] >> 16);
                        inputChars[1] = (char) inputBuffer[context.position];
                        inputChars[2] = (char) (inputBuffer[context.position + 1] >> 16);
                        inputChars[3] = (char) inputBuffer[context.position + 1];
                        // Rebuilding from two unsigned chars gives back the original int; for
                        // example, 0x00010002 splits into 1 and 2, and 1 << 16 plus 2 is
                        // 0x00010002 again.
                        context.left = (inputChars[0] << 16) + inputChars[1];
                        context.right = (inputChars[2] << 16) + inputChars[3];
                        CipherState.reorderKeys(subkeys);
                        int round = 0;
                        int counter = decodeFlowCounter + 69;
                        decodeFlowIndex = counter % 128;
                        // Each round XORs the left half with the round subkey, derives a round
                        // value, and gets the new right half from the reflected combine method,
                        // which receives the state itself. The old right half becomes the new left
                        // half.
                        while (round < 16) {
                            context.left ^= subkeys[round];
                            int mixed = CipherState.roundValue(context.left);
                            int combined;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = context;
                                roundArgs[2] = context;
                                roundArgs[1] = mixed;
                                roundArgs[0] = context;
                                Object cached = ReflectionCache.methodCache.get(-1903357513);
                                Object member;
                                if (cached != null) {
                                    member = cached;
                                } else {
                                    Method method = ((Class) ReflectionCache.loadClass(7066
                                            + TextUtils.getOffsetBefore("", 0),
                                            (char) (39910 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            64 - Color.green(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1903357513, method);
                                    member = method;
                                }
                                combined = (Integer) ((Method) member).invoke(null, roundArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            context.left = context.right;
                            context.right = combined;
                            round++;
                        }
                        // Undoes the last round's swap, then XORs the right half with subkey 16
                        // and the left half with subkey 17.
                        int swap = context.left;
                        context.left = context.right;
                        context.right = swap;
                        context.right ^= subkeys[16];
                        context.left ^= subkeys[17];
                        inputChars[0] = (char) (context.left >>> 16);
                        inputChars[1] = (char) context.left;
                        inputChars[2] = (char) (context.right >>> 16);
                        inputChars[3] = (char) context.right;
                        CipherState.reorderKeys(subkeys);
                        // Block at position p fills chars 2p to 2p+3; outputChars is twice the
                        // input length, so it fills without gaps when position moves by two per
                        // block.
                        outputChars[context.position * 2] = inputChars[0];
                        outputChars[context.position * 2 + 1] = inputChars[1];
                        outputChars[context.position * 2 + 2] = inputChars[2];
                        outputChars[context.position * 2 + 3] = inputChars[3];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = context;
                            stepArgs[0] = context;
                            Object cached = ReflectionCache.methodCache.get(839806027);
                            Object member;
                            if (cached != null) {
                                member = cached;
                            } else {
                                Class stepClass = (Class) ReflectionCache.loadClass(2274
                                        + (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        47 - Color.argb(0, 0, 0, 0));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = nameSeed;
                                Object[] stepMethodName;
                                decodeTableC(nameSeed, nameSeedCopy, nameSeedCopy,
                                        stepMethodName = new Object[1]);
                                Method method = stepClass.getMethod((String) stepMethodName[0], Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(839806027, method);
                                member = method;
                            }
                            ((Method) member).invoke(null, stepArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    } else {
                        // Only the first outputLength chars are kept, so that count must not
                        // exceed twice the input length.
                        outputBuffer[0] = new String(outputChars, 0, outputLength);
                        return;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a byte string from tableA. The length is 11 - 8*indexB, so indexB 1 gives 3 bytes,
     * 0 gives 11, and values above 1 give a negative size that new byte[] rejects. The first byte
     * is 3*indexC + 103. Each later byte is the previous one minus tableA[++index] minus 6,
     * starting after 5 - 2*indexA.
     */
    private static void decodeTableA(short indexA, int indexB, short indexC, Object[] output) {
        Object[] target = output;
        int length = 11 - 8 * indexB;
        int tableIndex = 5 - 2 * indexA;
        int outIndex = -1;
        byte[] table = tableA;
        int value = 3 * indexC;
        value += 103;
        byte[] result = new byte[length];
        length--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (table == null) {
            previous = tableIndex;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                tableIndex++;
                outIndex++;
                result[outIndex] = (byte) value;
                if (outIndex == length) {
                    // String(byte[], int) with a high byte of 0 maps each byte to the char with
                    // that low byte, from 0 to 255.
                    target[0] = new String(result, 0);
                    return;
                }
                previous = value;
                delta = table[tableIndex];
                emit = false;
                continue;
            }
            value = previous + -delta - 6;
            emit = true;
        }
    }

    /**
     * Same scheme as decodeTableA, with these rules: the length is 43 - 33*indexB, the first byte
     * is 105 - 6*indexC, and the index starts at 46 - 42*indexA. Each later byte is the previous
     * one minus the table byte, with no extra constant. The first table byte read is at the start
     * index itself, because the index moves only after it is read.
     */
    private static void decodeTableB(short indexA, short indexB, int indexC, Object[] output) {
        Object[] target = output;
        int value = 105 - 6 * indexC;
        int outIndex = 0;
        int tableIndex = 46 - 42 * indexA;
        int length = 43 - 33 * indexB;
        byte[] table = tableB;
        byte[] result = new byte[length];
        length--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (table == null) {
            previous = length;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                result[outIndex] = (byte) value;
                // The post-increment compares the old index, so the string is built right after
                // the byte at the last position is written.
                if (outIndex++ == length) {
                    target[0] = new String(result, 0);
                    return;
                }
                previous = value;
                delta = table[tableIndex];
                emit = false;
                continue;
            }
            value = previous + -delta;
            tableIndex++;
            emit = true;
        }
    }

    /**
     * Same scheme again over tableC. The length is 1 - 4*indexC, so 0 gives one byte and negative
     * values give more; the first byte is 122 - 3*indexB. Each later byte adds tableC at the
     * pre-incremented index, starting after 3 - 2*indexA.
     */
    private static void decodeTableC(byte indexA, short indexB, byte indexC, Object[] output) {
        Object[] target = output;
        int tableIndex = 3 - 2 * indexA;
        int value = 122 - 3 * indexB;
        int length = 1 - 4 * indexC;
        byte[] table = tableC;
        int outIndex = 0;
        byte[] result = new byte[length];
        length--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (table == null) {
            previous = length;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                result[outIndex] = (byte) value;
                if (outIndex == length) {
                    target[0] = new String(result, 0);
                    return;
                }
                outIndex++;
                previous = value;
                tableIndex++;
                delta = table[tableIndex];
                emit = false;
                continue;
            }
            value = previous + delta;
            emit = true;
        }
    }

    /**
     * Throws the given Throwable unchanged under an inferred unchecked type; the RuntimeException
     * return type only lets callers write throw rethrow(x) so that nothing is needed after the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
