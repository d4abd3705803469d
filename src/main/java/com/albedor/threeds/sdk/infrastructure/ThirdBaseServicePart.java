package com.albedor.threeds.sdk.infrastructure;

/**
 * The base service part of the third provider.
 */
enum ThirdBaseServicePart implements BaseServicePart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
