/*
 * Wraps a layout and a drawable into a Runnable, so the image update can be posted and later
 * carried out through LoadingLayout's dispatcher.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

/**
 * Shows an image in a {@link LoadingLayout} when run.
 */
class ImageUpdateRunnable implements Runnable {

    private final LoadingLayout layout;
    private final Drawable drawable;

    ImageUpdateRunnable(LoadingLayout layout, Drawable drawable) {
        this.layout = layout;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // The layout's identity hash code goes in as the last dispatch argument.
        LoadingLayout.dispatch(new Object[]{layout, drawable}, -1829856857 * -816589112, 1829856857 * -816589112,
                System.identityHashCode(layout));
    }
}
