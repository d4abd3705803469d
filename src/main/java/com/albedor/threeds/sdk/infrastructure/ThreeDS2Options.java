package com.albedor.threeds.sdk.infrastructure;

import java.util.EnumMap;
import java.util.Map;

/**
 * Options an app gives the SDK: one value per provider variant.
 */
public final class ThreeDS2Options {

    /**
     * put throws a NullPointerException for a null variant, while get with null returns null.
     */
    private final Map<ProviderSelection.Variant, String> values = new EnumMap<>(ProviderSelection.Variant.class);

    /**
     * Sets the value for a variant and returns these options.
     */
    public ThreeDS2Options setValue(ProviderSelection.Variant variant, String value) {
        // Setting a variant again replaces its earlier value. A null value reads back the same as
        // an unset one.
        values.put(variant, value);
        return this;
    }

    /**
     * @return the value set for the variant, or null if none is set
     */
    public String valueFor(ProviderSelection.Variant variant) {
        return values.get(variant);
    }
}
