package com.albedor.threeds.sdk.infrastructure;

/**
 * The header text binder part of the third provider.
 */
enum ThirdHeaderTextBinderPart implements HeaderTextBinderPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
