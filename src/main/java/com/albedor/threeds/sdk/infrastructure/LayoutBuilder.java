package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class LayoutBuilder extends AbstractSdkBootstrap {

    private final ConfigProvider configProvider;

    public LayoutBuilder(final Context context, final ButtonHandlerProvider provider,
            final ConfigProvider configProvider, final AppConfig config,
            final Logger2 deviceLog, final Callbacks callbacks) {
        super(context, provider, config, deviceLog, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected void load(final Context context) {
        final ToggleController toggle = new ToggleController(context, getButtonHandlerProvider().getConfig());
        final ViewLoader presenter = ViewLoader.create(context, toggle, getButtonHandlerProvider());
        presenter.setListener(new LayoutListener(this));
        final ViewLoader[] presenters = new ViewLoader[] { presenter };
        final LoaderGroup group = (LoaderGroup) LoaderGroup.invoke(new Object[] { context, presenters },
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        setToggleController(toggle);
        setLoaderGroup(group);
    }

    void initialize(final Merge content) {
        invoke(new Object[] { this, content }, 293253069 * -1025679439, -293253069 * -1025679439,
                System.identityHashCode(this));
    }

    private static Object run(Object[] objArray) {
        final LayoutBuilder builder = (LayoutBuilder) objArray[0];
        final Merge content = (Merge) objArray[1];
        builder.setConfig(builder.configProvider.resolve(content));
        return null;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object invoke(Object[] objArray, int n, int n2, int n3) {
        switch (-495 * n + -495 * n2 + 992 * (~(~n | ~n2) | ~(~n | n3))
                + -496 * (~(~n | ~n2) | ~(~n | n3) | ~(~n3 | n | n2)) + 496 * (n2 | n3)) {
        default:
            return LayoutBuilder.run(objArray);
        }
    }

}
