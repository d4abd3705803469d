/*
 * Holds a visibility flag for a loading layout and applies it to that layout. showLoading and
 * toggleVisibility set the flag, then make the same dispatch call as updateView. That path reaches
 * updateViewImpl, which, once the presenter has a view, makes the two-argument dispatch call that
 * applyVisibilityImpl handles and sets the layout VISIBLE or GONE. createView builds the layout
 * through createLayout, which makes that two-argument call at once, so a new layout starts in step
 * with the flag. The counters are static, so every instance shares them.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.View;

/**
 * Presenter that shows or hides the loading layout.
 */
public class LoadingPresenter extends AbstractPresenter {
    /**
     * Read only by applyVisibilityImpl: true maps to View.VISIBLE and false to View.GONE.
     */
    private boolean visible;
    // Branch counters, updated on every call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    /**
     * Package-private; the flag given here is what the first layout built by createView shows.
     */
    LoadingPresenter(boolean visible) {
        this.visible = visible;
    }

    void showLoading() {
        int next = secondaryCounter + 29;
        primaryCounter = next % 128;
        this.visible = true;
        // Same key and check as updateView, so the flag set just above is already in place when
        // the view is updated.
        dispatch(new Object[]{this}, -248622439 * -554881632, 248622439 * -554881632,
                System.identityHashCode(this));
        int after = secondaryCounter + 49;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The new flag comes from the parity of primaryCounter + 43, not from the old flag; for
     * example, with primaryCounter at 0, next is 43, which is odd, so the flag becomes false.
     */
    void toggleVisibility() {
        int next = primaryCounter + 43;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            this.visible = true;
        } else {
            this.visible = false;
        }
        dispatch(new Object[]{this}, -248622439 * -554881632, 248622439 * -554881632,
                System.identityHashCode(this));
        int after = primaryCounter + 61;
        secondaryCounter = after % 128;
    }

    public LoadingLayout createLayout(Context context) {
        LoadingLayout loadingLayout = new LoadingLayout(context);
        // Same key and check as applyVisibility, with the new layout as the second argument, so
        // the layout gets the current flag before it is returned; the layout is not stored here.
        dispatch(new Object[]{this, loadingLayout}, 1380997645 * 22851741, -1380997645 * -1548735528,
                System.identityHashCode(this));
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return loadingLayout;
    }

    private void updateView() {
        dispatch(new Object[]{this}, -248622439 * -554881632, 248622439 * -554881632,
                System.identityHashCode(this));
    }

    private void applyVisibility(LoadingLayout loadingLayout) {
        dispatch(new Object[]{this, loadingLayout}, 1380997645 * 22851741, -1380997645 * -1548735528,
                System.identityHashCode(this));
    }

    /**
     * Builds the presenter's view through createLayout and returns the LoadingLayout as a plain
     * View.
     */
    @Override
    public View createView(Context context) {
        int next = primaryCounter + 57;
        secondaryCounter = next % 128;
        LoadingLayout loadingLayout = createLayout(context);
        if (next % 2 == 0) {
            int failure = 2 / 0;
        }
        return loadingLayout;
    }

    /**
     * Expects args[0] to be the presenter. It does nothing to the UI until getView returns
     * non-null, so calls made before a view exists only change the flag.
     */
    private static Object updateViewImpl(Object[] args) {
        LoadingPresenter loadingPresenter = (LoadingPresenter) args[0];
        int next = primaryCounter + 111;
        secondaryCounter = next % 128;
        View view = loadingPresenter.getView();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (view != null) {
            int step = primaryCounter + 71;
            secondaryCounter = step % 128;
            // The cast requires the presenter's view to be a LoadingLayout, which is what
            // createView produces; any other view type would throw ClassCastException.
            LoadingLayout loadingLayout = (LoadingLayout) loadingPresenter.getView();
            dispatch(new Object[]{loadingPresenter, loadingLayout}, 1380997645 * 22851741,
                    -1380997645 * -1548735528, System.identityHashCode(loadingPresenter));
            int after = secondaryCounter + 117;
            primaryCounter = after % 128;
        }
        int last = primaryCounter + 61;
        secondaryCounter = last % 128;
        return null;
    }

    /**
     * Expects args[0] to be the presenter and args[1] the layout to update; it always returns
     * null.
     */
    private static Object applyVisibilityImpl(Object[] args) {
        LoadingPresenter loadingPresenter = (LoadingPresenter) args[0];
        LoadingLayout loadingLayout = (LoadingLayout) args[1];
        int next = primaryCounter + 99;
        secondaryCounter = next % 128;
        boolean visible = loadingPresenter.visible;
        if (next % 2 == 0) {
            int failure = 57 / 0;
        }
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
            secondaryCounter = (primaryCounter + 5) % 128;
        } else {
            // GONE rather than INVISIBLE, so a hidden loading layout also takes no space in its
            // parent.
            visibility = View.GONE;
            primaryCounter = (secondaryCounter + 47) % 128;
        }
        loadingLayout.setVisibility(visibility);
        secondaryCounter = (primaryCounter + 17) % 128;
        return null;
    }

    /**
     * Picks the handler from a bitwise mix of key, check and hash: case 1 runs
     * applyVisibilityImpl, and any other value runs updateViewImpl. Callers pass
     * System.identityHashCode as hash, and both handlers return null.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object result;
        switch (-391 * key + -195 * check + -196 * (~(~check | key) | ~(check | hash)) + 392 * (key | check)
                + 196 * (~(~key | ~check) | ~(check | hash))) {
            case 1:
                result = applyVisibilityImpl(args);
                break;
            default:
                result = updateViewImpl(args);
                break;
        }
        return result;
    }
}
