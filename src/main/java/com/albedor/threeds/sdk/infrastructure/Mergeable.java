package com.albedor.threeds.sdk.infrastructure;

/** A style whose values can be merged over another style of its kind, property by property. */
interface Mergeable {
}
