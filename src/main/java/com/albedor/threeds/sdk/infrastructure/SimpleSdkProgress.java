package com.albedor.threeds.sdk.infrastructure;

/**
 * The SDK progress that a TransactionFactory hands to the challenge views it creates.
 */
final class SimpleSdkProgress implements SdkProgress {
}
