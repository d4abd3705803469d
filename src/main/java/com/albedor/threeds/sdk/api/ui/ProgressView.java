package com.albedor.threeds.sdk.api.ui;

/**
 * A progress indicator that the app supplies for a challenge; the SDK shows it while it waits
 * for the first reply and hides it when the reply is there.
 */
public interface ProgressView {

    /**
     * Shows the progress indicator.
     */
    void showProgress();

    /**
     * Hides the progress indicator.
     */
    void hideProgress();
}
