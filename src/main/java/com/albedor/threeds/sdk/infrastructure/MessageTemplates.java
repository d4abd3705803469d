package com.albedor.threeds.sdk.infrastructure;

/**
 * Template of a logged message.
 */
enum MessageTemplates {
    /**
     * DEFAULT is the only constant, so values() has length one.
     */
    DEFAULT
}
