package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The information text of a container, in the label style.
 */
class InfoPart implements Part {

    private final Context context;
    private final CancelHandler style;

    InfoPart(Context context, CancelHandler style) {
        this.context = context;
        this.style = style;
    }
}
