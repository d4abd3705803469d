/*
 * Checks how the window-insets helper pads a view. Each side gets either the system-bar inset from
 * the dispatched WindowInsets or a fixed value, chosen per side by that side's InsetState mode.
 * Both the factory's service handle and a LegacyPlatformHelper built directly are tested, and the
 * insets must come back unconsumed.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyPlatformHelperTest {

    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Each side has a distinct value (left 1, top 2, right 3, bottom 4), so a swapped side shows
     * up in the assertions.
     */
    private final WindowInsets insets = new WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
    private final InsetState system = new InsetState(InsetState.Mode.SYSTEM, 0);

    @Test
    public void factoryHelperPadsViewByTheSystemBars() {
        WindowInsetsHelperFactory.createServiceHandle().get(view, system, system, system, system);

        view.dispatchApplyWindowInsets(insets);

        assertEquals(1, view.getPaddingLeft());
        assertEquals(2, view.getPaddingTop());
        assertEquals(3, view.getPaddingRight());
        assertEquals(4, view.getPaddingBottom());
    }

    @Test
    public void eachSideTakesTheSystemInsetOrItsFixedValueAndInsetsAreNotConsumed() {
        InsetState fixed = new InsetState(InsetState.Mode.FIXED, 9);
        new LegacyPlatformHelper().get(view, fixed, system, fixed, system);

        WindowInsets returned = view.dispatchApplyWindowInsets(insets);

        // Left and right are FIXED at 9, so they ignore the insets' 1 and 3; top and bottom keep
        // the system values 2 and 4.
        assertEquals(9, view.getPaddingLeft());
        assertEquals(2, view.getPaddingTop());
        assertEquals(9, view.getPaddingRight());
        assertEquals(4, view.getPaddingBottom());
        assertSame(insets, returned);
    }
}
