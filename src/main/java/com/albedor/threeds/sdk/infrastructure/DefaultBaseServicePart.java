package com.albedor.threeds.sdk.infrastructure;

/**
 * The base service part of the default provider.
 */
enum DefaultBaseServicePart implements BaseServicePart {
    /**
     * The only constant, so this part exists once per class loader and needs no construction.
     */
    INSTANCE
}
