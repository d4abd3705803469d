package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

/**
 * Puts the image of a {@link ImageSource} into a {@link LoadingLayout}, on the main thread.
 */
public class ImageLoadListener {

    private final LoadingLayout layout;

    ImageLoadListener(LoadingLayout layout) {
        this.layout = layout;
    }

    /**
     * Called by the source once its image is loaded, on any thread.
     */
    public void onImageLoaded(Drawable drawable) {
        // The layout and the drawable go to LoadingLayout.dispatch in that order, along with fixed
        // int products and the layout's identity hash.
        LoadingLayout.dispatch(new Object[]{layout, drawable}, 240309043 * -1168072659, -240309043 * -1267253198,
                System.identityHashCode(layout));
    }
}
