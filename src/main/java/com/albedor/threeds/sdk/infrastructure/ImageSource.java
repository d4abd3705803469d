package com.albedor.threeds.sdk.infrastructure;

/**
 * A source of the image that the progress overlay shows below its spinner.
 */
public interface ImageSource {

    /**
     * The listener's onImageLoaded may be called from any thread.
     */
    void addListener(ImageLoadListener listener);
}
