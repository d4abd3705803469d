package com.albedor.threeds.sdk.infrastructure;

/**
 * The appearance of the title of a screen.
 */
class TitleAppearance {
}
