package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The header of a layout.
 */
class HeaderPart implements Part {

    private final Context context;

    /**
     * The context is stored as given, with no null check.
     */
    HeaderPart(Context context) {
        this.context = context;
    }
}
