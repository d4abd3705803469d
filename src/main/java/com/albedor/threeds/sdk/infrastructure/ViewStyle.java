package com.albedor.threeds.sdk.infrastructure;

/** The background colours of the challenge and progress views. */
public interface ViewStyle extends Mergeable {

    /**
     * Colours are given as strings rather than packed ints.
     */
    String getChallengeViewBackgroundColor();

    String getProgressViewBackgroundColor();
}
