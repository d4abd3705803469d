package com.albedor.threeds.sdk.infrastructure;

/**
 * The ACS signed content of a challenge, as {@link ContentDecoder} reads it.
 */
interface DecodedContent {
}
