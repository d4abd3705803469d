package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of a request.
 */
interface RequestSource {
}
