package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * The window-insets helper from API 30 on, where the system bars are read as
 * {@link WindowInsets.Type#systemBars()}.
 */
class PlatformHelper implements SdkHandle, WindowInsetsHelper {

    @Override
    public void applyImmersiveMode(Window window) {
        // Content draws behind the system bars, so the listener set in get must supply the padding
        // that keeps it clear of them.
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Each side is padded by the system bars in SYSTEM mode, else by the state's value; the
     * insets are not consumed.
     */
    @Override
    public void get(View targetView, final InsetState left, final InsetState top, final InsetState right,
                    final InsetState bottom) {
        // Replaces any listener already on targetView. Padding is recomputed on every insets
        // dispatch, and all four sides are overwritten.
        targetView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                // systemBars() combines the status, navigation and caption bars.
                Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(side(left, bars.left), side(top, bars.top), side(right, bars.right),
                        side(bottom, bars.bottom));
                // Returned unconsumed so child views still receive the same insets.
                return insets;
            }
        });
    }

    /**
     * SYSTEM mode takes the system inset for this side; any other mode takes the state's own
     * value, e.g. a state with value 16 pads 16 whatever the bar height.
     */
    private static int side(InsetState state, int systemInset) {
        return state.get() == InsetState.Mode.SYSTEM ? systemInset : state.getValue();
    }
}
