package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.UiCustomizationType;

abstract class UiPairResolver {

  public ButtonHandlerProvider getWarnings(UiCustomization sdk, UiCustomizationType uiTheme) {

    ButtonHandlerProvider first;
    // DARK selects its own theme source; every other type, including null-safe defaults, falls
    // through to the default provider.
    switch (uiTheme) {
      case DARK:
        first = (ButtonHandlerProvider) ButtonHandlerRegistry.createInstance(new Object[]{}, -1814941765 * -972224601, 972224601 * -1814941765, (int) System.currentTimeMillis());
        break;
      default:
        first = (ButtonHandlerProvider) ButtonHandlerRegistryFactory.createInstance(new Object[]{}, -1346815247 * -1275664639, 1275664639 * -1346815247, (int) System.currentTimeMillis());
        break;
    }

    // The subclass builds this source from the caller's customization, so it varies per
    // implementation while the theme source does not.
    ButtonHandlerProvider second = createSource(sdk);

    // Argument order matters: the customization source goes first and the theme source second.
    CompositeConfigProvider compositeConfigProvider = new CompositeConfigProvider(second, first);

    return compositeConfigProvider;
  }

  protected abstract ButtonHandlerProvider createSource(UiCustomization sdk);
}
