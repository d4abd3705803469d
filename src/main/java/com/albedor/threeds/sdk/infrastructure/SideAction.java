package com.albedor.threeds.sdk.infrastructure;

/**
 * An action run beside a pipeline's target.
 */
interface SideAction {
}
