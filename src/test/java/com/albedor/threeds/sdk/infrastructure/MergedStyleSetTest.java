/*
 * Checks MergedStyleSet, which combines an app StyleSet with a theme StyleSet, both built from
 * UiCustomization objects by CustomizationProviderImpl.createSource. Each value the app sets is
 * used, and each unset value comes from the theme. A negative size counts as unset, and a section
 * the app never set takes the theme's style in full.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization;
import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization;
import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization;
import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.ButtonType;
import com.albedor.threeds.sdk.api.ui.logic.ViewCustomization;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergedStyleSetTest {

    /**
     * One provider turns both the app's and the theme's UiCustomization into StyleSets.
     */
    private final CustomizationProviderImpl provider = new CustomizationProviderImpl();

    /** A theme that sets every value, so each merged value shows where it came from. */
    private StyleSet theme() {
        // Theme colours run from #000001 to #00000A and theme sizes from 11 to 18, while the app
        // uses #FF000x colours and sizes 21 to 24, so the value alone tells its source.
        UiCustomization ui = new UiCustomization();
        ToolbarCustomization toolbar = new ToolbarCustomization();
        toolbar.setHeaderText("Theme header");
        toolbar.setButtonText("Theme button");
        toolbar.setBackgroundColor("#000001");
        toolbar.setTextColor("#000002");
        toolbar.setTextFontName("theme-toolbar");
        toolbar.setTextFontSize(11);
        ui.setToolbarCustomization(toolbar);
        TextBoxCustomization textBox = new TextBoxCustomization();
        textBox.setBorderColor("#000003");
        textBox.setTextColor("#000004");
        textBox.setTextFontName("theme-box");
        textBox.setBorderWidth(12);
        textBox.setCornerRadius(13);
        textBox.setTextFontSize(14);
        ui.setTextBoxCustomization(textBox);
        LabelCustomization label = new LabelCustomization();
        label.setTextColor("#000005");
        label.setHeadingTextColor("#000006");
        label.setTextFontName("theme-label");
        label.setTextFontSize(15);
        label.setHeadingTextFontSize(16);
        ui.setLabelCustomization(label);
        ButtonCustomization button = new ButtonCustomization();
        button.setBackgroundColor("#000007");
        button.setTextColor("#000008");
        button.setTextFontName("theme-button");
        button.setCornerRadius(17);
        button.setTextFontSize(18);
        // Button styles are stored per ButtonType; only NEXT is set here, and only NEXT is read
        // back.
        ui.setButtonCustomization(button, ButtonType.NEXT);
        ViewCustomization view = new ViewCustomization();
        view.setChallengeViewBackgroundColor("#000009");
        view.setProgressViewBackgroundColor("#00000A");
        ui.setViewCustomization(view);
        return provider.createSource(ui);
    }

    @Test
    public void appValuesWinAndUnsetValuesComeFromTheTheme() {
        // The app sets some fields in every section, so each section mixes values the app wins
        // with values the theme fills.
        UiCustomization ui = new UiCustomization();
        ToolbarCustomization toolbar = new ToolbarCustomization();
        toolbar.setHeaderText("Pay");
        toolbar.setTextColor("#FF0001");
        toolbar.setTextFontSize(21);
        ui.setToolbarCustomization(toolbar);
        TextBoxCustomization textBox = new TextBoxCustomization();
        textBox.setBorderColor("#FF0002");
        textBox.setTextFontName("app-box");
        textBox.setCornerRadius(22);
        ui.setTextBoxCustomization(textBox);
        LabelCustomization label = new LabelCustomization();
        label.setHeadingTextColor("#FF0003");
        label.setTextFontSize(23);
        ui.setLabelCustomization(label);
        ButtonCustomization button = new ButtonCustomization();
        button.setTextColor("#FF0004");
        button.setTextFontName("app-button");
        button.setCornerRadius(24);
        ui.setButtonCustomization(button, ButtonType.NEXT);
        ViewCustomization view = new ViewCustomization();
        view.setProgressViewBackgroundColor("#FF0005");
        ui.setViewCustomization(view);

        // The app source is the first argument and the theme the second; the assertions show the
        // first wins wherever it has a value.
        StyleSet merged = new MergedStyleSet(provider.createSource(ui), theme());

        ToolbarStyle mergedToolbar = merged.getToolbarStyle();
        assertEquals("Pay", mergedToolbar.getHeaderText());
        // The app never set button text, so the theme's text shows through.
        assertEquals("Theme button", mergedToolbar.getButtonText());
        assertEquals("#000001", mergedToolbar.getBackgroundColor());
        assertEquals("#FF0001", mergedToolbar.getTextColor());
        assertEquals("theme-toolbar", mergedToolbar.getTextFontName());
        // The app's 21 replaces the theme's 11.
        assertEquals(21, mergedToolbar.getTextFontSize());
        // getConstantsProvider returns the merged TextBoxStyle.
        TextBoxStyle mergedTextBox = merged.getConstantsProvider();
        assertEquals("#FF0002", mergedTextBox.getBorderColor());
        assertEquals("#000004", mergedTextBox.getTextColor());
        assertEquals("app-box", mergedTextBox.getTextFontName());
        // Border width 12 and font size 14 come from the theme, because the app set only border
        // colour, font name and corner radius.
        assertEquals(12, mergedTextBox.getBorderWidth());
        assertEquals(22, mergedTextBox.getCornerRadius());
        assertEquals(14, mergedTextBox.getTextFontSize());
        // getCancelHandler returns the merged LabelStyle: the app's heading colour and body size,
        // with the theme's body colour, font name and heading size.
        LabelStyle mergedLabel = merged.getCancelHandler();
        assertEquals("#000005", mergedLabel.getTextColor());
        assertEquals("#FF0003", mergedLabel.getHeadingTextColor());
        assertEquals("theme-label", mergedLabel.getTextFontName());
        assertEquals(23, mergedLabel.getTextFontSize());
        assertEquals(16, mergedLabel.getHeadingTextFontSize());
        // For the NEXT button the app set text colour, font name and corner radius; background
        // colour and font size come from the theme.
        ButtonStyle mergedButton = merged.getButtonStyle(ButtonType.NEXT);
        assertEquals("#000007", mergedButton.getBackgroundColor());
        assertEquals("#FF0004", mergedButton.getTextColor());
        assertEquals("app-button", mergedButton.getTextFontName());
        assertEquals(24, mergedButton.getCornerRadius());
        assertEquals(18, mergedButton.getTextFontSize());
        // getErrorHandler returns the merged ViewStyle; only the progress background came from the
        // app.
        ViewStyle mergedView = merged.getErrorHandler();
        assertEquals("#000009", mergedView.getChallengeViewBackgroundColor());
        assertEquals("#FF0005", mergedView.getProgressViewBackgroundColor());
    }

    @Test
    public void negativeSizesFallBackAndMissingSectionsTakeTheThemeStyle() {
        UiCustomization ui = new UiCustomization();
        TextBoxCustomization textBox = new TextBoxCustomization();
        // A border width of -1 counts as unset, so the theme's 12 is used instead of the negative
        // number.
        textBox.setBorderWidth(-1);
        ui.setTextBoxCustomization(textBox);

        StyleSet merged = new MergedStyleSet(provider.createSource(ui), theme());

        assertEquals(12, merged.getConstantsProvider().getBorderWidth());
        // The app never set toolbar, label, button or view, so each of these merged styles gives
        // the theme's values.
        assertEquals("Theme header", merged.getToolbarStyle().getHeaderText());
        assertEquals(16, merged.getCancelHandler().getHeadingTextFontSize());
        assertEquals("#000008", merged.getButtonStyle(ButtonType.NEXT).getTextColor());
        assertEquals("#00000A", merged.getErrorHandler().getProgressViewBackgroundColor());
    }
}
