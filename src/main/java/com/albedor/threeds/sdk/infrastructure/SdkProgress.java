package com.albedor.threeds.sdk.infrastructure;

/**
 * The progress of the SDK that challenge views report to.
 */
interface SdkProgress {
}
