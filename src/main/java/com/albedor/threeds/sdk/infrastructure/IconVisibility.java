package com.albedor.threeds.sdk.infrastructure;

/**
 * Whether the header shows its icon.
 */
enum IconVisibility {
    /**
     * This is the only constant, so no value of this enum hides the icon.
     */
    VISIBLE
}
