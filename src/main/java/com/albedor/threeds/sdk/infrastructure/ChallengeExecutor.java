/*
 * Creates challenge tasks from a fixed set of collaborators. The static create path hands its
 * arguments to construct. construct gets a service object from a static initialize method found by
 * reflection and adds a router from AppCompatAwareRouter.create(). createChallengeTask decodes the
 * ACS signed content, builds a ChallengeRequest and wraps the status receiver. It then gets
 * warnings from the service object through a reflective getWarnings call and builds the SdkTask
 * through a constructor found by reflection. Each reflected member is cached in
 * ReflectionCache.methodCache under its own integer key, and failures are rethrown unchecked
 * through sneakyThrow.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyPair;

/**
 * All fields are final and set once by the constructor, so every task created by one executor
 * shares the same key pair, service object and providers.
 */
class ChallengeExecutor {

    private final ContentDecoder decoder;
    private final KeyPair keyPair;
    private final StyleSet configProvider;
    private final String serviceName;
    /**
     * Result of the static initialize call made in construct; getWarnings is later invoked on it.
     */
    private final Object serviceInstance;
    private final String sdkVersion;
    private final ComponentProvider componentProvider;
    private final ChallengeLaunchable<Activity> launchable;
    private final SdkInfoSource.SdkInfoProvider sdkInfoProvider;

    /**
     * The switch key mixes first, second and seed with bitwise operators, but the only branch is
     * default, so every call ends in construct(objects) whatever the key.
     */
    public static Object dispatch(Object[] objects, int first, int second, int seed) {
        switch (165 * first + -163 * second + -328 * (first | ~(~seed | second)) + 164 * (first | seed) + 164 * (~(~first | ~second) | ~(~second | seed) | ~(~seed | first | second))) {
            default:
                return construct(objects);
        }
    }

