package com.albedor.threeds.sdk.api.transaction.challenge;

/**
 * The values an app passes to start a challenge.
 */
public class ChallengeParameters {

    /**
     * Null until the setter runs; the setter stores the string as given, without any check.
     */
    private String acsSignedContent;

    /**
     * @return the signed content the ACS sent in the authentication response
     */
    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    /**
     * @param acsSignedContent the signed content the ACS sent in the authentication response
     */
    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }
}
