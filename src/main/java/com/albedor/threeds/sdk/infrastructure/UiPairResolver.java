/*
 * Builds the style set for a theme by picking a built-in base set and combining it with a set that
 * a subclass derives from the customization.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.UiCustomizationType;

abstract class UiPairResolver {

  public StyleSet getWarnings(UiCustomization sdk, UiCustomizationType uiTheme) {

    StyleSet first;
    // Only DARK selects the dark base; any other theme value falls to the default set.
    switch (uiTheme) {
      case DARK:
        first = (StyleSet) DarkStyleSet.createInstance(new Object[]{}, -1814941765 * -972224601, 972224601 * -1814941765, (int) System.currentTimeMillis());
        break;
      default:
        first = (StyleSet) DefaultStyleSet.createInstance(new Object[]{}, -1346815247 * -1275664639, 1275664639 * -1346815247, (int) System.currentTimeMillis());
        break;
    }

    StyleSet second = createSource(sdk);

    // The subclass-built set is passed first and the theme base second.
    MergedStyleSet compositeConfigProvider = new MergedStyleSet(second, first);

    return compositeConfigProvider;
  }

  protected abstract StyleSet createSource(UiCustomization sdk);
}
