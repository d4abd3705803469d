package com.albedor.threeds.sdk.infrastructure;

/**
 * A piece of a challenge screen.
 */
interface Part {
}
