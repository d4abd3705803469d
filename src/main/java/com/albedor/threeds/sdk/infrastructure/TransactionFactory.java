/*
 * Builds SDK transactions in two stages: newInstance reaches createInstance through dispatch,
 * which creates a progress tracker, an SDK object and a key-pair source (the last two
 * reflectively), a resolver and device info, and stores them in a new factory. create then
 * combines those stored collaborators with per-call arguments: it builds a challenge loader and
 * view, filters warnings, fetches a key pair for the alias, and assembles the auth request,
 * challenge parameters and result holder into a TransactionImpl. That TransactionImpl then passes
 * through a chain of reflective calls started on the SDK object, and the last call yields the
 * returned Transaction. Every reflective member is resolved once and reused from
 * ReflectionCache.methodCache, and all failures leave through sneakyThrow, so exceptions the
 * signatures do not declare can escape.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.albedor.threeds.sdk.api.transaction.Transaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.util.Set;

public class TransactionFactory {
    /**
     * SimpleSdkProgress made in createInstance; its only use here is as the first constructor
     * argument of each ChallengeView.
     */
    private final SdkProgress progress;
    /**
     * Object from a reflectively loaded no-arg constructor; create calls its
     * initialize(Transaction) to start the chain that produces the returned Transaction.
     */
    private final Object sdkInstance;
    /**
     * Result of a static no-arg ThreeDS2Service() call; despite its name, create uses it as the
     * receiver of ThreeDS2ServiceInstance(String), which yields the KeyPair for the alias.
     */
    private final Object warningsHolder;
    /**
     * Passed to every ChallengeView and queried with valueFor(variant) for the value handed to
     * AuthRequest.
     */
    private final ThreeDS2Options options;
    /**
     * Turns the per-call variant into a ComponentProvider; the same instance goes to both
     * AuthRequest and TransactionImpl.
     */
    private final ComponentProviderResolver frictionResolver;
    /**
     * Built once from the Context and fed into ConfigLoader.dispatch on each create call.
     */
    private final SdkInfo sdkInfoProvider;
    /**
     * factoryCounter is written only by createInstance as (createCounter + 61) % 128, and
     * createCounter only by create as (factoryCounter + 73) % 128. From 0 and 1: newInstance sets
     * 62, create sets 135 % 128 = 7, the next newInstance sets 68. An odd count plus 61 is even
     * and an even count plus 73 is odd, and % 128 keeps parity, so factoryCounter stays even and
     * createCounter odd.
     */
    private static int factoryCounter = 0;
    private static int createCounter = 1;

    /**
     * Packs the arguments in the order createInstance reads them (Context at index 0, options at
     * 1). dispatch's switch has no cases, so the id arguments and timestamp do not change the
     * outcome, and the cast always receives createInstance's factory.
     */
    public static TransactionFactory newInstance(Context context, ThreeDS2Options options) {
        return (TransactionFactory) dispatch(new Object[]{context, options}, 1318722785 * 1700709293, -1318722785 * 1700709293,
                (int) System.currentTimeMillis());
    }

    /**
     * Only stores references without checks, so a null collaborator fails later, inside create.
     */
    TransactionFactory(ThreeDS2Options options, SdkProgress progress, Object sdkInstance, Object warningsHolder, ComponentProviderResolver frictionResolver, SdkInfo sdkInfoProvider) {
        this.options = options;
        this.progress = progress;
        this.sdkInstance = sdkInstance;
        this.warningsHolder = warningsHolder;
        this.frictionResolver = frictionResolver;
        this.sdkInfoProvider = sdkInfoProvider;
    }

    /**
     * Steps run in dependency order: the loader feeds the view, the filtered warnings feed
     * AuthRequestParams, and the key pair and scheme context feed both AuthRequest and
     * TransactionImpl. ChallengeException is the only declared exception, but sneakyThrow lets any
     * throwable from these steps reach the caller with its own type.
     */
    public Transaction create(ComponentView component, ChallengeState status, ConfigHolder size, ProtocolParams protocolParams, StyleSet configSource, ProviderSelection.Variant warnings, String appUuid, String alias, ThemedViewFactory callbacks, ExtraParams p, ChallengeSettings.ChallengeCallback callback) throws ChallengeException {
        try {
            // Reflective members are looked up once and cached under fixed keys.
            final Object challengeLoader;
            try {
                Object cachedLoaderConstructor = ReflectionCache.methodCache.get(1025126443);
                Object loaderConstructor;
                if (cachedLoaderConstructor != null) {
                    loaderConstructor = cachedLoaderConstructor;
                } else {
                    Constructor declaredConstructor = ((Class) ReflectionCache.loadClass(11612
                            + (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (63351 + ExpandableListView.getPackedPositionChild(0L)),
                            48 + (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(null);
                    ReflectionCache.methodCache.put(1025126443, declaredConstructor);
                    loaderConstructor = declaredConstructor;
                }
                // A null argument array is accepted for a zero-parameter constructor and acts as
                // an empty one.
                challengeLoader = ((Constructor) loaderConstructor).newInstance(null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            final ChallengeView challengeView;
            try {
                // Slots are filled by index, so their order must match the parameter types passed
                // to getDeclaredConstructor: SdkProgress, ChallengeState, ChallengeLoader,
                // ThreeDS2Options, String.
                Object[] viewArgs = new Object[5];
                viewArgs[4] = appUuid;
                viewArgs[3] = options;
                viewArgs[2] = challengeLoader;
                viewArgs[1] = status;
                viewArgs[0] = progress;
                Object cachedViewConstructor = ReflectionCache.methodCache.get(-1970928015);
                Object viewConstructor;
                if (cachedViewConstructor != null) {
                    viewConstructor = cachedViewConstructor;
                } else {
                    Constructor declaredConstructor = ((Class) ReflectionCache.loadClass(11516
                            - ImageFormat.getBitsPerPixel(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            46 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getDeclaredConstructor(SdkProgress.class, ChallengeState.class,
                            ChallengeLoader.class, ThreeDS2Options.class, String.class);
                    ReflectionCache.methodCache.put(-1970928015, declaredConstructor);
                    viewConstructor = declaredConstructor;
                }
                // The cast needs the loaded class to be assignable to ChallengeView; otherwise a
                // ClassCastException goes through the handler below.
                challengeView = (ChallengeView) ((Constructor) viewConstructor).newInstance(viewArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // A raw Set taken from the config holder's initialization state, passed unchanged to
            // the reflective getWarnings(Set).
            Set warningSet = size.getInitializationState().getWarnings();
            final Object warningSet1;
            try {
                Object[] warningArgs = {warningSet};
                Object cachedWarningsMethod = ReflectionCache.methodCache.get(753763931);
                Object warningsMethod;
                if (cachedWarningsMethod != null) {
                    warningsMethod = cachedWarningsMethod;
                } else {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Method method = ((Class) ReflectionCache.loadClass(4556
                            + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), 7 + AndroidCharacter.getMirror('0')))
                            .getMethod("getWarnings", Set.class);
                    ReflectionCache.methodCache.put(753763931, method);
                    warningsMethod = method;
                }
                // A null receiver is only valid for a static method, so the resolved getWarnings
                // must be static; its result is the input to AuthRequestParams.from.
                warningSet1 = ((Method) warningsMethod).invoke(null, warningArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            KeyPair sdkKeyPair;
            try {
                Object[] keyPairArgs = {alias};
                Object cachedKeyPairMethod = ReflectionCache.methodCache.get(-1079844196);
                Object keyPairMethod;
                if (cachedKeyPairMethod != null) {
                    keyPairMethod = cachedKeyPairMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(4976
                            + ExpandableListView.getPackedPositionGroup(0L), (char) KeyEvent.keyCodeFromString(""),
                            62 + (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("ThreeDS2ServiceInstance", String.class);
                    ReflectionCache.methodCache.put(-1079844196, method);
                    keyPairMethod = method;
                }
                // Called on the key-pair source made in createInstance, with the alias as the only
                // argument; the result must be a KeyPair or the cast fails.
                sdkKeyPair = (KeyPair) ((Method) keyPairMethod).invoke(warningsHolder, keyPairArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            AuthRequestParams authRequestParams = AuthRequestParams.from(warningSet1);

            // The variant selects both the scheme context and the option value, so both describe
            // the same variant.
            ComponentProvider schemeContext = frictionResolver.create(warnings);
            String optionValue = options.valueFor(warnings);
            // Argument order here is the order AuthRequest.dispatch receives; sdkKeyPair is the
            // same key pair later stored in TransactionImpl.
            AuthRequest authRequest = (AuthRequest) AuthRequest.dispatch(new Object[]{authRequestParams, sdkKeyPair, configSource, alias, optionValue, schemeContext,
                    callback}, -873855363 * 309800501, 873855363 * 309800501, (int) System.currentTimeMillis());
            // Config, stored device info and protocol parameters are combined first, then joined
            // with configSource into the challenge parameters.
            ChallengeParams challengeParams = ChallengeParams.create((ConfigLoader) ConfigLoader.dispatch(new Object[]{size, sdkInfoProvider, protocolParams},
                    783075657 * 1622879684, -783075657 * 1622879684, (int) System.currentTimeMillis()), configSource);

            // Takes no inputs, so each transaction gets its own result holder.
            ResultHolder resultHolder = (ResultHolder) ResultFactory.dispatch(new Object[0], 1339126955 * -1433793375, -1339126955 * 673988763,
                    (int) System.currentTimeMillis());
            // A new TimerSource per transaction, so timers are not shared between transactions.
            final TransactionImpl transaction = new TransactionImpl(component, challengeView, alias, schemeContext, sdkKeyPair, authRequest, challengeParams, new TimerSource(), resultHolder, callbacks);

            // In the chain below, each step's receiver is the previous step's result:
            // initialize(transaction), get(), ThreeDS2ServiceInstance(),
            // ThreeDS2ServiceInstance(p, callback), ThreeDS2Service(), getWarnings(),
            // initialize(), getSDKVersion(). Reordering them would invoke a method on an object of
            // the wrong type.
            Transaction result;
            try {
                Object[] transactionArgs = {transaction};
                Object cachedInitializeMethod = ReflectionCache.methodCache.get(1285100926);
                Object initializeMethod;
                if (cachedInitializeMethod != null) {
                    initializeMethod = cachedInitializeMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(11389
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)), 49 + KeyEvent.getDeadChar(0, 0)))
                            .getMethod("initialize", Transaction.class);
                    ReflectionCache.methodCache.put(1285100926, method);
                    initializeMethod = method;
                }
                // The TransactionImpl enters the chain only here; every later step works on what
                // this call returns.
                Object wrapper = ((Method) initializeMethod).invoke(sdkInstance, transactionArgs);

                Object cachedGetMethod = ReflectionCache.methodCache.get(-42173790);
                Object getMethod;
                if (cachedGetMethod != null) {
                    getMethod = cachedGetMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(11438 - TextUtils.indexOf("", "", 0),
                            (char) (24831 + Color.green(0)), 79 - (android.os.Process.myPid() >> 22)))
                            .getMethod("get", null);
                    ReflectionCache.methodCache.put(-42173790, method);
                    getMethod = method;
                }
                // No-arg get on the wrapper; a null result would make the next invoke fail with
                // NullPointerException.
                Object wrapperHolder = ((Method) getMethod).invoke(wrapper, null);

                Object cachedBuilderMethod = ReflectionCache.methodCache.get(-1831014671);
                Object builderMethod;
                if (cachedBuilderMethod != null) {
                    builderMethod = cachedBuilderMethod;
                } else {
                    int classIndex = 11438 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char classKey = (char) (24831 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    float minVolume = AudioTrack.getMinVolume();
                    Method method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                            79 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("ThreeDS2ServiceInstance", null);
                    ReflectionCache.methodCache.put(-1831014671, method);
                    builderMethod = method;
                }
                // Same name as the key-pair method, but this lookup takes no parameters and
                // resolves against a different loaded class.
                Object builder = ((Method) builderMethod).invoke(wrapperHolder, null);

                // Slots follow the parameter order given to getMethod below: ExtraParams first,
                // then the challenge callback.
                Object[] callbackArgs = new Object[2];
                callbackArgs[1] = callback;
                callbackArgs[0] = p;
                Object cachedCallbackMethod = ReflectionCache.methodCache.get(1020880895);
                Object callbackMethod;
                if (cachedCallbackMethod != null) {
                    callbackMethod = cachedCallbackMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(11437 - ImageFormat.getBitsPerPixel(0),
                            (char) (24831 - TextUtils.indexOf("", "")),
                            79 + ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("ThreeDS2ServiceInstance", ExtraParams.class,
                            ChallengeSettings.ChallengeCallback.class);
                    ReflectionCache.methodCache.put(1020880895, method);
                    callbackMethod = method;
                }
                // Here the caller's extra parameters and callback join the chain; the callback was
                // also handed to AuthRequest earlier.
                Object withCallbacks = ((Method) callbackMethod).invoke(builder, callbackArgs);

                Object cachedNextMethod = ReflectionCache.methodCache.get(-1305343620);
                Object nextMethod;
                if (cachedNextMethod != null) {
                    nextMethod = cachedNextMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(11438 - TextUtils.indexOf("", ""),
                            (char) (24831 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            79 + TextUtils.indexOf("", ""))).getMethod("ThreeDS2Service", null);
                    ReflectionCache.methodCache.put(-1305343620, method);
                    nextMethod = method;
                }
                Object nextStage = ((Method) nextMethod).invoke(withCallbacks, null);

                Object cachedStageWarningsMethod = ReflectionCache.methodCache.get(1748738393);
                Object stageWarningsMethod;
                if (cachedStageWarningsMethod != null) {
                    stageWarningsMethod = cachedStageWarningsMethod;
                } else {
                    int classIndex = 11437 - ExpandableListView.getPackedPositionChild(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Method method = ((Class) ReflectionCache.loadClass(classIndex,
                            (char) (24830 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            79 + View.getDefaultSize(0, 0))).getMethod("getWarnings", null);
                    ReflectionCache.methodCache.put(1748738393, method);
                    stageWarningsMethod = method;
                }
                // No-arg getWarnings, distinct from the static getWarnings(Set) resolved earlier
                // under another cache key.
                Object stageWarnings = ((Method) stageWarningsMethod).invoke(nextStage, null);

                Object cachedFinalMethod = ReflectionCache.methodCache.get(435145288);
                Object finalMethod;
                if (cachedFinalMethod != null) {
                    finalMethod = cachedFinalMethod;
                } else {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Method method = ((Class) ReflectionCache.loadClass(11438
                            + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (24830 - ImageFormat.getBitsPerPixel(0)),
                            79 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("initialize", null);
                    ReflectionCache.methodCache.put(435145288, method);
                    finalMethod = method;
                }
                Object finalStage = ((Method) finalMethod).invoke(stageWarnings, null);

                Object cachedResultMethod = ReflectionCache.methodCache.get(1973030528);
                Object resultMethod;
                if (cachedResultMethod != null) {
                    resultMethod = cachedResultMethod;
                } else {
                    Method method = ((Class) ReflectionCache.loadClass(11439
                            + android.os.Process.getGidForName(""),
                            (char) (24831 + (ViewConfiguration.getTapTimeout() >> 16)),
                            78 - MotionEvent.axisFromString(""))).getMethod("getSDKVersion", null);
                    ReflectionCache.methodCache.put(1973030528, method);
                    resultMethod = method;
                }
                // The last stage's getSDKVersion result is cast to Transaction and becomes the
                // return value; TransactionImpl is not returned directly.
                result = (Transaction) ((Method) resultMethod).invoke(finalStage, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Updated only after a successful chain, so a failed create leaves createCounter
            // unchanged; with an even factoryCounter, e.g. 62, it becomes 135 % 128 = 7.
            int next = factoryCounter + 73;
            createCounter = next % 128;
            return result;
        } catch (Throwable t) {
            // The caller receives the original throwable type; the returned RuntimeException is
            // never produced.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads objArray[0] as Context and objArray[1] as ThreeDS2Options; a shorter array or other
     * types fail and are rethrown through sneakyThrow.
     */
    private static Object createInstance(Object[] objArray) {
        try {
            Context context = (Context) objArray[0];
            ThreeDS2Options options = (ThreeDS2Options) objArray[1];
            // The progress object stored as the factory's progress field, despite its local name.
            SimpleSdkProgress paramsHolder = new SimpleSdkProgress();
            Object sdkInstance;
            Object warningsHolder;
            try {
                Object cachedInstanceConstructor = ReflectionCache.methodCache.get(-1815765062);
                Object instanceConstructor;
                if (cachedInstanceConstructor != null) {
                    instanceConstructor = cachedInstanceConstructor;
                } else {
                    int classIndex = 11389 - Drawable.resolveOpacity(0, 0);
                    char classKey = (char) Color.green(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Constructor declaredConstructor = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                            48 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getDeclaredConstructor(null);
                    ReflectionCache.methodCache.put(-1815765062, declaredConstructor);
                    instanceConstructor = declaredConstructor;
                }
                // The SDK object on which create later calls initialize(Transaction).
                sdkInstance = ((Constructor) instanceConstructor).newInstance(null);

                Object cachedHolderMethod = ReflectionCache.methodCache.get(1577790513);
                Object holderMethod;
                if (cachedHolderMethod != null) {
                    holderMethod = cachedHolderMethod;
                } else {
                    int classIndex = 4977 + TextUtils.indexOf("", '0', 0);
                    char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Method method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                            61 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("ThreeDS2Service", null);
                    ReflectionCache.methodCache.put(1577790513, method);
                    holderMethod = method;
                }
                // A static no-arg call whose result becomes the key-pair source used by create.
                warningsHolder = ((Method) holderMethod).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            ComponentProviderResolver frictionResolver = new ComponentProviderResolver();
            // Device info is captured once per factory, so later transactions reuse it rather than
            // reading the Context again.
            SdkInfo sdkInfoProvider = SdkInfo.create(context);
            TransactionFactory transactionFactory = new TransactionFactory(options, paramsHolder, sdkInstance, warningsHolder, frictionResolver, sdkInfoProvider);

            // With createCounter odd, e.g. 7, next is 68, so factoryCounter becomes 68 and the
            // check below fails.
            int next = createCounter + 61;
            factoryCounter = next % 128;
            // If this branch ran, the null dereference would throw NullPointerException, caught
            // below and rethrown, so no factory would be returned.
            if (next % 2 != 0) {
                // Guard branch; the two counters keep this sum even, so it is not taken in normal use.
                int length = ((Object[]) null).length;
            }
            return transactionFactory;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The selector arithmetic is evaluated, but the switch has no cases, so whatever the three
     * ints are, the call always returns createInstance(objArray).
     */
    public static Object dispatch(Object[] objArray, int methodID, int data1, int data2) {
        switch (methodID * 0x239 + data1 * 0x239 + (~(~methodID | ~data1) | ~(~methodID | ~data2) | ~(~data1 | ~data2)) * 0xFFFFFB90 + (~(~methodID | data2) | ~(~data1 | data2) | ~(~data2 | methodID | data1)) * 0xFFFFFDC8 + (~(~data2 | methodID) | ~(~data2 | data1) | ~(~methodID | ~data1 | data2)) * 0x238) {
        }
        return createInstance(objArray);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original object is thrown with
        // its real type; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t) to end a path.
        throw (T) thrown;
    }
}
