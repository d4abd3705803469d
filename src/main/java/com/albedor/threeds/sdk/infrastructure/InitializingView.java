package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class InitializingView extends SdkStartupController {

    InitializingView(final Context context, final ButtonHandlerProvider provider, final AppConfig config,
            final Logger2 deviceLog, final Callbacks callbacks) {
        super(context, provider, config, deviceLog, callbacks);
    }

    @Override
    protected void load(final Context context) {
        final ButtonHandlerProvider provider = getButtonHandlerProvider();
        final ViewLoader presenter = (ViewLoader) ViewLoader.invoke(new Object[] { context, provider },
                1475380971 * 1259433489, -1475380971 * 1259433489, (int) System.currentTimeMillis());
        presenter.setListener(new ContainerListener(this));
        final ViewLoader[] presenters = new ViewLoader[] { presenter, createDefaultLoader(context) };
        final LoaderGroup group = (LoaderGroup) LoaderGroup.invoke(new Object[] { context, presenters },
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        initialize(context, group);
    }

    void initialize(final Merge content) {
        invoke(new Object[] { this, content }, 1810346587 * -127277865, -1810346587 * -127277865,
                System.identityHashCode(this));
    }

    private static Object run(Object[] objArray) {
        final InitializingView view = (InitializingView) objArray[0];
        final Merge content = (Merge) objArray[1];
        view.setReporter(new BooleanReporter());
        return null;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object invoke(Object[] objArray, int n, int n2, int n3) {
        switch (-575 * n + -575 * n2 + 576 * (~(~n | ~n2) | ~(~n2 | n3)) + 576 * (~(~n | n2) | ~(~n2 | ~n3 | n))
                + 576 * ~(~n | ~n2)) {
        default:
            return InitializingView.run(objArray);
        }
    }

}
