package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A button of a screen: the primary or the secondary one, styled by the flow's styles and acting
 * on the flow.
 */
final class ButtonPart implements Part {

    private final Context context;
    private final boolean primary;
    private final ButtonHandlerProvider styles;
    private final AbstractSdkBootstrap flow;

    private ButtonPart(Context context, boolean primary, ButtonHandlerProvider styles, AbstractSdkBootstrap flow) {
        this.context = context;
        this.primary = primary;
        this.styles = styles;
        this.flow = flow;
    }

    static ButtonPart primary(Context context, ButtonHandlerProvider styles, AbstractSdkBootstrap flow) {
        return new ButtonPart(context, true, styles, flow);
    }

    static ButtonPart secondary(Context context, ButtonHandlerProvider styles, AbstractSdkBootstrap flow) {
        return new ButtonPart(context, false, styles, flow);
    }
}
