/*
 * Container whose root view is a new FrameLayout. It loads a BaseService from the injected factory
 * and, on initialize, sets a TextMessageDispatcher built from the content as its adapter.
 * createView and initialize both go through invoke, which picks a branch from its three key
 * arguments: case 1 builds the FrameLayout, and any other result falls to run.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class LayoutHolder extends ContainerBase {

    private final BaseServiceFactory factory;

    LayoutHolder(final Context context, final BaseServiceFactory factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    final ViewGroup createView(final Context context) {
        return (ViewGroup) invoke(new Object[] { this, context }, -1953919193 * 2059616311, 1953919193 * 1252675488,
                System.identityHashCode(this));
    }

    @Override
    void load(final Context context) {
        // Each load call makes a new service from the factory and attaches it with a listener
        // bound to this holder.
        final BaseService loader = factory.createBaseService(context);
        loader.setListener(new LayoutHolderListener(this));
        attachLoader(loader);
    }

    void initialize(final ChallengeResult content) {
        invoke(new Object[] { this, content }, 837512483 * -804030214, -837512483 * -804030214,
                System.identityHashCode(this));
    }

    private static Object run(Object[] objArray) {
        final LayoutHolder layoutHolder = (LayoutHolder) objArray[0];
        final ChallengeResult content = (ChallengeResult) objArray[1];
        // The adapter is replaced with a new dispatcher wrapping the given content on every
        // initialize call.
        layoutHolder.setAdapter(new TextMessageDispatcher(content));
        return null;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object invoke(Object[] objArray, int n, int n2, int n3) {
        switch (-344 * n + -344 * n2 + 345 * (~(~n | ~n2) | ~(~n | n3)) + 345 * (~(~n | ~n3) | ~(~n2 | n))
                + 345 * ~(~n | ~n2 | n3)) {
            default:
                return LayoutHolder.run(objArray);
            case 1:
                final LayoutHolder layoutHolder = (LayoutHolder) objArray[0];
                final Context context = (Context) objArray[1];
                // Returns a fresh, empty FrameLayout for the given context, which createView casts
                // to ViewGroup.
                return new FrameLayout(context);
        }
    }
    private static int state = 0;
    private static int prevState = 1;
}
