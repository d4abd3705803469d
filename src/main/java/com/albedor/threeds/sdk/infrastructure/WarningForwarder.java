/*
 * Adapts a WarningNotifier listener callback, passing each warning message unchanged to
 * BaseService.handleWarning.
 */
package com.albedor.threeds.sdk.infrastructure;

class WarningForwarder implements WarningNotifier.Listener {

    private final BaseService service;

    public WarningForwarder(BaseService service) {
        this.service = service;
    }

    @Override
    public void onWarning(String message) {
        service.handleWarning(message);
    }
}
