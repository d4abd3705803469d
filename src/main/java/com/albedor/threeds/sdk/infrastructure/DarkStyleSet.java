/*
 * Builds the dark theme's style set: create() gathers a toolbar, text box, label and view style,
 * one button style per supported button type and a fallback button style, and passes them to the
 * private constructor. getButtonStyle looks up a type's style by its enum name and hands it,
 * together with the fallback, to UiCustomizationMerger.merge. The other getters return the stored
 * objects as they are.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the button style per button type, falling back to a default style.
 */
@SuppressWarnings("WeakerAccess")
public final class DarkStyleSet
    implements StyleSet {

    /**
     * Keyed by ButtonType.name() strings and filled with seven entries in create() before
     * construction. Nothing shown adds to it afterwards, and the String overload of getButtonStyle
     * reads it directly.
     */
    private final Map<String, ButtonStyle> buttonHandlers;
    private final ToolbarStyle toolbarStyle;
    private final TextBoxStyle constantsProvider;
    private final LabelStyle cancelHandler;
    /**
     * Passed to merge on every button lookup, including lookups that find no entry.
     */
    private final ButtonStyle defaultButtonStyle;
    private final ViewStyle errorHandler;

    private DarkStyleSet(Map<String, ButtonStyle> buttonHandlers, ToolbarStyle toolbarStyle,
                                  TextBoxStyle constantsProvider, LabelStyle cancelHandler,
                                  ButtonStyle defaultButtonStyle, ViewStyle errorHandler) {
        this.buttonHandlers = buttonHandlers;
        this.toolbarStyle = toolbarStyle;
        this.constantsProvider = constantsProvider;
        this.cancelHandler = cancelHandler;
        this.defaultButtonStyle = defaultButtonStyle;
        this.errorHandler = errorHandler;
    }

    /**
     * Each call builds a new map and new toolbar, text box, label and view style objects; the
     * button styles come from static methods of DarkButtonStyle.
     */
    public static StyleSet create() {
        final Map<String, ButtonStyle> buttonHandlers = new HashMap<>();
        final ToolbarStyle toolbarStyleData = new DarkToolbarStyle();
        final TextBoxStyle constantsProvider = new DarkTextBoxStyle();
        final LabelStyle cancelHandler = new DarkLabelStyle();

        final ButtonStyle defaultHandler = DarkButtonStyle.createTransaction();
        final ButtonStyle submitHandler = DarkButtonStyle.getSDKInfo();
        final ButtonStyle continueHandler = DarkButtonStyle.cleanup();
        final ButtonStyle nextHandler = DarkButtonStyle.onError();
        final ButtonStyle resendHandler = DarkButtonStyle.getSDKVersion();
        final ButtonStyle cancelButtonHandler = DarkButtonStyle.ThreeDS2ServiceInitializationCallback();
        // This style comes from a keyed call instead of a plain factory method: its last argument
        // is the wall-clock time cut to an int, and the returned Object is cast to ButtonStyle.
        final ButtonStyle openOobHandler = (ButtonStyle) DarkButtonStyle.getWarnings(new Object[0],
            -1564565027 * -1524629893, 1564565027 * -1524629893, (int) System.currentTimeMillis());
        final ButtonStyle addChHandler = DarkButtonStyle.getParamValue();

        buttonHandlers.put(UiCustomization.ButtonType.SUBMIT.name(), submitHandler);
        buttonHandlers.put(UiCustomization.ButtonType.CONTINUE.name(), continueHandler);
        buttonHandlers.put(UiCustomization.ButtonType.NEXT.name(), nextHandler);
        buttonHandlers.put(UiCustomization.ButtonType.RESEND.name(), resendHandler);
        buttonHandlers.put(UiCustomization.ButtonType.CANCEL.name(), cancelButtonHandler);
        buttonHandlers.put(UiCustomization.ButtonType.OPEN_OOB_APP.name(), openOobHandler);
        buttonHandlers.put(UiCustomization.ButtonType.ADD_CH.name(), addChHandler);

        ViewStyle errorHandler = new DarkViewStyle();

        return new DarkStyleSet(buttonHandlers, toolbarStyleData, constantsProvider, cancelHandler,
            defaultHandler, errorHandler);
    }

    /**
     * Keyed entry point; every key combination resolves to {@link #create()}.
     */
    public static Object createInstance(Object[] args, int key1, int key2, int key3) {
        // All four arguments are ignored, so each call builds a new set exactly as create() does.
        return create();
    }

    @Override
    public ToolbarStyle getToolbarStyle() {
        return toolbarStyle;
    }

    @Override
    public TextBoxStyle getConstantsProvider() {
        return constantsProvider;
    }

    @Override
    public LabelStyle getCancelHandler() {
        return cancelHandler;
    }

    @Override
    public ButtonStyle getButtonStyle(UiCustomization.ButtonType buttonType) {
        // A null type becomes a null key. The map holds no null key, so HashMap.get returns null
        // and merge receives null plus the default style.
        return getButtonStyle(buttonType != null ? buttonType.name() : null);
    }

    public ButtonStyle getButtonStyle(String buttonName) {
        // A name outside the seven stored keys, or one spelled differently from ButtonType.name(),
        // also yields null from get before the merge.
        return UiCustomizationMerger.merge(buttonHandlers.get(buttonName), defaultButtonStyle);
    }

    @Override
    public ViewStyle getErrorHandler() {
        return errorHandler;
    }
}
