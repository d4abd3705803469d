package com.albedor.threeds.sdk.infrastructure;

/**
 * The plain ParamsHandler, which needs nothing from the protocol parameters.
 */
final class SimpleParamsHandler implements ParamsHandler {
}
