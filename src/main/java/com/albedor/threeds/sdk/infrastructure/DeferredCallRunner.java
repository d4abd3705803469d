package com.albedor.threeds.sdk.infrastructure;

/**
 * Wraps one dispatch task as a Runnable so it can be posted and run later.
 */
class DeferredCallRunner implements Runnable {

	private final CallbackDispatcher dispatcher;
	private final DispatchTask task;

	public DeferredCallRunner(final CallbackDispatcher dispatcher,
	                          final DispatchTask task) {
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public void run() {
		// The task runs on whichever thread calls run, not on the thread that built the runner.
		dispatcher.execute(task);
	}
}
