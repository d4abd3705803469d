package com.albedor.threeds.sdk.infrastructure;

/**
 * Tells a component that it has been activated.
 */
interface ActivationEvent {
}
