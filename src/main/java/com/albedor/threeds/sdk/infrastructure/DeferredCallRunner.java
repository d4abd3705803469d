/*
 * Wraps a dispatcher and a remote call as a Runnable, so that whichever thread runs it later hands
 * the call to the dispatcher.
 */
package com.albedor.threeds.sdk.infrastructure;

class DeferredCallRunner implements Runnable {

	private final ThrottledDispatcher dispatcher;
	private final RemoteCall task;

	public DeferredCallRunner(final ThrottledDispatcher dispatcher,
	                          final RemoteCall task) {
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public void run() {
		ThrottledDispatcher.access$000(dispatcher, task);
	}
}
