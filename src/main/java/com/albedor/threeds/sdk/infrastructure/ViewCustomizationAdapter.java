package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ViewCustomization;

/**
 * Exposes a ViewCustomization through the ViewStyle interface; both colors are read from the
 * wrapped object on every call, never copied.
 */
public class ViewCustomizationAdapter implements ViewStyle {
    private final ViewCustomization viewCustomization;

    /**
     * No null check, so a null argument fails only when a getter runs.
     */
    public ViewCustomizationAdapter(ViewCustomization viewCustomization) {
        this.viewCustomization = viewCustomization;
    }

    @Override
    public String getChallengeViewBackgroundColor() {
        String challengeViewBackgroundColor = viewCustomization.getChallengeViewBackgroundColor();
        return challengeViewBackgroundColor;
    }

    @Override
    public String getProgressViewBackgroundColor() {
        String progressViewBackgroundColor = viewCustomization.getProgressViewBackgroundColor();
        return progressViewBackgroundColor;
    }
}
