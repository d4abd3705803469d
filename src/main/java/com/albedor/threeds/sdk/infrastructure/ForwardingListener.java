/*
 * Wraps another request-builder handler. Each call stores the fixed listener role on the builder,
 * then hands that same builder to the wrapped handler.
 */
package com.albedor.threeds.sdk.infrastructure;

public class ForwardingListener implements RequestBuilderHandler {

    private final RequestBuilderHandler delegate;
    private final HandlerRole listener;

    public ForwardingListener(RequestBuilderHandler delegate, HandlerRole listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void handle(Request.Builder ctx) {
        // The listener is set before delegating, so the delegate already finds it on the builder.
        ctx.setListener(listener);
        delegate.handle(ctx);
    }
}
