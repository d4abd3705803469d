package com.albedor.threeds.sdk.infrastructure;

/**
 * The UI settings of a challenge that its progress view is made with.
 */
interface HintColorProvider {
}
