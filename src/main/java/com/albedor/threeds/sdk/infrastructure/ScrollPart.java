package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the scroll value.
 */
interface ScrollPart extends ScrollSource {

    /**
     * Unless overridden, each call builds a new, unshared ScrollValue.
     */
    @Override
    default ScrollValue get() {
        return new ScrollValue();
    }
}
