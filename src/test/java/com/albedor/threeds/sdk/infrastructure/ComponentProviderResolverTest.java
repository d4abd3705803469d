/*
 * Checks that ComponentProviderResolver maps each ProviderSelection variant to its own factory
 * class. It also checks that the alternative provider's header text binder keeps the last
 * non-empty text.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderResolverTest {

    @Test
    public void eachVariantGetsItsOwnProvider() {
        ComponentProviderResolver resolver = new ComponentProviderResolver();

        assertTrue(resolver.create(ProviderSelection.Variant.DEFAULT) instanceof DefaultFactory);
        assertTrue(resolver.create(ProviderSelection.Variant.ALTERNATIVE) instanceof AltFactory);
        assertTrue(resolver.create(ProviderSelection.Variant.THIRD) instanceof ThirdFactory);
    }

    @Test
    public void providerHandsOutTheHeaderTextBinderOfItsPart() {
        HeaderTextBinder binder = new ComponentProviderResolver().create(ProviderSelection.Variant.ALTERNATIVE).getWarnings();
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        // After "detail" is bound, an empty text and a null text both leave the view showing
        // "detail".
        binder.bindText(view, "detail");
        binder.bindText(view, "");
        binder.bindText(view, null);

        assertEquals("detail", view.getText().toString());
    }
}
