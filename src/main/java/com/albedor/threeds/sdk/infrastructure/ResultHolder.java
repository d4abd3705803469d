package com.albedor.threeds.sdk.infrastructure;

/**
 * Holds the result of one transaction.
 */
final class ResultHolder {
}
