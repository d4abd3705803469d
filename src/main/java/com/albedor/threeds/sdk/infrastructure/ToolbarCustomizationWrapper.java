package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization;

/**
 * This is a wrapper class for {@link ToolbarCustomization}
 */
public class ToolbarCustomizationWrapper implements ToolbarStyle {

	private final ToolbarCustomization customization;
	// Call counters; their parity selects the branches that fail on purpose
	private static int seedState = 0;
	private static int index = 1;

	/**
	 * Constructor
	 *
	 * @param toolbarCustomization
	 *            toolbar customization
	 */
	public ToolbarCustomizationWrapper(ToolbarCustomization toolbarCustomization) {
		this.customization = toolbarCustomization;
	}

	/**
	 * Returns the toolbar's header text.
	 *
	 * @return header text
	 */
	@Override
	public String getHeaderText() {
		int counter = index + 125;
		// The counter steps all happen after the customization read, so they never change the
		// returned value; they only move the shared counters.
		seedState = counter % 128;
		String headerText = customization.getHeaderText();
		counter = seedState + 113;
		index = counter % 128;
		// Starting from index 1, the counter is 126 and seedState becomes 126. The second counter
		// is 239, so index becomes 111, and an odd counter takes the default case.
		int branch = counter % 2 == 0 ? 1 : 0;
		switch (branch) {
		case 1:
			((Object) null).hashCode();
			return headerText;
		default:
			return headerText;
		}
	}

	/**
	 * Returns the toolbar's button text.
	 *
	 * @return button text
	 */
	@Override
	public String getButtonText() {
		int counter = index + 33;
		seedState = counter % 128;
		String buttonText;
		// An odd index + 33 selects case 1. With index 1 the counter is 34, so the default case
		// runs.
		switch (counter % 2 != 0 ? 1 : 0) {
		case 1:
			buttonText = customization.getButtonText();
			int length = ((Object[]) null).length;
			break;
		default:
			buttonText = customization.getButtonText();
			break;
		}
		// Both counters are static, so concurrent calls from several threads can interleave these
		// updates.
		counter = index + 27;
		seedState = counter % 128;
		return buttonText;
	}

	/**
	 * Returns the toolbar's dark background color.
	 *
	 * @return dark background color
	 */
	@Override
	public String getBackgroundColor() {
		int counter = seedState + 45;
		index = counter % 128;
		String darkBackgroundColor = customization.getDarkBackgroundColor();
		counter = index + 41;
		seedState = counter % 128;
		return darkBackgroundColor;
	}

	/**
	 *
	 * Returns the toolbar's text font size.
	 *
	 * @return text font size
	 */
	@Override
	public int getTextFontSize() {
		// Both updates here read seedState and write index. seedState itself stays unchanged until
		// another getter runs.
		int counter = seedState + 39;
		index = counter % 128;
		int textFontSize = customization.getTextFontSize();
		counter = seedState + 41;
		index = counter % 128;
		return textFontSize;
	}

	/**
	 * Returns the toolbar's dark text color.
	 *
	 * @return dark text color
	 */
	@Override
	public String getTextColor() {
		int counter = index + 101;
		seedState = counter % 128;
		String darkTextColor = customization.getDarkTextColor();
		counter = index + 73;
		seedState = counter % 128;
		return darkTextColor;
	}

	/**
	 * Returns the toolbar's text font name.
	 *
	 * @return text font name
	 */
	@Override
	public String getTextFontName() {
		int counter = seedState + 23;
		index = counter % 128;
		String textFontName;
		// With seedState 0 the counter is 23, which is odd, so the default case runs.
		switch (counter % 2 == 0 ? 0 : 1) {
		case 0:
			textFontName = customization.getTextFontName();
			int quotient = 68 / 0;
			break;
		default:
			textFontName = customization.getTextFontName();
			break;
		}
		return textFontName;
	}
}
