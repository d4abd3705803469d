package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

/** The styles of every part of the challenge UI: a theme's defaults, an app's values, or both merged. */
public interface StyleSet {

    ToolbarStyle getToolbarStyle();

    TextBoxStyle getConstantsProvider();

    LabelStyle getCancelHandler();

    /**
     * Buttons are styled per type. Every other part has a single style.
     */
    ButtonStyle getButtonStyle(UiCustomization.ButtonType buttonType);

    ViewStyle getErrorHandler();
}
