package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A challenge screen that loads its content and hands what comes of it to the core's listener.
 */
abstract class ContainerBase {

    private BaseService loader;

    private CoreCallbacks.Listener listener;

    /**
     * The context is not kept. Subclasses get it again in createView and load.
     */
    ContainerBase(Context context) {
    }

    /**
     * Builds the view that holds the content.
     */
    abstract ViewGroup createView(Context context);

    /**
     * Starts loading the content.
     */
    abstract void load(Context context);

    /**
     * Keeps the loader of the content for the life of this screen.
     */
    void attachLoader(BaseService loader) {
        // Each call replaces the previous loader, so one screen holds at most one.
        this.loader = loader;
    }

    /**
     * Sets the listener that the outcome of this screen goes to.
     */
    void setListener(CoreCallbacks.Listener listener) {
        this.listener = listener;
    }

    /**
     * Hands the outcome of this screen to the listener.
     */
    void setAdapter(Dispatcher dispatcher) {
        // The listener is passed as it stands, so it is null if setListener has not been called
        // first.
        dispatcher.dispatch(listener);
    }
}