    /**
     * Casts the seven elements in the order create packs them; a reordered array fails with
     * ClassCastException, and a shorter one with ArrayIndexOutOfBoundsException.
     */
    private static Object construct(Object[] objects) {
        try {
            ContentDecoder decoder = (ContentDecoder) objects[0];
            KeyPair keyPair = (KeyPair) objects[1];
            StyleSet configProvider = (StyleSet) objects[2];
            String serviceName = (String) objects[3];
            String sdkVersion = (String) objects[4];
            ComponentProvider componentProvider = (ComponentProvider) objects[5];
            SdkInfoSource.SdkInfoProvider sdkInfoProvider = (SdkInfoSource.SdkInfoProvider) objects[6];
            Object serviceInstance;
            try {
                // Reflective members are looked up once and kept in the shared cache.
                Object cached = ReflectionCache.methodCache.get(1045307238);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    // On a cache miss the class comes from ReflectionCache.loadClass and getMethod
                    // finds a public initialize taking no arguments; the null receiver in the
                    // following invoke requires it to be static.
                    Method method = ((Class) ReflectionCache.loadClass(5930 - Color.alpha(0),
                            (char) (android.os.Process.myTid() >> 22),
                            72 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("initialize", (Class[]) null);
                    ReflectionCache.methodCache.put(1045307238, method);
                    member = method;
                }
                serviceInstance = ((Method) member).invoke(null, (Object[]) null);
            } catch (Throwable throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // failure; a throwable without a cause is rethrown as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            ChallengeLaunchable challengeLaunchable = AppCompatAwareRouter.create();
            ChallengeExecutor executor = new ChallengeExecutor(decoder, keyPair, configProvider, serviceName, serviceInstance, sdkVersion, componentProvider, challengeLaunchable, sdkInfoProvider);
            // counter is only read in this class and stays 0: sum is 0 + 26 = 26, previous is ~26
            // + 52 = 25, lastIndex becomes 25, and the odd value selects the default branch that
            // returns the executor.
            int current = counter;
            int addend = -~25;
            int sum = (current & addend) + (current | addend);
            int previous = (sum ^ -1) + ((sum & -1) << 1);
            lastIndex = previous % 128;
            switch (previous % 2 == 0 ? 1 : 0) {
                case 1:
                    try {
                        int zero = 20 / 0;
                        return executor;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                default:
                    return executor;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs the arguments in the order construct reads them; the two constant keys and the
     * time-based seed only feed the switch key in dispatch, which has a single outcome.
     */
    public static ChallengeExecutor create(ContentDecoder decoder, KeyPair keyPair, StyleSet configProvider,
                                           String serviceName, String sdkVersion, ComponentProvider componentProvider,
                                           SdkInfoSource.SdkInfoProvider sdkInfoProvider) {
        return (ChallengeExecutor) dispatch(new Object[]{
                        decoder, keyPair, configProvider, serviceName, sdkVersion, componentProvider, sdkInfoProvider
        }, -873855363 * 309800501, 873855363 * 309800501, (int) System.currentTimeMillis());
    }

    /**
     * Stores every argument as given without null checks; construct supplies the service object as
     * provider and the router as challengeLaunchable.
     */
    ChallengeExecutor(ContentDecoder decoder, KeyPair keyPair, StyleSet configProvider,
                      String serviceName, Object provider, String sdkVersion, ComponentProvider componentProvider,
                      ChallengeLaunchable<Activity> challengeLaunchable, SdkInfoSource.SdkInfoProvider sdkInfoProvider) {
        this.decoder = decoder;
        this.keyPair = keyPair;
        this.configProvider = configProvider;
        this.serviceName = serviceName;
        this.serviceInstance = provider;
        this.sdkVersion = sdkVersion;
        this.componentProvider = componentProvider;
        this.launchable = challengeLaunchable;
        this.sdkInfoProvider = sdkInfoProvider;
    }

    public SdkTask createChallengeTask(
            Activity activity, com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters
            challengeParameters, ChallengeStatusReceiver statusReceiver, int timeOut,
            com.albedor.threeds.sdk.api.ui.ProgressView progressView,
            WarningsConfig warningsConfig, ChallengeSettings challengeSettings, ParamsSource paramsSource) throws SdkException {
        try {
            // Decoding runs first, so a failure here aborts before any request, wrapper or task is
            // built.
            DecodedContent decodedContent = decoder.get(challengeParameters.getAcsSignedContent());

            Friction.FrictionValue initializer = componentProvider.initialize();
            ChallengeRequest challengeRequest = new ChallengeRequest(challengeParameters, decodedContent, initializer,
                    keyPair, 0, serviceName);

            // The string returned by cleanup() goes to the receiver wrapper along with the
            // caller's receiver and the FrictionValue that the request also holds.
            String cleanup = challengeRequest.cleanup();
            StatusReceiverWrapper receiverWrapper = (StatusReceiverWrapper) StatusReceiverWrapper.dispatch(new Object[]{
                    statusReceiver, cleanup, initializer}, -582204217 * -820090422, 582204217 * -60559396, (int) System.currentTimeMillis());
            Object instance = serviceInstance;
            String version = sdkVersion;
            ComponentProvider componentProvider = this.componentProvider;
            SdkInfoSource.SdkInfoProvider sdkInfoProvider = this.sdkInfoProvider;

            Object warnings;
            try {
                // Element order must match the parameter list of getWarnings looked up below,
                // otherwise invoke fails with IllegalArgumentException.
                Object[] args = {challengeRequest, version, componentProvider, warningsConfig, paramsSource, sdkInfoProvider};
                Object cached = ReflectionCache.methodCache.get(1241040311);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Method method = ((Class) ReflectionCache.loadClass(5929
                            + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), 72 + TextUtils.indexOf("", "", 0)))
                            .getMethod("getWarnings", ChallengeRequest.class, String.class, ComponentProvider.class,
                            WarningsConfig.class, ParamsSource.class, SdkInfoSource.SdkInfoProvider.class);
                    ReflectionCache.methodCache.put(1241040311, method);
                    member = method;
                }
                // Invoked on serviceInstance rather than null, so getWarnings is an instance
                // method; its result is the argument the task constructor declares as
                // ChallengeProcessor.
                warnings = ((Method) member).invoke(instance, args);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Each task gets its own CompletionFlag, starting as not completed.
            CompletionFlag completionFlag = new CompletionFlag();
            ChallengeFlowController challengeFlowController = (ChallengeFlowController) ChallengeFlowController.get(new Object[]{challengeRequest, this.componentProvider, challengeSettings}, -1162070681 * 414929212, 1162070681 * 1957051109, (int) System.currentTimeMillis());
            ActivityHelper activityListener = new ActivityHelper(challengeRequest.getSDKInfo());

            SdkHandlerFactory sdkHandlerFactory = new SdkHandlerFactory(configProvider, activity, activityListener, this.componentProvider, progressView, this.launchable);

            // timeOut goes into ChallengeFlags both as the single array element and as the last
            // argument.
            int length = timeOut;
            ChallengeFlags challengeFlags = (ChallengeFlags) ChallengeFlags.initialize(new Object[]{length}, 519861983 * 160096572, -519861983 * 160096572, length);
            SdkTask task;
            try {
                // Order matches the parameter types of the constructor looked up below; warnings
                // must be a ChallengeProcessor or newInstance throws IllegalArgumentException.
                Object[] args = {
                        receiverWrapper, warnings, challengeFlowController, sdkHandlerFactory,
                        challengeFlags, completionFlag
                };
                Object cached = ReflectionCache.methodCache.get(-1178602349);
                Object member;
                if (cached != null) {
                    member = cached;
                } else {
                    int classId = 11563 + (ViewConfiguration.getLongPressTimeout() >> 16);
                    char classKey = (char) (25644 - ExpandableListView.getPackedPositionGroup(0L));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // getDeclaredConstructor also finds non-public constructors; the Constructor
                    // is cached under its own key next to the two Method entries.
                    Constructor declaredConstructor = ((Class) ReflectionCache.loadClass(classId, classKey,
                            48 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getDeclaredConstructor(StatusReceiverWrapper.class, ChallengeProcessor.class,
                            ChallengeFlowController.class, SdkHandlerFactory.class, ChallengeFlags.class, CompletionFlag.class);
                    ReflectionCache.methodCache.put(-1178602349, declaredConstructor);
                    member = declaredConstructor;
                }
                task = (SdkTask) ((Constructor) member).newInstance(args);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // With counter still 0, sum is 0 + 49 = 49 and lastIndex becomes 49; the parity check
            // has an empty body, so the task is returned either way.
            int current = counter;
            int sum = (current & 0x31) + (current | 0x31);
            lastIndex = sum % 128;
            if (sum % 2 == 0) {}
            return task;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked and a no-op at runtime, so the original
     * throwable propagates while callers need no throws clause; no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Read by construct and createChallengeTask but never assigned, so it keeps its initial 0.
     */
    private static int counter = 0;
        private static int lastIndex = 1;
}
