package com.albedor.threeds.sdk.infrastructure;

/**
 * How the challenge screens scroll.
 */
class ScrollValue {
}
