/*
 * Wraps a request-builder handler so that a fixed data object is attached to each builder before
 * the wrapped handler runs. Both the handler and the data are fixed at construction, and each
 * handle call reuses them.
 */
package com.albedor.threeds.sdk.infrastructure;

public class RequestWrapper implements RequestBuilderHandler {

    private final RequestBuilderHandler handler;
    private final Data data;
    /**
     * Each instance gets its logger by passing this class to LoggerProvider.dispatch and casting
     * the returned object to SdkLogger.
     */
    private final SdkLogger logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{RequestWrapper.class},
            -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());
    // Encoded character table; not read in this class.
    private static char[] encodedChars;

    /**
     * Neither argument is checked; a null handler fails only when handle is called.
     */
    public RequestWrapper(RequestBuilderHandler handler, Data data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public void handle(Request.Builder ctx) {
        // The data is set before delegating, so the wrapped handler reads it from the builder.
        ctx.setData(data);
        handler.handle(ctx);
    }

    static {
        encodedChars = new char[]{'\u2e36', '\u2e97', '\u2ec0', '\u2e20', '\u2ef4', '\u2ee8', '\u2eee', '\u2eec',
                '\u2ef4', '\u2ece', '\u2ee5', '\u2ee5', '\u2ecd', '\u2ef7', '\u2eee', '\u2ee1', '\u2ef5', '\u2ef3',
                '\u2eee', '\u2eef', '\u2eee', '\u2eee', '\u2ec5', '\u2e20', '\u2ecc', '\u2ee1', '\u2ee1', '\u2ee3',
                '\u2ec6', '\u2ec4', '\u2ee6', '\u2efb', '\u2ee7', '\u2ee5', '\u2eca', '\u2ef7', '\u2ee6', '\u2ee7',
                '\u2ee7', '\u2ee4', '\u2efa', '\u2ee4', '\u2ee4', '\u2ecb', '\u2efd', '\u2eee', '\u2ee1', '\u2ef5',
                '\u2ef3', '\u2eee', '\u2eef', '\u2eee', '\u2efe', '\u2ed5', '\u2ede', '\u2ee5', '\u2ee6', '\u2ee5',
                '\u2ee0', '\u2eed', '\u2eed', '\u2ef6'};
    }
}
