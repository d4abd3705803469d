package com.albedor.threeds.sdk.infrastructure;

/**
 * Data carried by a request.
 */
interface Data {
}
