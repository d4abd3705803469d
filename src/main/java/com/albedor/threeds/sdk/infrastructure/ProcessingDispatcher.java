/*
 * Wraps another dispatcher so that each dispatch first passes the stored processing listener to
 * the core listener's onProcessing, and only then hands that same core listener to the wrapped
 * dispatcher.
 */
package com.albedor.threeds.sdk.infrastructure;

public class ProcessingDispatcher implements Dispatcher {

	private final SdkLogger logger = LoggerProvider.getLogger(ProcessingDispatcher.class);

	private final Dispatcher delegate;
	private final ProcessingListener listener;

	public ProcessingDispatcher(final Dispatcher delegate,
	                            final ProcessingListener listener) {
		this.delegate = delegate;
		this.listener = listener;
	}

	@Override
	public void dispatch(final CoreCallbacks.Listener coreListener) {
		coreListener.onProcessing(listener);
		delegate.dispatch(coreListener);
	}
}
