package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The body text of a container, in the label style.
 */
class TextPart implements Part {

    private final Context context;
    private final CancelHandler style;

    TextPart(Context context, CancelHandler style) {
        this.context = context;
        this.style = style;
    }
}
