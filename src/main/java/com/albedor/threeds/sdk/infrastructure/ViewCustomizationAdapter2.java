/*
 * Exposes a ViewCustomization as a ViewStyle, forwarding both background-colour getters straight
 * to the wrapped object.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ViewCustomization;

public class ViewCustomizationAdapter2 implements ViewStyle {

  private final ViewCustomization viewCustomization;

  /**
   * Getters read the wrapped object on every call, so they return its values at call time.
   */
  public ViewCustomizationAdapter2(ViewCustomization viewCustomization) {
    this.viewCustomization = viewCustomization;
  }

  @Override
  public String getChallengeViewBackgroundColor() {
    return viewCustomization.getChallengeViewBackgroundColor();
  }

  @Override
  public String getProgressViewBackgroundColor() {
    return viewCustomization.getProgressViewBackgroundColor();
  }
}
