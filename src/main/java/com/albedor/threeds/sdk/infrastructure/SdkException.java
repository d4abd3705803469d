package com.albedor.threeds.sdk.infrastructure;

/**
 * A failure of the SDK that its caller is told about.
 */
public class SdkException extends Exception {
}
