package com.albedor.threeds.sdk.infrastructure;

/**
 * Dispatch a {@link CoreCallbacks.Listener#onTextMessage(String)} to the listener.
 */
public class TextMessageDispatcher implements Dispatcher {

	private final SdkLogger logger = LoggerProvider.getLogger(TextMessageDispatcher.class);
	private final ChallengeResult source;

	public TextMessageDispatcher(final ChallengeResult source) {
		this.source = source;
	}

	/**
	 * Forwards the message only if the source is a text message event.
	 *
	 * @param textMessageListener the listener to call.
	 */
	@Override
	public void dispatch(final CoreCallbacks.Listener textMessageListener) {
		// Any other event type is ignored silently, so the listener gets no callback at all.
		if (source instanceof TextMessageEvent) {
			final String message = ((TextMessageEvent) source).getMessage();
			// The message goes through unchanged, including a null value.
			textMessageListener.onTextMessage(message);
		}
	}
}
