package com.albedor.threeds.sdk.infrastructure;

/**
 * Takes the flags a component saves, by key.
 */
interface InitEvent {

    void put(String key, boolean value);
}
