package com.albedor.threeds.sdk.infrastructure;

/**
 * The texts a challenge screen shows in its header.
 */
interface ChallengeData {

    String titleText();

    String detailText();

    /**
     * The error text shown in the header next to the title and detail.
     */
    String errorText();

    /**
     * The additional text that takes the place of the detail text when it is present.
     */
    String secondaryDetailText();
}
