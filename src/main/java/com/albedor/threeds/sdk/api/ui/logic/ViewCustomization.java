/*
 * Holds two independent background colour strings, one for the challenge view and one for the
 * progress view; it does not extend Customization, so it carries no text settings.
 */
package com.albedor.threeds.sdk.api.ui.logic;

/** The background colours of the challenge and progress views. */
public class ViewCustomization {

    private String challengeViewBackgroundColor;
    /**
     * Null until set; the getter returns null rather than any default.
     */
    private String progressViewBackgroundColor;

    public String getChallengeViewBackgroundColor() {
        return challengeViewBackgroundColor;
    }

    public void setChallengeViewBackgroundColor(String challengeViewBackgroundColor) {
        this.challengeViewBackgroundColor = challengeViewBackgroundColor;
    }

    public String getProgressViewBackgroundColor() {
        return progressViewBackgroundColor;
    }

    public void setProgressViewBackgroundColor(String progressViewBackgroundColor) {
        this.progressViewBackgroundColor = progressViewBackgroundColor;
    }
}
