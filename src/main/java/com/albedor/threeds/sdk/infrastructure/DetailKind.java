package com.albedor.threeds.sdk.infrastructure;

/**
 * Which default detail a label shows.
 */
enum DetailKind {
    /**
     * The only constant, so every DetailKind value is DEFAULT.
     */
    DEFAULT
}
