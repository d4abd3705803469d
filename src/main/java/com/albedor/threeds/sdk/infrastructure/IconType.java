package com.albedor.threeds.sdk.infrastructure;

/**
 * Whether the header shows its icon.
 */
enum IconType {
    VISIBLE
}
