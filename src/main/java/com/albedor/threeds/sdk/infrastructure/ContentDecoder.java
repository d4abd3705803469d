package com.albedor.threeds.sdk.infrastructure;

/**
 * Reads the signed content that the ACS sent for a challenge.
 */
interface ContentDecoder {

    /**
     * The interface declares no checked exception, so each implementation decides how empty or
     * malformed content is handled.
     */
    DecodedContent get(String acsSignedContent);
}
