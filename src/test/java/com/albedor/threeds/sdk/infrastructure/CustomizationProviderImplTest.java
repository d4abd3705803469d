/*
 * Tests that a StyleSet built from an app's UiCustomization, when merged over a theme StyleSet by
 * MergedStyleSet, takes each value the app set and falls back to the theme for the rest.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization;
import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.ButtonType;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomizationProviderImplTest {

    @Test
    public void appCustomizationIsMergedOverTheThemeDefaults() {
        // The app sets only the submit button's background and font size, plus the label heading
        // size; every other value must come from the theme.
        UiCustomization ui = new UiCustomization();
        ButtonCustomization submit = new ButtonCustomization();
        submit.setBackgroundColor("#FF0000");
        submit.setTextFontSize(20);
        ui.setButtonCustomization(submit, ButtonType.SUBMIT);
        LabelCustomization label = new LabelCustomization();
        label.setHeadingTextFontSize(30);
        ui.setLabelCustomization(label);

        StyleSet app = new CustomizationProviderImpl().createSource(ui);
        // The default theme's own style classes; its button styles come from hidden strings, so the
        // default button style is built from plain colours here.
        StyleSet theme = new DefaultStyleSet(new HashMap<>(), new DefaultToolbarStyle(),
                new DefaultTextBoxStyle(), new DefaultLabelStyle(), new DefaultButtonStyle("#000000", "#FFFFFF"), null);
        // The app set comes first and the theme second; a value the app gives wins over the
        // theme's.
        StyleSet merged = new MergedStyleSet(app, theme);

        ButtonStyle button = merged.getButtonStyle(ButtonType.SUBMIT);
        // Background "#FF0000" and size 20 come from the app. The text colour "#FFFFFF" and corner
        // radius 4 come from the theme's default button.
        assertEquals("#FF0000", button.getBackgroundColor());
        assertEquals(20, button.getTextFontSize());
        assertEquals("#FFFFFF", button.getTextColor());
        assertEquals(4, button.getCornerRadius());
        // The cancel button was not customised, so its whole style comes from the theme.
        assertEquals("#000000", merged.getButtonStyle(ButtonType.CANCEL).getBackgroundColor());
        // Heading size 30 is the app's value. Body size 16, toolbar size 18 and border width 4 are
        // the theme defaults.
        assertEquals(30, merged.getCancelHandler().getHeadingTextFontSize());
        assertEquals(16, merged.getCancelHandler().getTextFontSize());
        assertEquals(18, merged.getToolbarStyle().getTextFontSize());
        assertEquals(4, merged.getConstantsProvider().getBorderWidth());
    }
}
