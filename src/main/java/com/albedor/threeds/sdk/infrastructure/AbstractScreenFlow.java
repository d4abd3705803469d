package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the challenge-screen flows. {@link #setUp} runs the subclass's {@link #populate} template,
 * which sets the header and adds the components; the outcomes the flow submits go to the session it
 * is bound to.
 */
abstract class AbstractScreenFlow implements ScreenFlow {

    private final StyleSet buttonHandlerProvider;
    /**
     * prepare clears this at the start of every setUp, so rebuilding never duplicates components.
     */
    private final List<Object> components = new ArrayList<>();
    private Object header;
    /**
     * Null until ThreeDS2ServiceInstance binds it; submit before that throws NullPointerException.
     */
    private Session session;

    /**
     * Only the StyleSet is kept; the context and the other three arguments are not stored.
     */
    AbstractScreenFlow(Context context, StyleSet buttonHandlerProvider, ChallengeHeaderFactory appConfig,
                         HeaderTextBinderSource logger, ThemedViewFactory callbacks) {
        this.buttonHandlerProvider = buttonHandlerProvider;
    }

    /**
     * Builds the screen: prepare, build, complete.
     */
    void setUp(Context context) {
        // prepare must come first so that populate starts from an empty header and component list.
        prepare(context);
        build(context);
        complete(context);
    }

    /**
     * Drops the header and the components of an earlier build.
     */
    void prepare(Context context) {
        header = null;
        components.clear();
    }

    /**
     * Runs the template.
     */
    void build(Context context) {
        populate(context);
    }

    /**
     * Runs after the template; the base flow has nothing left to do.
     */
    void complete(Context context) {
    }

    /**
     * The template: sets the header and adds the components of the screen.
     */
    protected abstract void populate(Context context);

    /**
     * @return whether the flow is enabled; true unless a flow overrides it
     */
    protected boolean isEnabled() {
        return true;
    }

    StyleSet getButtonHandlerProvider() {
        return buttonHandlerProvider;
    }

    void setHeader(Object header) {
        this.header = header;
    }

    void addComponent(Object component) {
        components.add(component);
    }

    /**
     * @return the default step, styled like the rest of the flow
     */
    ChallengeStep createStep(Context context) {
        return ChallengeStep.of(context, buttonHandlerProvider);
    }

    /**
     * Hands an outcome of the flow to the session it is bound to.
     */
    void submit(Object outcome) {
        session.submit(outcome);
    }

    /**
     * Binds the flow to a session; its filters are for the flows that read them.
     */
    public void ThreeDS2ServiceInstance(Session session, Filters filters) {
        this.session = session;
    }
}
