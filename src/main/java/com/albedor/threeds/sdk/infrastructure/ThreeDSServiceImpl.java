/*
 * Assembles a content flow from a group of challenge steps plus a form view, and sends its
 * package-private callbacks through one static dispatch switch. Listeners and callbacks given this
 * instance call back into methods such as startLoad and onMerge, each of which packs this and its
 * arguments into an Object array for dispatch. The dispatch branches build a new instance, start
 * the StartupHelper with a completion callback, report fixed event codes through reportEvent, or
 * submit a text-mode ResultDispatcher carrying a key and message.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * 3DS Service implementation
 */
public class ThreeDSServiceImpl extends AbstractContentFlow {

    /**
     * Used only by the dispatch branch that starts loading, which hands it a
     * StartupCompletionCallback bound to this instance.
     */
    private final StartupHelper startupHelper;

    ThreeDSServiceImpl(final Context context,
                       final StyleSet configSource,
                       final ChallengeHeaderFactory renderer,
                       final HeaderTextBinderSource measurer,
                       final StartupHelper startupHelper,
                       final ThemedViewFactory stylist) {

        super(context, configSource, renderer, measurer, stylist);
        this.startupHelper = startupHelper;
    }

    /**
     * The seven arguments are packed in the same slots createInstance reads them from, and the
     * dispatch result is cast to ScreenFlow.
     */
    public static ScreenFlow create(final Context context,
                                        final StyleSet configSource,
                                        final Validator sdkConfig,
                                        final ChallengeHeaderFactory renderer,
                                        final HeaderTextBinderSource measurer,
                                        final StartupHelper startupHelper,
                                        final ThemedViewFactory stylist) {
        return (ScreenFlow) dispatch(new Object[] {context, configSource, sdkConfig, renderer, measurer, startupHelper, stylist}, 1487358035 * 681057546, -1487358035 * -401105, (int) System.currentTimeMillis());

    }

    @Override
    protected void populate(final Context context) {
        // Both steps share the same button handler provider but get different listeners, so their
        // results reach different service methods.
        final ChallengeStep showSpinnerMergeListener = ChallengeStep.of(context, getButtonHandlerProvider());
        showSpinnerMergeListener.setListener(new ServiceMergeListener(this));

        final ChallengeStep contextMergeListener = ChallengeStep.of(context, getButtonHandlerProvider());
        contextMergeListener.setListener(new ContextMergeListener(this, context));

        final FormView formView = new FormView(new ProgressListener(this), context);

        // The steps are grouped in this order: the Context-bound step, then the spinner step, then
        // the one from createStep. The group is added before the form view.
        addComponent((StepGroup) StepGroup.run(
                new Object[] {context, new ChallengeStep[] {
                        contextMergeListener,
                        showSpinnerMergeListener,
                        createStep(context)}},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis()));

        addComponent(formView);
    }

    /**
     * Reached from ContextMergeListener with the Context captured in populate. This instance goes
     * first in the array because the instance branches of dispatch read args[0] as the service.
     */
    void startLoad(final Context context, final ChallengeResult mergeResult) {
        dispatch(new Object[] {this, context, mergeResult}, 398345669 * 870048971, -398345669 * -1790897756, System.identityHashCode(this));

    }

    /**
     * Called by ServiceMergeListener when its loader finishes merging.
     */
    void onMerge(final ChallengeResult result) {
        dispatch(new Object[] {this, result}, 2049334623 * 179883621, -2049334623 * -76295191, System.identityHashCode(this));

    }

    private void reportEvent(final String publicKey, final String message) {
        dispatch(new Object[] {this, publicKey, message}, 703765737 * -2143073335, -703765737 * -2143073335, System.identityHashCode(this));

    }

    void reportResult(final Request textView)  {
        dispatch(new Object[] {this, textView}, 2098594383 * -549395787, -2098594383 * -1607124649, System.identityHashCode(this));

    }

    void onComplete() {
        dispatch(new Object[] {this}, -1175704949 * -1474495262, 1175704949 * 1820580659, System.identityHashCode(this));

    }

    /**
     * Unpacks the seven-slot array in create's order and calls the package-private constructor.
     */
    private static Object createInstance(Object[] args) {
        Context context = (Context) args[0];
        StyleSet configSource = (StyleSet) args[1];
        Validator sdkConfig = (Validator) args[2];
        ChallengeHeaderFactory renderer = (ChallengeHeaderFactory) args[3];
        HeaderTextBinderSource measurer = (HeaderTextBinderSource) args[4];
        StartupHelper startupHelper = (StartupHelper) args[5];
        ThemedViewFactory stylist = (ThemedViewFactory) args[6];
        return new ThreeDSServiceImpl(context, configSource, renderer, measurer, startupHelper, stylist);
    }

    /**
     * Reports the event that pairs the merge code with the result description, then returns null
     * like the other instance branches.
     */
    private static Object initializeStep(Object[] args) {
        ThreeDSServiceImpl thisInstance = (ThreeDSServiceImpl) args[0];
        ChallengeResult mergeResult = (ChallengeResult) args[1];
        thisInstance.reportEvent(Constants.Codes.merge.initialize(), Constants.Descriptions.result.getWarnings());
        return null;
    }

    /**
     * Reads only args[0], so a one-element array is enough here.
     */
    private static Object getStep(Object[] args) {
        ThreeDSServiceImpl thisInstance = (ThreeDSServiceImpl) args[0];
        thisInstance.reportEvent(Constants.Codes.result.initialize(), Constants.Descriptions.complete.getWarnings());
        return null;
    }

    /**
     * Callers must lay out args exactly as the chosen branch casts them, or a ClassCastException
     * or ArrayIndexOutOfBoundsException follows. Only the constructor branch returns a value;
     * every other branch returns null.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        Object objectResult;
        // The first two keys select the operation; the third one does not change the result
        switch (-494 * i + -494 * i2 + -495 * ~(i | i2) + 495 * (i | ~i3) + 495 * (~(~i | ~i2) | ~(~i3 | i))) {
            case 1:
                objectResult = createInstance(args);
                break;
            // Reports the result event with its fixed code and description; the request itself
            // is not inspected.
            case 2: {
                ThreeDSServiceImpl thisInstance = (ThreeDSServiceImpl) args[0];
                Request result = (Request) args[1];
                thisInstance.reportEvent(Constants.Codes.result.initialize(), Constants.Descriptions.result.getWarnings());
                objectResult = null;
                break;
            }
            // Passes the Context from args[1] straight to the StartupHelper, with a completion
            // callback bound to this instance.
            case 3: {
                ThreeDSServiceImpl thisInstance = (ThreeDSServiceImpl) args[0];
                Context context = (Context) args[1];
                ChallengeResult mergeResult = (ChallengeResult) args[2];
                thisInstance.startupHelper.start(context, new StartupCompletionCallback(thisInstance));
                objectResult = null;
                break;
            }
            case 4:
                objectResult = initializeStep(args);
                break;
            case 5:
                objectResult = getStep(args);
                break;
            // Any switch value other than 1 to 5 lands here, so an unmatched key pair submits a
            // TEXT-mode ResultDispatcher with args[1] and args[2] read as strings.
            default: {
                ThreeDSServiceImpl thisInstance = (ThreeDSServiceImpl) args[0];
                String publicKey = (String) args[1];
                String message = (String) args[2];
                thisInstance.submit(new ResultDispatcher(DispatchSettings.Mode.TEXT, publicKey, message));
                objectResult = null;
                break;
            }
        }
        return objectResult ;

    }
}
