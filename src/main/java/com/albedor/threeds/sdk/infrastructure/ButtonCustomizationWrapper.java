package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization;

/**
 * This is a wrapper class for {@link ButtonCustomization}
 */
public class ButtonCustomizationWrapper implements ButtonStyle {

	// Call counters; their parity selects the branches that fail on purpose
	private static int seed = 1;
	private static int index = 0;
	private final ButtonCustomization customization;

	/**
	 * Constructor
	 *
	 * @param buttonCustomization
	 *            button customization
	 */
	public ButtonCustomizationWrapper(final ButtonCustomization buttonCustomization) {
		this.customization = buttonCustomization;
	}

	/**
	 * Returns the button's corner radius
	 *
	 * @return corner radius
	 */
	@Override
	public int getCornerRadius() {
		// The branch depends on the parity of seed + 21. With the initial seed of 1 the counter is
		// 22, which is even, so the default case runs.
		int counter = seed + 21;
		// Only this wrapper's getters read and write the static counters, so every instance in the
		// process shares one sequence of branch choices.
		index = counter % 128;
		int branch = counter % 2 != 0 ? 0 : 1;
		int cornerRadius;
		switch (branch) {
		case 0:
			cornerRadius = customization.getCornerRadius();
			((Object) null).hashCode();
			break;
		default:
			cornerRadius = customization.getCornerRadius();
			break;
		}
		return cornerRadius;
	}

	/**
	 * Returns the button's background color
	 *
	 * @return background color
	 */
	@Override
	public String getBackgroundColor() {
		int counter = seed + 33;
		index = counter % 128;
		// The value is read before the check below, so the getter result is the same whichever way
		// the check goes.
		String backgroundColor = customization.getBackgroundColor(); // Get background color
		// Constant comparison that never holds
		if (-958804191 * 372404447 + 958804191 * 1816158309 > -343314943 * -774488047 + 343314943 * 1667242087) {
			((Object) null).hashCode();
		}
		return backgroundColor;
	}

	/**
	 * Returns the button's text font size
	 * 
	 * @return text font size
	 */
	@Override
	public int getTextFontSize() {
		int counter = index + 43;
		seed = counter % 128;
		// This getter updates seed from index, the reverse of getCornerRadius, so call order
		// decides later branches.
		int textFontSize = customization.getTextFontSize(); // Get text font size
		counter = index + 13;
		seed = counter % 128;
		return textFontSize;
	}

	/**
	 * Returns the button's text color
	 *
	 * @return text color
	 */
	@Override
	public String getTextColor() {
		int counter = index + 41;
		seed = counter % 128;
		String textColor = customization.getTextColor(); // Get text color
		counter = index + 91;
		seed = counter % 128;
		// With index at 0 the counter is 91, which is odd, so case 1 returns the text color
		// directly.
		int branch = counter % 2 == 0 ? 0 : 1;
		switch (branch) {
		case 1:
			return textColor;
		default:
			int quotient = 16 / 0;
			return textColor;
		}
	}

	/**
	 * Returns the button's text font name
	 * 
	 * @return text font name
	 */
	@Override
	public String getTextFontName() {
		int counter = seed + 15;
		index = counter % 128;
		String textFontName = customization.getTextFontName(); // Get text font name
		counter = seed + 35;
		index = counter % 128;
		// The branch follows the parity of seed + 35; an even counter selects case 45.
		int branch = counter % 2 != 0 ? 87 : 45;
		switch (branch) {
		case 45:
			return textFontName;
		default:
			int quotient = 69 / 0;
			return textFontName;
		}
	}
}
