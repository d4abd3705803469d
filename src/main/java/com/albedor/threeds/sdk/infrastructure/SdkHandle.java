package com.albedor.threeds.sdk.infrastructure;

/**
 * The window-insets helper, as {@link ThreeDS2ServiceFactory#getSdkHandle()} returns it.
 */
interface SdkHandle extends ServiceHandle {
}
