package com.albedor.threeds.sdk.infrastructure;

/**
 * How often warnings are reported.
 */
interface Frequency {
}
