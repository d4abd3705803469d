package com.albedor.threeds.sdk.infrastructure;

import java.util.function.Supplier;

/**
 * One remote call of a challenge; getting it runs the call and gives its result.
 */
public interface RemoteCall extends Supplier<CallResult> {
}
