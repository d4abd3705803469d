/*
 * Adapts a ToolbarCustomization to the ToolbarStyle interface by forwarding each getter unchanged
 * to the wrapped object. Colours and the font name stay strings and the font size an int, with no
 * defaults or checks added here.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization;

public class ToolbarCustomizationAdapter implements ToolbarStyle {

  private final ToolbarCustomization toolbarCustomization;

  /**
   * The argument is stored as given. A null would fail only at the first getter call.
   */
  public ToolbarCustomizationAdapter(ToolbarCustomization toolbarCustomization) {
    this.toolbarCustomization = toolbarCustomization;
  }

  @Override
  public String getHeaderText() {
    return toolbarCustomization.getHeaderText();
  }

  @Override
  public String getButtonText() {
    return toolbarCustomization.getButtonText();
  }

  @Override
  public String getBackgroundColor() {
    return toolbarCustomization.getBackgroundColor();
  }

  @Override
  public int getTextFontSize() {
    return toolbarCustomization.getTextFontSize();
  }

  @Override
  public String getTextColor() {
    return toolbarCustomization.getTextColor();
  }

  @Override
  public String getTextFontName() {
    return toolbarCustomization.getTextFontName();
  }
}
