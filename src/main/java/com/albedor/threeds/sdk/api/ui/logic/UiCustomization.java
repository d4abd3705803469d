package com.albedor.threeds.sdk.api.ui.logic;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's customization of the challenge screens: toolbar, labels, text boxes, buttons by type
 * and view backgrounds. A section left unset takes the theme's defaults.
 */
public class UiCustomization {

    /** The buttons that can be customized one by one. */
    public enum ButtonType {
        /**
         * Each type keeps its own customization; this class never falls back from one button type
         * to another.
         */
        SUBMIT, CONTINUE, NEXT, RESEND, CANCEL, OPEN_OOB_APP, ADD_CH
    }

    /** The theme whose defaults fill what the app leaves unset. */
    public enum UiCustomizationType {
        DEFAULT, DARK
    }

    /**
     * EnumMap holds at most one entry per type. Setting a type again replaces its entry, and a
     * null type makes put throw NullPointerException.
     */
    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    /**
     * The section fields stay null until set; a null section takes the theme's defaults.
     */
    private ToolbarCustomization toolbarCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private ViewCustomization viewCustomization;

    /**
     * Gives null for a type that was never set.
     */
    public ButtonCustomization getButtonCustomization(ButtonType buttonType) {
        return buttonCustomizations.get(buttonType);
    }

    /**
     * The customization comes first and the type second, the reverse of the getter's single
     * argument.
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType buttonType) {
        buttonCustomizations.put(buttonType, buttonCustomization);
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    public ViewCustomization getViewCustomization() {
        return viewCustomization;
    }

    public void setViewCustomization(ViewCustomization viewCustomization) {
        this.viewCustomization = viewCustomization;
    }
}
