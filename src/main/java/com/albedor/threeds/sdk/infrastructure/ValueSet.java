package com.albedor.threeds.sdk.infrastructure;

/**
 * The values a container shows in its content.
 */
interface ValueSet {
}
