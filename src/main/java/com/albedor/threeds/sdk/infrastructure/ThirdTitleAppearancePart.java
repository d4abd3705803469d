package com.albedor.threeds.sdk.infrastructure;

/**
 * The title appearance part of the third provider.
 */
enum ThirdTitleAppearancePart implements TitleAppearancePart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
