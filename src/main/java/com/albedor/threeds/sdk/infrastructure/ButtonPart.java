package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A button of a screen: the primary or the secondary one, styled by the flow's styles and acting
 * on the flow.
 */
final class ButtonPart implements Part {

    private final Context context;
    /**
     * True for the primary button, false for the secondary one.
     */
    private final boolean primary;
    private final StyleSet styles;
    private final AbstractScreenFlow flow;

    /**
     * Private, so primary() and secondary() are the only ways to fix which button this is.
     */
    private ButtonPart(Context context, boolean primary, StyleSet styles, AbstractScreenFlow flow) {
        this.context = context;
        this.primary = primary;
        this.styles = styles;
        this.flow = flow;
    }

    static ButtonPart primary(Context context, StyleSet styles, AbstractScreenFlow flow) {
        return new ButtonPart(context, true, styles, flow);
    }

    static ButtonPart secondary(Context context, StyleSet styles, AbstractScreenFlow flow) {
        return new ButtonPart(context, false, styles, flow);
    }
}
