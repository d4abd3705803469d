package com.albedor.threeds.sdk.infrastructure;

/**
 * An item of a message extension's list.
 */
public final class ExtensionListItem {
}
