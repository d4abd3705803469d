package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge session a flow is bound to; it receives the outcomes the flow submits.
 */
interface Session {
    /**
     * Outcomes are untyped Objects; the session decides what each one means.
     */
    void submit(Object outcome);
}
