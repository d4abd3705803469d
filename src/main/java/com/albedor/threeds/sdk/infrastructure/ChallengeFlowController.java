package com.albedor.threeds.sdk.infrastructure;

/**
 * The screens of one challenge run: its request, the provider of its components and its
 * settings.
 */
class ChallengeFlowController {

    private final ChallengeRequest request;
    private final ComponentProvider componentProvider;
    private final ChallengeSettings settings;

    ChallengeFlowController(ChallengeRequest request, ComponentProvider componentProvider,
                            ChallengeSettings settings) {
        this.request = request;
        this.componentProvider = componentProvider;
        this.settings = settings;
    }
}
