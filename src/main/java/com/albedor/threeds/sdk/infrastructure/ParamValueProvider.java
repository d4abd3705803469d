package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Source of the parameter value for a line break style.
 */
interface ParamValueProvider {

    /**
     * ParamValuePart supplies a default that ignores both arguments.
     */
    ParamValue initialize(Context context, StartupHelper lineBreakStyle);
}
