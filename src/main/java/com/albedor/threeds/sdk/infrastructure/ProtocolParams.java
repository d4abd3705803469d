package com.albedor.threeds.sdk.infrastructure;

/**
 * The protocol parameters a transaction's configuration is loaded with.
 */
interface ProtocolParams {
}
