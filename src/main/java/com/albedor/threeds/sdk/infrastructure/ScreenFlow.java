package com.albedor.threeds.sdk.infrastructure;

/**
 * The flow of one challenge screen.
 */
interface ScreenFlow {
}
