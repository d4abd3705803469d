/*
 * Forwards a step run to ForwardedStep and, through a static helper, returns a four-slot result
 * built from a value, a key and the device state. The static get picks a branch from several
 * inputs: whether the context is null, one bit of an object read from the context, membership in a
 * reflectively fetched set, the API level and a reflective lookup. Every branch fills the same
 * slots and calls the same reflectively resolved int(int, int, int) method. The helpers a, b and c
 * rebuild the class, method, field and lookup names from static tables, and all resolved methods
 * are cached in ReflectionCache.methodCache under fixed keys.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

@SuppressWarnings({"rawtypes"})
public class StepRunForwarder implements StepRunCallbacks.StepRunCallback {
    // The step that get() forwards to. It is set once in the constructor and is not checked for
    // null.
    private final ForwardedStep ThreeDS2ServiceInstance;
    // ThreeDS2Service, getWarnings and initialize are keys used by b. It either XORs them with one
    // 64-bit constant or passes them to its reflective calls. No method here writes them after the
    // static block, so those values hold for the life of the class.
    private static int ThreeDS2Service;
    private static int getWarnings;
    private static int initialize;
    // The byte table that b decodes names from. Whether it is null decides whether b reads it or
    // the short table below, and both are indexed from the end of a run backwards.
    private static byte[] get;
    private static short[] ThreeDS2ServiceInitializationCallback;
    // Step counters that get() and get(Context, int, int) update in turn. The static get reads
    // getSDKInfo to choose its first branch.
    private static int getSDKInfo;
    private static int getSDKVersion;
    // $$a is the delta table that a reads. $$a[6], $$a[7], $$a[18] and $$b & 7 serve as the start
    // values and keys passed to a. init$0 fills both fields.
    private static byte[] $$a;
    private static int $$b;
    // Counters that b advances while it decodes. On the byte-table path, the parity of $10 decides
    // one extra step of the read index.
    private static int $10;
    private static int $11;
    // The delta table that c reads, filled by init$1.
    private static byte[] $$d;
    private static int $$e;

    static {
        // The tables are set before anything else so that a and c find $$a and $$d in place once
        // the class is initialized. init$1 and init$0 each write only their own fields.
        init$1();
        $10 = 0;
        $11 = 1;
        init$0();
        getSDKInfo = 0;
        getSDKVersion = 1;
        // Fixed keys for b. getSDKInfo starts at 0, which makes the first counter of the static
        // get 67.
        ThreeDS2Service = -1013705747;
        getWarnings = 664559816;
        initialize = -691625046;
        get = new byte[]{};
    }

    public StepRunForwarder(ForwardedStep service) {
        ThreeDS2ServiceInstance = service;
    }

    @Override
    public void get() {
        int counter = getSDKVersion + 15;
        getSDKInfo = counter % 128;
        if (counter % 2 != 0) {}
        // The step itself runs here: the wrapped ForwardedStep is handed to
        // ForwardedStep.access$200. The counter lines around it write only getSDKInfo.
        ForwardedStep.access$200(ThreeDS2ServiceInstance);
        int nextCounter = getSDKVersion + 107;
        getSDKInfo = nextCounter % 128;
        if (nextCounter % 2 != 0) {}
    }

    // Returns {int[] value, int[] value, null, int[] result}; the result comes from a
    // reflectively resolved int(int, int, int) function, chosen by device and context state.
    public static Object[] get(Context context, int value, int key) {
        // Every failure in this method leaves through rethrow, including causes unwrapped from
        // reflective calls. Callers therefore get the original exception, unchecked.
        try {
            // Three copies of value feed the mixing expressions below. value itself is what ends
            // up in the int slots of the result.
            int mixInput = value;
            int longMixInput = value;
            int wideMixInput = value;
            // With getSDKInfo at its initial 0, counter is 67, which is odd. The else branch below
            // then decides on the context, and getSDKVersion becomes 67.
            int counter = getSDKInfo + 67;
            getSDKVersion = counter % 128;
            Throwable failure;
            // invokeFailed receives a throwable from any reflective call in the checks. Breaking
            // out of it lands at the unwrap step near the end, which throws the cause when there
            // is one and the failure itself otherwise.
            invokeFailed: {
                int keyCopy;
                int valueCopy;
                Context contextCopy;
                Object[] result;
                // Inside withContext, a null context stays in the block and takes the plain result
                // just below. A non-null context breaks out to the checks that read from it.
                withContext: {
                    if (counter % 2 == 0) {
                        int keyArg = key;
                        int valueArg = value;
                        Context contextArg = context;
                        keyCopy = keyArg;
                        valueCopy = valueArg;
                        contextCopy = contextArg;
                        Context checkedContext = contextCopy;
                        try {
                            int trap = 95 / 0;
                            if (checkedContext != null) {
                                break withContext;
                            }
                        } catch (Throwable trapError) {
                            throw trapError;
                        }
                    } else {
                        int keyArg = key;
                        int valueArg = value;
                        Context contextArg = context;
                        keyCopy = keyArg;
                        valueCopy = valueArg;
                        contextCopy = contextArg;
                        // Case 33, a null context, falls through to the plain result. Any other
                        // context breaks out of withContext.
                        switch (contextCopy == null ? 33 : 1) {
                            case 33:
                                break;
                            default:
                                break withContext;
                        }
                    }
                    int nextCounter = getSDKInfo + 61;
                    getSDKVersion = nextCounter % 128;
                    if (nextCounter % 2 == 0) {}
                    int firstValue = valueCopy;
                    int secondValue = valueCopy;
                    // Every branch builds the same layout: slot 0 and slot 1 each wrap one int,
                    // slot 2 stays null, and slot 3 gets the reflective result. Here both int
                    // slots hold value unchanged, so for value 7 the caller gets [7], [7], null
                    // and [r].
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[3] = new int[1];
                    // Offset 0 marks the branches that leave slot 1 equal to value. The two
                    // branches that change slot 1 pass 16 instead, as the second argument of the
                    // reflective call.
                    int offset = 0;
                    int keyArgument = keyCopy;
                    Object empty = null;
                    int slotOne = firstValue;
                    int slotZero = secondValue;
                    Object[] slots = result;
                    ((int[]) slots[0])[0] = slotZero;
                    ((int[]) slots[1])[0] = slotOne;
                    slots[2] = empty;
                    int left = 150276251;
                    int right = 363092627;
                    int operand = mixInput;
                    // Mixes two per-branch constants with mixInput into the third argument of the
                    // reflective call. Each branch has its own constants and weights for this
                    // argument.
                    int mixed = -55 * left + -55 * right + 56 * (right | ~(left | operand)) + -56 * ~(left | right)
                            + 56 * (left | ~(~operand | right));
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = offset;
                        args[0] = keyArgument;
                        // The int(int, int, int) method is resolved once and cached under
                        // -710008525. Every branch uses this key, so whichever branch runs first
                        // fills the cache for the rest. When the method is not cached,
                        // ReflectionCache.loadClass returns the class, a rebuilds the name, and
                        // getMethod looks up the three-int signature.
                        Object cached = ReflectionCache.methodCache.get(-710008525);
                        Object resolved;
                        if (cached != null) {
                            resolved = cached;
                        } else {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(3335
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (28641 + (android.os.Process.myTid() >> 22)),
                                    52 + ExpandableListView.getPackedPositionChild(0L));
                            byte nameStart = $$a[7];
                            Object[] name;
                            a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                            Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-710008525, method);
                            resolved = method;
                        }
                        // The method is invoked with a null receiver, so it must be static. A
                        // failed call, or a null result that cannot be unboxed to int, ends in
                        // invokeFailed.
                        intValue = (Integer) ((Method) resolved).invoke(null, args);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break invokeFailed;
                    }
                    ((int[]) slots[3])[0] = intValue;
                    return result;
                }
                // With a non-null context, an info object is read from the context by reflection,
                // and the next choice depends on one bit of an int field of that object.
                int keyArg = keyCopy;
                int valueArg = valueCopy;
                Context target = contextCopy;
                int nextCounter = getSDKVersion + 69;
                getSDKInfo = nextCounter % 128;
                if (nextCounter % 2 != 0) {}
                Object info;
                // b rebuilds the class name and the no-argument method name, and the method is
                // then called on the context itself.
                try {
                    byte green = (byte) Color.green(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] className;
                    b(green, 469208289 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (short) (-116 + KeyEvent.getDeadChar(0, 0)), -58 + MotionEvent.axisFromString(""),
                            245710089 - KeyEvent.normalizeMetaState(0), className = new Object[1]);
                    Class type = Class.forName(((String) className[0]).intern());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] methodName;
                    b((byte) (-1 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            469208313 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (short) (-18 - Color.argb(0, 0, 0, 0)), -59 - ExpandableListView.getPackedPositionType(0L),
                            245710095 - View.resolveSizeAndState(0, 0, 0), methodName = new Object[1]);
                    info = type.getMethod(((String) methodName[0]).intern(), null).invoke(target, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // The class of the info object and the name of its field also come from b. The
                // field is then read as an int from the info object.
                byte deadChar = (byte) KeyEvent.getDeadChar(0, 0);
                int classSeed = 469208329 - TextUtils.lastIndexOf("", '0', 0);
                short classLength = (short) (54 + TextUtils.getOffsetAfter("", 0));
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] infoClassName;
                b(deadChar, classSeed, classLength, -58 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        245710088 - android.os.Process.getGidForName(""), infoClassName = new Object[1]);
                Class infoType = Class.forName(((String) infoClassName[0]).intern());
                byte fieldStart = (byte) (1 + android.os.Process.getGidForName(""));
                int fieldSeed = 452431148 - Color.rgb(0, 0, 0);
                short fieldLength = (short) (114 - TextUtils.lastIndexOf("", '0'));
                int fieldOffset = -60 - TextUtils.indexOf("", '0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] fieldName;
                b(fieldStart, fieldSeed, fieldLength, fieldOffset,
                        245710094 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        fieldName = new Object[1]);
                int flagSet;
                // Tests the bit with mask 2. For a field value of 6, 6 & 2 is 2, so flagSet is 1.
                // For 4, the result is 0.
                switch ((infoType.getField(((String) fieldName[0]).intern()).getInt(info) & 2) != 0 ? 1 : 0) {
                    case 0:
                        flagSet = 0;
                        break;
                    default:
                        flagSet = 1;
                        break;
                }
                Object[] first;
                switch (flagSet != 0 ? 1 : 0) {
                    case 1:
                        {
                            // When the flag is set, slot 1 holds value with its lowest bit flipped
                            // and offset 16 is passed. For value 4, slot 0 is 4 and slot 1 is 5.
                            int branchCounter = getSDKVersion + 9;
                            getSDKInfo = branchCounter % 128;
                            if (branchCounter % 2 != 0) {}
                            int flippedValue = valueArg ^ 1;
                            int plainValue = valueArg;
                            first = new Object[4];
                            first[0] = new int[1];
                            first[1] = new int[1];
                            first[3] = new int[1];
                            int offset = 16;
                            int keyArgument = keyArg;
                            Object empty = null;
                            int slotOne = flippedValue;
                            int slotZero = plainValue;
                            Object[] slots = first;
                            ((int[]) slots[0])[0] = slotZero;
                            ((int[]) slots[1])[0] = slotOne;
                            slots[2] = empty;
                            int left = 101759794;
                            int right = 411609084;
                            int operand = mixInput;
                            int mixed = 989 * left + -987 * right + 988 * (~(~right | ~operand | left) | ~(left | right | operand))
                                    + -988 * (left | ~right) + 988 * (~(~left | ~right) | ~(~right | operand) | ~(~operand | left | right));
                            int intValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = mixed;
                                args[1] = offset;
                                args[0] = keyArgument;
                                Object cached = ReflectionCache.methodCache.get(-710008525);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    // This uses the same cache key as the other branches. Only the
                                    // arguments to loadClass are computed from different device
                                    // calls.
                                    Class type = (Class) ReflectionCache.loadClass(-16773882 - Color.rgb(0, 0, 0),
                                            (char) (28641 + TextUtils.getCapsMode("", 0, 0)),
                                            51 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte nameStart = $$a[7];
                                    Object[] name;
                                    a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                                    Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-710008525, method);
                                    resolved = method;
                                }
                                intValue = (Integer) ((Method) resolved).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break invokeFailed;
                            }
                            ((int[]) slots[3])[0] = intValue;
                            break;
                        }
                    default:
                        {
                            // When the flag is clear, both int slots hold value and offset 0 is
                            // passed, as in the null-context branch.
                            int firstValue = valueArg;
                            int secondValue = valueArg;
                            first = new Object[4];
                            first[0] = new int[1];
                            first[1] = new int[1];
                            first[3] = new int[1];
                            int offset = 0;
                            int keyArgument = keyArg;
                            Object empty = null;
                            int slotOne = firstValue;
                            int slotZero = secondValue;
                            Object[] slots = first;
                            ((int[]) slots[0])[0] = slotZero;
                            ((int[]) slots[1])[0] = slotOne;
                            slots[2] = empty;
                            int left = 284145493;
                            int right = 229223385;
                            int operand = mixInput;
                            int mixed = 491 * left + -489 * right + -490 * (~left | ~right | ~operand)
                                    + 490 * (~(~right | left) | ~(~right | operand)) + 490 * ~left;
                            int intValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = mixed;
                                args[1] = offset;
                                args[0] = keyArgument;
                                Object cached = ReflectionCache.methodCache.get(-710008525);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(3334
                                            + TextUtils.getCapsMode("", 0, 0),
                                            (char) (28641 + (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            51 - Gravity.getAbsoluteGravity(0, 0));
                                    byte nameStart = $$a[7];
                                    Object[] name;
                                    a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                                    Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-710008525, method);
                                    resolved = method;
                                }
                                intValue = (Integer) ((Method) resolved).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break invokeFailed;
                            }
                            ((int[]) slots[3])[0] = intValue;
                            break;
                        }
                }
                Object[] firstResult = first;
                Object[] checked = first;
                // Compares slot 1 with the original value. The flag branch always differs, since
                // value ^ 1 never equals value, and returns here. The flag-clear branch goes on to
                // the set and API-level checks, and its result is replaced by the one built there.
                if (((int[]) checked[1])[0] != valueCopy) {
                    return firstResult;
                }
                // Key and value are carried into the later branches under these names.
                int savedKey = keyCopy;
                int savedValue = valueCopy;
                Set set;
                try {
                    // A static no-argument method, cached under -464840938, supplies a Set that is
                    // tested below against the values of static fields.
                    Object cached = ReflectionCache.methodCache.get(-464840938);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        Class type = (Class) ReflectionCache.loadClass(2149
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.resolveSize(0, 0),
                                77 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte nameStart = $$a[7];
                        Object[] name;
                        a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                        Method method = type.getMethod((String) name[0], null);
                        ReflectionCache.methodCache.put(-464840938, method);
                        resolved = method;
                    }
                    set = (Set) ((Method) resolved).invoke(null, null);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break invokeFailed;
                }
                Set sameSet = set;
                // The class and name of the first field are rebuilt here. Its static value is read
                // with a null receiver.
                Class fieldOwner = (Class) ReflectionCache.loadClass(2150 + android.os.Process.getGidForName(""),
                        (char) TextUtils.getTrimmedLength(""), 77 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte ownerNameStart = $$a[7];
                Object[] ownerFieldName;
                a(ownerNameStart, (byte) (ownerNameStart | 8), $$a[7], ownerFieldName = new Object[1]);
                // Control reaches the API-level test when the set holds the first field's value,
                // or, failing that, the second field's value. When the set holds neither, control
                // skips to the decided block.
                versionCheck: {
                    if (!set.contains(fieldOwner.getField((String) ownerFieldName[0]).get(null))) {
                        int branchCounter = getSDKVersion + 95;
                        getSDKInfo = branchCounter % 128;
                        if (branchCounter % 2 != 0) {
                            Class otherOwner = (Class) ReflectionCache.loadClass(2149
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    77 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte nameStart = (byte) ($$a[6] - 1);
                            byte nameKey = (byte) ($$b & 7);
                            Object[] otherFieldName;
                            a(nameStart, nameKey, nameKey, otherFieldName = new Object[1]);
                            boolean contains = sameSet.contains(otherOwner.getField((String) otherFieldName[0]).get(null));
                            int outcome;
                            try {
                                int trap = ((Object[]) null).length;
                                outcome = contains ? 58 : 98;
                            } catch (Throwable trapError) {
                                throw trapError;
                            }
                            switch (outcome) {
                                case 58:
                                    break;
                                default:
                                    break versionCheck;
                            }
                        } else {
                            // The second field's name is rebuilt from a start value of $$a[6] - 1
                            // with the key $$b & 7.
                            Class otherOwner = (Class) ReflectionCache.loadClass(2149 - TextUtils.indexOf("", ""),
                                    (char) View.getDefaultSize(0, 0), 77 + Drawable.resolveOpacity(0, 0));
                            byte nameStart = (byte) ($$a[6] - 1);
                            byte nameKey = (byte) ($$b & 7);
                            Object[] otherFieldName;
                            a(nameStart, nameKey, nameKey, otherFieldName = new Object[1]);
                            if (!sameSet.contains(otherOwner.getField((String) otherFieldName[0]).get(null))) {
                                break versionCheck;
                            }
                        }
                    }
                    // On API level 30, the plain result is returned at once and the lookup below
                    // is skipped. Every other level continues to the lookup.
                    if (Build.VERSION.SDK_INT == 30) {
                        int keyValue = savedKey;
                        int firstValue = savedValue;
                        int secondValue = savedValue;
                        result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                        int offset = 0;
                        int keyArgument = keyValue;
                        Object empty = null;
                        int slotOne = firstValue;
                        int slotZero = secondValue;
                        Object[] slots = result;
                        ((int[]) slots[0])[0] = slotZero;
                        ((int[]) slots[1])[0] = slotOne;
                        slots[2] = empty;
                        int left = 429707912;
                        int right = 83660966;
                        int operand = mixInput;
                        int mixed = -949 * left + -949 * right + 1900 * (~(~right | ~operand) | ~(~left | operand))
                                + -950 * (~(~operand | left) | ~(right | operand)) + 950 * (~(~operand | right) | ~(left | operand));
                        int intValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = mixed;
                            args[1] = offset;
                            args[0] = keyArgument;
                            Object cached = ReflectionCache.methodCache.get(-710008525);
                            Object resolved;
                            if (cached != null) {
                                resolved = cached;
                            } else {
                                // The method may already be cached from the flag-clear call above.
                                // In that case this class and name lookup does not run.
                                int classId = 3333 - TextUtils.indexOf("", '0', 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) (28642
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        50 + (elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1));
                                byte nameStart = $$a[7];
                                Object[] name;
                                a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                                Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-710008525, method);
                                resolved = method;
                            }
                            intValue = (Integer) ((Method) resolved).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break invokeFailed;
                        }
                        ((int[]) slots[3])[0] = intValue;
                        return result;
                    }
                }
                boolean matches;
                // By the end of decided, matches is set in one of three ways. On API 33 and below
                // it comes from a string comparison. Above 33 it comes from a numeric test. It is
                // false whenever a lookup throws an Exception.
                decided: {
                    lookupFailed: {
                        Exception lookupError;
                        try {
                            // On API level 33 and below, a static String-argument method, cached
                            // under -698115318, is called with a name from b. Its result is
                            // compared with a second string from b.
                            if (Build.VERSION.SDK_INT <= 33) {
                                byte mode = (byte) View.MeasureSpec.getMode(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Object[] propertyName;
                                b(mode, 469208396 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (short) (14 + KeyEvent.getDeadChar(0, 0)),
                                        -59 - (ViewConfiguration.getTapTimeout() >> 16),
                                        245710105 - TextUtils.indexOf("", '0'), propertyName = new Object[1]);
                                String property = ((String) propertyName[0]).intern();
                                Object propertyValue;
                                try {
                                    Object[] args = {property};
                                    Object cached = ReflectionCache.methodCache.get(-698115318);
                                    Object resolved;
                                    if (cached != null) {
                                        resolved = cached;
                                    } else {
                                        int classId = 2226 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) ReflectionCache.loadClass(classId,
                                                (char) (-1
                                                + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        Object[] name;
                                        a($$a[6], $$a[7], $$a[18], name = new Object[1]);
                                        Method method = type.getMethod((String) name[0], String.class);
                                        ReflectionCache.methodCache.put(-698115318, method);
                                        resolved = method;
                                    }
                                    propertyValue = ((Method) resolved).invoke(null, args);
                                } catch (Throwable reflectionError) {
                                    Throwable cause = reflectionError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw reflectionError;
                                }
                                byte shift = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int expectedSeed = 469208410 + TextUtils.getTrimmedLength("");
                                short expectedLength = (short) (96 - TextUtils.indexOf("", '0', 0, 0));
                                float length = PointF.length(0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] expected;
                                b(shift, expectedSeed, expectedLength, -59 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        245710041 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        expected = new Object[1]);
                                // equals is called on the lookup result, so a null result throws
                                // NullPointerException, which the Exception handler turns into
                                // matches = false. An Error thrown by the lookup is not caught
                                // here and leaves through rethrow.
                                matches = propertyValue.equals(((String) expected[0]).intern());
                                break decided;
                            }
                        } catch (Exception caught) {
                            lookupError = caught;
                            break lookupFailed;
                        }
                        // Above API level 33, a static String-argument method that returns a long,
                        // cached under -318688231, supplies the value for the numeric test.
                        int branchCounter = getSDKVersion + 15;
                        getSDKInfo = branchCounter % 128;
                        if (branchCounter % 2 != 0) {}
                        int flag;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte start = (byte) (-1 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int nameSeed = 469208369 + TextUtils.getOffsetBefore("", 0);
                            short nameLength = (short) (97 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int nameOffset = -59 - KeyEvent.normalizeMetaState(0);
                            float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                            Object[] propertyName;
                            b(start, nameSeed, nameLength, nameOffset,
                                    245710040 - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1),
                                    propertyName = new Object[1]);
                            String property = ((String) propertyName[0]).intern();
                            try {
                                Object[] args = {property};
                                Object cached = ReflectionCache.methodCache.get(-318688231);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(2726
                                            + TextUtils.getOffsetAfter("", 0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            47 - ExpandableListView.getPackedPositionChild(0L));
                                    byte nameStart = (byte) ($$a[6] - 1);
                                    byte nameKey = (byte) ($$b & 7);
                                    Object[] name;
                                    a(nameStart, nameKey, nameKey, name = new Object[1]);
                                    Method method = type.getMethod((String) name[0], String.class);
                                    ReflectionCache.methodCache.put(-318688231, method);
                                    resolved = method;
                                }
                                long longValue = (Long) ((Method) resolved).invoke(null, args);
                                int zero = 0;
                                int mask = 0;
                                long propertyLong = longValue;
                                long constant = -267779169;
                                long operandLong = propertyLong;
                                int highInput = longMixInput;
                                int highMask = wideMixInput;
                                int highLeft = 1886927625 * 960255849;
                                int highRight = -1886927625 * -1107245425;
                                int lowMask = wideMixInput;
                                int lowLeft = -437385761 * 66293654;
                                int lowRight = 437385761 * -238862005;
                                long mixedLong;
                                // Mixes the long with constants and longMixInput. It then ANDs the
                                // high and low 32-bit halves with masks built from wideMixInput
                                // and ORs the two together. flag is 0 when that int equals 1 and 1
                                // otherwise.
                                flag = (int) (long) (((int) ((mixedLong = 69 * constant + -67 * operandLong + -68 * ((constant ^ -1 | operandLong ^ -1
                                        | (long) highInput ^ -1) ^ -1 | (constant | operandLong) ^ -1 | (operandLong | highInput) ^ -1)
                                        + -68 * ((constant ^ -1 | (long) highInput ^ -1 | operandLong) ^ -1)
                                        + 68 * (constant ^ -1 | (operandLong ^ -1 | (long) highInput ^ -1) ^ -1) + -506336747) >> 32) & 85
                                        * highLeft + 85 * highRight
                                        + -84 * (~(~highLeft | ~highRight) | ~(~highLeft | ~highMask) | ~(~highRight | ~highMask) | ~(highLeft | highRight | highMask))
                                        + -84 * (highLeft | ~(~highRight | highMask) | ~(~highMask | highRight))
                                        + 84 * (~(~highMask | highRight) | ~(highLeft | highRight)) | (int) mixedLong & 193 * lowLeft + 193 * lowRight
                                        + -192 * (~lowMask | ~(~lowLeft | lowRight)) + -384 * (~(~lowLeft | ~lowRight) | ~(~lowRight | ~lowMask))
                                        + 192 * (~(~lowLeft | ~lowRight | lowMask) | ~(~lowRight | ~lowMask | lowLeft) | ~(lowLeft | lowRight | lowMask)))
                                        ^ mask) == 1 ? 0 : 1;
                            } catch (Throwable reflectionError) {
                                Throwable cause = reflectionError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionError;
                            }
                        } catch (Exception caught) {
                            lookupError = caught;
                            break lookupFailed;
                        }
                        // flag 1 gives matches = false and flag 0 gives matches = true. matches is
                        // therefore true only when the mixed value equals 1.
                        switch (flag) {
                            case 1:
                                try {
                                    matches = false;
                                    break decided;
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break;
                                }
                            default:
                                try {
                                    matches = true;
                                    break decided;
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break;
                                }
                        }
                    }
                    // Control reaches this line after a lookup throws an Exception, and the check
                    // then counts as not matched.
                    matches = false;
                }
                // A match sets slot 1 to value ^ 0xa and passes offset 16. For value 5, slot 0 is
                // 5 and slot 1 is 15.
                if (matches) {
                    int keyValue = savedKey;
                    int flippedValue = savedValue ^ 0xa;
                    int plainValue = savedValue;
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[3] = new int[1];
                    int offset = 16;
                    int keyArgument = keyValue;
                    Object empty = null;
                    int slotOne = flippedValue;
                    int slotZero = plainValue;
                    Object[] slots = result;
                    ((int[]) slots[0])[0] = slotZero;
                    ((int[]) slots[1])[0] = slotOne;
                    slots[2] = empty;
                    int left = 815356945;
                    int right = -301988067;
                    int operand = mixInput;
                    int mixed = 610 + 306 * left + 306 * right + 305 * (~(left | right) | ~(left | operand))
                            + 305 * (~right | ~(~operand | left));
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = offset;
                        args[0] = keyArgument;
                        Object cached = ReflectionCache.methodCache.get(-710008525);
                        Object resolved;
                        if (cached != null) {
                            resolved = cached;
                        } else {
                            // As in the other branches, this lookup runs only when nothing is
                            // cached under -710008525.
                            int classId = 3334 + (KeyEvent.getMaxKeyCode() >> 16);
                            char classChar = (char) (28641 - TextUtils.indexOf("", ""));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classId, classChar,
                                    51 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte nameStart = $$a[7];
                            Object[] name;
                            a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                            Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-710008525, method);
                            resolved = method;
                        }
                        intValue = (Integer) ((Method) resolved).invoke(null, args);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break invokeFailed;
                    }
                    ((int[]) slots[3])[0] = intValue;
                    int exitCounter = getSDKVersion + 107;
                    getSDKInfo = exitCounter % 128;
                    if (exitCounter % 2 != 0) {}
                    return result;
                }
                // Reached whenever matches is false, whatever the route: both int slots hold value
                // and offset 0 is passed.
                int keyValue = savedKey;
                int firstValue = savedValue;
                int secondValue = savedValue;
                result = new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                result[3] = new int[1];
                int offset = 0;
                int keyArgument = keyValue;
                Object empty = null;
                int slotOne = firstValue;
                int slotZero = secondValue;
                Object[] slots = result;
                ((int[]) slots[0])[0] = slotZero;
                ((int[]) slots[1])[0] = slotOne;
                slots[2] = empty;
                int left = 138299105;
                int right = 375069773;
                int operand = mixInput;
                int mixed = -317 * left + 319 * right + -318 * (~(~left | ~right | operand) | ~(~operand | left | right))
                        + -318 * (~(~right | left) | ~(left | operand)) + 318 * (~right | ~(~left | operand));
                int intValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = mixed;
                    args[1] = offset;
                    args[0] = keyArgument;
                    Object cached = ReflectionCache.methodCache.get(-710008525);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        int classId = 3333 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (28641
                                + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                50 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameStart = $$a[7];
                        Object[] name;
                        a(nameStart, (byte) (nameStart | 8), $$a[7], name = new Object[1]);
                        Method method = type.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-710008525, method);
                        resolved = method;
                    }
                    intValue = (Integer) ((Method) resolved).invoke(null, args);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break invokeFailed;
                }
                ((int[]) slots[3])[0] = intValue;
                return result;
            }
            // Unwraps a failure from any reflective call in this method, so the cause leaves
            // through the outer catch when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Sets the table and key that a reads. The static block runs this before any name is rebuilt.
    static void init$0() {
        $$a = new byte[]{};
        $$b = 233;
    }

    // Sets the table that c reads, again from the static block, before any name is rebuilt.
    static void init$1() {
        $$d = new byte[]{};
        $$e = 35;
    }

    // Rebuilds a name by subtracting successive table entries from a start value.
    private static void a(short lengthOffset, short indexOffset, int startValue, Object[] out) {
        Object[] result = out;
        // After the first character, the table is read one entry per character, starting at index
        // 20 - 2 * indexOffset and moving upward.
        int index = 20 - 2 * indexOffset;
        // The result has 15 - lengthOffset characters. For lengthOffset 13 it has two: the first
        // is 19 * startValue + 84, and the second is that value minus the first table entry read.
        int last = 15 - lengthOffset;
        int position = 0;
        byte[] table = $$a;
        int current = 19 * startValue;
        current += 84;
        byte[] chars = new byte[last];
        last--;
        int previous = 0;
        int delta = 0;
        int emit;
        if (table == null) {
            previous = last;
            delta = index;
            emit = 0;
        } else {
            emit = 1;
        }
        // The loop alternates two steps: it stores the current value, then subtracts the next
        // table entry to get the following value. It stops right after storing the last position.
        while (true) {
            if (emit != 0) {
                chars[position] = (byte) current;
                if (position == last) {
                    // Each byte becomes one char with a zero high byte, as this String constructor
                    // defines.
                    result[0] = new String(chars, 0);
                    return;
                }
                position++;
                previous = current;
                delta = table[index];
                emit = 0;
                continue;
            }
            current = previous + -delta;
            index++;
            emit = 1;
        }
    }

    // Decodes a string from the encoded byte table, or from the short table when no bytes are present.
    private static void b(byte key, int startIndex, short adjust, int lengthCode, int firstCode, Object[] out) {
        // b rebuilds a string in five steps. It asks a reflective int(int, int) method for the
        // length. It falls back to the tables when that returns -1. It sets a read index at the
        // end of the encoded run. It gets the first character from a second reflective call.
        // Finally, it builds each further character on the one before.
        try {
            Object[] result = out;
            byte xorKey = key;
            int start = startIndex;
            short shift = adjust;
            int lengthValue = lengthCode;
            int firstValue = firstCode;
            DeltaDecodeState state = new DeltaDecodeState();
            StringBuilder builder = new StringBuilder();
            // lengthCode and getWarnings are the arguments of the length lookup, which is cached
            // under -1850222972.
            int lengthKey = StepRunForwarder.getWarnings;
            Throwable failure;
            invokeFailed: {
                int count;
                int missing;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthValue;
                    Object cached = ReflectionCache.methodCache.get(-1850222972);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Method method = ((Class) ReflectionCache.loadClass(12457
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                65 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1850222972, method);
                        resolved = method;
                    }
                    count = (Integer) ((Method) resolved).invoke(null, args);
                    // Only a count of exactly -1 switches to the tables. Any other count,
                    // including zero and other negatives, is used as it is.
                    missing = count == -1 ? 1 : 0;
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break invokeFailed;
                }
                int fromTable = missing;
                if (fromTable != 0) {
                    // When the byte table exists, each byte first goes through a reflective
                    // byte(int) method cached under 1320764483. c rebuilds that method's name from
                    // all-zero arguments.
                    byte[] bytes = StepRunForwarder.get;
                    if (bytes != null) {
                        byte[] source = bytes;
                        int size = source.length;
                        byte[] decoded = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int toggle = $11 + 71;
                            $10 = toggle % 128;
                            if (toggle % 2 != 0) {}
                            int slot = index;
                            byte raw = source[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = ReflectionCache.methodCache.get(1320764483);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(2439
                                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (27780 - Gravity.getAbsoluteGravity(0, 0)),
                                            47 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte nameStart = (byte) 0;
                                    byte nameKey = nameStart;
                                    Object[] name;
                                    c(nameStart, nameKey, nameKey, name = new Object[1]);
                                    Method method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1320764483, method);
                                    resolved = method;
                                }
                                byteValue = (Byte) ((Method) resolved).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break invokeFailed;
                            }
                            decoded[slot] = byteValue;
                            index++;
                            int nextToggle = $11 + 3;
                            $10 = nextToggle % 128;
                            if (nextToggle % 2 != 0) {}
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = StepRunForwarder.get;
                        // The table position comes from a reflective call on start and
                        // ThreeDS2Service. This call shares cache key -1850222972 with the length
                        // lookup.
                        int startKey = ThreeDS2Service;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = startKey;
                            args[0] = start;
                            Object cached = ReflectionCache.methodCache.get(-1850222972);
                            Object resolved;
                            if (cached != null) {
                                resolved = cached;
                            } else {
                                int classId = 12455 - TextUtils.indexOf("", '0', 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float minVolume = AudioTrack.getMinVolume();
                                Method method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (-1 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        66 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1850222972, method);
                                resolved = method;
                            }
                            position = (Integer) ((Method) resolved).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break invokeFailed;
                        }
                        // On the byte-table path, count is the masked table entry plus the masked
                        // getWarnings key, truncated to a byte. Without a byte table, the short
                        // table at start plus the masked ThreeDS2Service offset is used, truncated
                        // to a short.
                        count = (byte) ((byte) (int) (table[position] ^ 0xa7117851279c60f2L)
                                + (int) (StepRunForwarder.getWarnings ^ 0xa7117851279c60f2L));
                    } else {
                        count = (short) ((short) (int) (ThreeDS2ServiceInitializationCallback[start
                                + (int) (ThreeDS2Service ^ 0xa7117851279c60f2L)] ^ 0xa7117851279c60f2L)
                                + (int) (StepRunForwarder.getWarnings ^ 0xa7117851279c60f2L));
                    }
                }
                // A count of zero or less yields an empty string.
                switch (count > 0 ? 31 : 28) {
                    case 31:
                        {
                            // Characters are read backwards, so the read index starts at the last
                            // entry of the run: start + count - 2 plus the masked ThreeDS2Service
                            // offset. On the byte-table path, one more is added when $10 + 47 is
                            // odd.
                            int lastIndex = start + count - 2 + (int) (ThreeDS2Service ^ 0xa7117851279c60f2L);
                            int extra;
                            if (fromTable != 0) {
                                int toggle = $10 + 47;
                                $11 = toggle % 128;
                                switch (toggle % 2 == 0 ? 0 : 1) {
                                    case 1:
                                        extra = 1;
                                        break;
                                    default:
                                        extra = 0;
                                        break;
                                }
                            } else {
                                extra = 0;
                            }
                            state.getWarnings = lastIndex + extra;
                            byte mask = xorKey;
                            int firstKey = initialize;
                            Object appended;
                            try {
                                // The first character comes from a reflective call, cached under
                                // 1587394369, given the state, firstCode, the initialize key and
                                // the builder. The call leaves that character in
                                // state.ThreeDS2ServiceInstance, and it is appended to the builder
                                // the call returns.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = firstKey;
                                args[1] = firstValue;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(1587394369);
                                Object resolved;
                                if (cached != null) {
                                    resolved = cached;
                                } else {
                                    Method method = ((Class) ReflectionCache.loadClass(14273
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) Color.red(0), 64 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1587394369, method);
                                    resolved = method;
                                }
                                appended = ((Method) resolved).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                // This unlabelled break leaves the switch, which is the last
                                // statement of invokeFailed. Control still reaches the unwrap
                                // step, with failure set.
                                break;
                            }
                            ((StringBuilder) appended).append(state.ThreeDS2ServiceInstance);
                            // state.get holds the previous character, which is the base the next
                            // character is built on.
                            state.get = state.ThreeDS2ServiceInstance;
                            byte[] bytes = StepRunForwarder.get;
                            if (bytes != null) {
                                byte[] source = bytes;
                                int size = source.length;
                                byte[] decoded = new byte[size];
                                for (int index = 0; index < size; index++) {
                                    decoded[index] = (byte) (int) (source[index] ^ 0xa7117851279c60f2L);
                                }
                                bytes = decoded;
                            }
                            // useBytes decides, for every later character, whether the byte table
                            // or the short table is read.
                            int useBytes = bytes != null ? 1 : 0;
                            state.initialize = 1;
                            // Each pass decodes one entry, moving the read index backwards. The
                            // entry XORed with the 64-bit constant, plus shift, XORed with the key
                            // byte, is added to the previous character. With state.initialize
                            // starting at 1, count characters come out in all, the first included.
                            while (state.initialize < count) {
                                int toggle = $10 + 47;
                                $11 = toggle % 128;
                                byte rawByte;
                                short rawShort;
                                if (toggle % 2 == 0) {
                                    int outcome;
                                    try {
                                        int trap = ((Object[]) null).length;
                                        outcome = useBytes != 0 ? 51 : 62;
                                    } catch (Throwable trapError) {
                                        throw trapError;
                                    }
                                    switch (outcome) {
                                        case 51:
                                            rawByte = (byte) (int) (StepRunForwarder.get[state.getWarnings--] ^ 0xa7117851279c60f2L);
                                            state.ThreeDS2ServiceInstance = (char) (state.get
                                                    + ((byte) (rawByte + shift) ^ mask));
                                            break;
                                        default:
                                            rawShort = (short) (int) (ThreeDS2ServiceInitializationCallback[state.getWarnings--]
                                                    ^ 0xa7117851279c60f2L);
                                            state.ThreeDS2ServiceInstance = (char) (state.get
                                                    + ((short) (rawShort + shift) ^ mask));
                                            break;
                                    }
                                } else if (useBytes == 0) {
                                    // On the short-table path, each entry is read as a short, so a
                                    // single character step can span more than a byte.
                                    rawShort = (short) (int) (ThreeDS2ServiceInitializationCallback[state.getWarnings--]
                                            ^ 0xa7117851279c60f2L);
                                    state.ThreeDS2ServiceInstance = (char) (state.get + ((short) (rawShort + shift) ^ mask));
                                } else {
                                    rawByte = (byte) (int) (StepRunForwarder.get[state.getWarnings--] ^ 0xa7117851279c60f2L);
                                    state.ThreeDS2ServiceInstance = (char) (state.get + ((byte) (rawByte + shift) ^ mask));
                                }
                                builder.append(state.ThreeDS2ServiceInstance);
                                state.get = state.ThreeDS2ServiceInstance;
                                state.initialize++;
                                int nextToggle = $10 + 89;
                                $11 = nextToggle % 128;
                                if (nextToggle % 2 == 0) {
                                    continue;
                                }
                            }
                            // The builder now holds count characters: the first from the
                            // reflective call and the rest from the loop.
                            result[0] = builder.toString();
                            return;
                        }
                    default:
                        result[0] = builder.toString();
                        return;
                }
            }
            // A failure from any reflective call in b ends here. Its cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a method name by adding successive table entries to a start value.
    private static void c(byte startValue, int lengthValue, short indexValue, Object[] out) {
        Object[] result = out;
        // The first character is 3 * startValue + 112, and the name has 2 * lengthValue + 1
        // characters. With lengthValue 0, as at the call in b, the name has one character and the
        // table is never read.
        int current = 3 * startValue;
        current += 112;
        byte[] table = $$d;
        int last = 2 * lengthValue;
        last++;
        int position = -1;
        // index is advanced before each lookup, so reading starts one past 3 - 2 * indexValue.
        // Each later character is the previous one plus the entry.
        int index = 3 - 2 * indexValue;
        byte[] chars = new byte[last];
        last--;
        int previous = 0;
        int delta = 0;
        int emit;
        if (table == null) {
            previous = current;
            delta = last;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                position++;
                chars[position] = (byte) current;
                index++;
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                previous = current;
                delta = table[index];
                emit = 0;
                continue;
            }
            current = previous + delta;
            emit = 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and any Throwable, checked or not, is
        // thrown without being declared. The RuntimeException return type only lets callers write
        // throw rethrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}
