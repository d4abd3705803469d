package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The body text of a container, in the label style.
 */
class TextPart implements Part {

    private final Context context;
    private final LabelStyle style;

    /**
     * Both values are only stored; nothing in this class reads them.
     */
    TextPart(Context context, LabelStyle style) {
        this.context = context;
        this.style = style;
    }
}
