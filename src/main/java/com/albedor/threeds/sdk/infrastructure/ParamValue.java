package com.albedor.threeds.sdk.infrastructure;

/**
 * A parameter value for a line break style.
 */
class ParamValue {
}
