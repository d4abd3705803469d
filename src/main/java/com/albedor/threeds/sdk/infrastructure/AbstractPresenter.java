package com.albedor.threeds.sdk.infrastructure;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Makes a view once, on first request, and knows the window that shows it.
 */
abstract class AbstractPresenter<V extends View> {

    private V view;
    private Dialog window;

    abstract V createView(Context context);

    /**
     * @return the view, or null before it is made
     */
    V getView() {
        return view;
    }

    /**
     * @return the view, made with the given context on the first call
     */
    V getView(Context context) {
        // Only the first call's context is used; later contexts are ignored until release clears
        // the view.
        if (view == null) {
            view = createView(context);
        }
        return view;
    }

    Dialog getWindow() {
        return window;
    }

    void setWindow(Dialog window) {
        this.window = window;
    }

    /**
     * Drops the view and its window.
     */
    void release() {
        // After release, the next getView(Context) makes a fresh view.
        view = null;
        window = null;
    }
}
