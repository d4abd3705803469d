package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

/**
 * Puts the image of a {@link StateSource} into a {@link LoadingLayout}, on the main thread.
 */
public class StateListener {

    private final LoadingLayout layout;

    StateListener(LoadingLayout layout) {
        this.layout = layout;
    }

    /**
     * Called by the source once its image is loaded, on any thread.
     */
    public void onImageLoaded(Drawable drawable) {
        LoadingLayout.dispatch(new Object[]{layout, drawable}, 240309043 * -1168072659, -240309043 * -1267253198,
                System.identityHashCode(layout));
    }
}
