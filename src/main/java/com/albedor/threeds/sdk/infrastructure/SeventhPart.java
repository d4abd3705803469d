package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventh part of a provider: the scroll value.
 */
interface SeventhPart extends ScrollSource {

    @Override
    default ScrollValue get() {
        return new ScrollValue();
    }
}
