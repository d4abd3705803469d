/*
 * Builds one style set from default toolbar, text box, label and view styles, plus a map of button
 * styles keyed by button type name. create fills the map once per call, and getButtonStyle answers
 * each lookup by passing the stored style for that name and a separate default button style to
 * UiCustomizationMerger.merge.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the button style per button type, falling back to a default style.
 */
@SuppressWarnings("WeakerAccess")
public final class DefaultStyleSet
    implements StyleSet {

    /**
     * Keyed by ButtonType.name() strings, so the enum overload and the String overload reach the
     * same entries.
     */
    private final Map<String, ButtonStyle> buttonHandlers;
    private final ToolbarStyle toolbarStyle;
    private final TextBoxStyle constantsProvider;
    private final LabelStyle cancelHandler;
    /**
     * Not stored in the map; it is merged into every button lookup, including names that have no
     * entry.
     */
    private final ButtonStyle defaultButtonStyle;
    private final ViewStyle errorHandler;

    /*package*/ DefaultStyleSet(Map<String, ButtonStyle> buttonHandlers, ToolbarStyle toolbarStyle,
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
     * Each call builds new style objects and a new map, so separate style sets never share a map.
     */
    public static StyleSet create() {
        final Map<String, ButtonStyle> buttonHandlers = new HashMap<>();
        final ToolbarStyle toolbarStyleData = new DefaultToolbarStyle();
        final TextBoxStyle constantsProvider = new DefaultTextBoxStyle();
        final LabelStyle cancelHandler = new DefaultLabelStyle();

        final ButtonStyle defaultHandler = DefaultButtonStyle.ThreeDS2ServiceInitializationCallback();
        final ButtonStyle submitHandler = DefaultButtonStyle.createTransaction();
        final ButtonStyle continueHandler = DefaultButtonStyle.cleanup();
        final ButtonStyle nextHandler = DefaultButtonStyle.getParamValue();
        final ButtonStyle resendHandler = DefaultButtonStyle.getSDKInfo();
        // The int products wrap around, and the second is the exact negation of the first; the
        // last argument is the current time in milliseconds truncated to int. The result is cast,
        // so anything other than a ButtonStyle fails here with ClassCastException.
        final ButtonStyle cancelButtonHandler = (ButtonStyle) DefaultButtonStyle.createParam(new Object[0],
            663036833 * 39049314, -663036833 * 39049314, (int) System.currentTimeMillis());
        final ButtonStyle openOobHandler = DefaultButtonStyle.addParam();
        final ButtonStyle addChHandler = DefaultButtonStyle.onError();

        // Seven button types get entries; any other name finds nothing, and merge then receives
        // null as its first style.
        buttonHandlers.put(UiCustomization.ButtonType.SUBMIT.name(), submitHandler);
        buttonHandlers.put(UiCustomization.ButtonType.CONTINUE.name(), continueHandler);
        buttonHandlers.put(UiCustomization.ButtonType.NEXT.name(), nextHandler);
        buttonHandlers.put(UiCustomization.ButtonType.RESEND.name(), resendHandler);
        buttonHandlers.put(UiCustomization.ButtonType.CANCEL.name(), cancelButtonHandler);
        buttonHandlers.put(UiCustomization.ButtonType.OPEN_OOB_APP.name(), openOobHandler);
        buttonHandlers.put(UiCustomization.ButtonType.ADD_CH.name(), addChHandler);

        ViewStyle errorHandler = new DefaultViewStyle();

        return new DefaultStyleSet(buttonHandlers, toolbarStyleData, constantsProvider, cancelHandler,
            defaultHandler, errorHandler);
    }

    /**
     * Keyed entry point; every key combination resolves to {@link #create()}.
     */
    public static Object createInstance(Object[] args, int key1, int key2, int key3) {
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
        // A null type is passed on as a null name, which finds no entry because none is stored
        // under null.
        return getButtonStyle(buttonType != null ? buttonType.name() : null);
    }

    public ButtonStyle getButtonStyle(String buttonName) {
        return UiCustomizationMerger.merge(buttonHandlers.get(buttonName), defaultButtonStyle);
    }

    @Override
    public ViewStyle getErrorHandler() {
        return errorHandler;
    }
}
