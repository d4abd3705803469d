package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the parameter value for a line break style.
 */
interface ParamValuePart extends ParamValueProvider {

    /**
     * Ignores both arguments and returns a new, empty ParamValue on every call.
     */
    @Override
    default ParamValue initialize(Context context, StartupHelper lineBreakStyle) {
        return new ParamValue();
    }
}
