package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the form's input to the service, which reports it.
 */
class ProgressListener implements FormInputListener {
    /**
     * Set once; forwarding assumes a non-null service.
     */
    private final ThreeDSServiceImpl service;

    ProgressListener(ThreeDSServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onKeyData(Request request) {
        // The request is passed on unchanged, and the service does the reporting.
        service.reportResult(request);
    }
}
