package com.albedor.threeds.sdk.infrastructure;

/**
 * The window-insets helper, as {@link WindowInsetsHelperFactory#getSdkHandle()} returns it.
 */
interface SdkHandle extends WindowInsetsHelper {
}
