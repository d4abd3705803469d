package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The information text of a container, in the label style.
 */
class InfoPart implements Part {

    private final Context context;
    private final LabelStyle style;

    InfoPart(Context context, LabelStyle style) {
        this.context = context;
        // Both values are stored as given, and neither is checked for null.
        this.style = style;
    }
}
