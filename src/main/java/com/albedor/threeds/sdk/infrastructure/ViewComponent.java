package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.View;

/**
 * A part of a challenge screen that builds its own root view and is filled with the challenge data.
 */
abstract class ViewComponent {

    private final Context context;

    private View view;

    /**
     * The context is kept only for the later, lazy createView call.
     */
    ViewComponent(Context context) {
        this.context = context;
    }

    /**
     * Builds the root view of this component.
     */
    abstract View createView(Context context);

    /**
     * Fills the component with the texts of the challenge.
     */
    public abstract void bind(ChallengeData data);

    /**
     * Returns the root view, built on first use.
     */
    View get() {
        // The view is built once and cached. Later calls, including reset, never call createView
        // again.
        if (view == null) {
            view = createView(context);
        }
        return view;
    }

    /**
     * Gets the component ready to be filled: its view is built if it is not there yet.
     */
    void reset() {
        get();
    }

    /**
     * Marks a view of this component with a tag.
     */
    void tagView(View view, String tag) {
        // Replaces any tag the view already had.
        view.setTag(tag);
    }

    /**
     * Hands the component the config of its session; a component that acts on it overrides this.
     */
    public void setSessionConfig(SessionConfig config) {
    }

    /**
     * Takes the named parameters of an active session.
     */
    void initialize(String namedParams) {
    }

    /**
     * Takes the group parameter value of an active session.
     */
    void initialize(GroupParameterValue value) {
    }
}
