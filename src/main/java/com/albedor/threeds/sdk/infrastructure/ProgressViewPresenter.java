/*
 * Shows and hides loading UI either through a caller-supplied ProgressView or through a
 * LoadingPresenter, chosen by the visible flag. Instances come from create, which goes through
 * dispatch to createPresenter, pairing the ProgressView with a new LoadingPresenter(false). The
 * first hide goes to the ProgressView and then sets visible, so every later show and hide goes to
 * the LoadingPresenter instead.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.View;

class ProgressViewPresenter extends AbstractPresenter<View> {
    private final com.albedor.threeds.sdk.api.ui.ProgressView progressView;
    private final LoadingPresenter viewController;
    /**
     * Starts false; set true at the end of every hide and never cleared.
     */
    private boolean visible;

    ProgressViewPresenter(com.albedor.threeds.sdk.api.ui.ProgressView progressView, LoadingPresenter controller) {
        this.progressView = progressView;
        this.viewController = controller;
    }

    public static ProgressViewPresenter create(com.albedor.threeds.sdk.api.ui.ProgressView progressView) {
        return (ProgressViewPresenter) dispatch(new Object[]{progressView}, -182537529 * 767761055, 182537529 * 767761055,
                (int) System.currentTimeMillis());
    }

    void show() {
        if (this.visible) {
            this.viewController.showLoading();
        } else {
            this.progressView.showProgress();
        }
    }

    void hide() {
        if (this.visible) {
            this.viewController.toggleVisibility();
        } else {
            this.progressView.hideProgress();
        }

        this.visible = true;
    }

    @Override
    void release() {
        this.viewController.release();
    }

    @Override
    View createView(Context context) {
        return this.viewController.getView(context);
    }

    private static Object createPresenter(Object[] args) {
        // args[0] must be the ProgressView; a wrong type throws ClassCastException, and an empty
        // array throws ArrayIndexOutOfBoundsException.
        com.albedor.threeds.sdk.api.ui.ProgressView progressView = (com.albedor.threeds.sdk.api.ui.ProgressView) args[0];
        LoadingPresenter controller = new LoadingPresenter(false);
        return new ProgressViewPresenter(progressView, controller);
    }

    // Every selector value leads to the same factory.
    public static Object dispatch(Object[] args, int tag, int type, int mode) {
        switch (141 * tag + -279 * type + 140 * (type | mode) + -280 * (~(~tag | type) | ~(~mode | type))
                + 140 * (~(~type | tag) | ~(~mode | tag) | ~(~tag | type | mode))) {
            default:
                return createPresenter(args);
        }
    }
}
