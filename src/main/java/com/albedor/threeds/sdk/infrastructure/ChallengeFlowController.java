package com.albedor.threeds.sdk.infrastructure;

/**
 * The screens of one challenge run: its request, the provider of its components and its
 * settings.
 */
class ChallengeFlowController {

    private final ChallengeRequest request;
    private final ComponentProvider componentProvider;
    private final ChallengeSettings settings;

    private ChallengeFlowController(ChallengeRequest request, ComponentProvider componentProvider,
                                    ChallengeSettings settings) {
        this.request = request;
        this.componentProvider = componentProvider;
        this.settings = settings;
    }

    /**
     * Builds the controller from {request, component provider, settings}.
     */
    static Object get(Object[] args, int key, int check, int hash) {
        // Casts args[0], args[1] and args[2] in that order, and a wrong type throws
        // ClassCastException. The key, check and hash parameters are unused.
        return new ChallengeFlowController((ChallengeRequest) args[0], (ComponentProvider) args[1],
                (ChallengeSettings) args[2]);
    }
}
