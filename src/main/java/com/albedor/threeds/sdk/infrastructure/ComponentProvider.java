package com.albedor.threeds.sdk.infrastructure;

/**
 * The components of one provider variant: every source in one.
 */
interface ComponentProvider extends FrictionSource, ResultResolver, ChallengeFlowFactory, BaseServiceFactory, ParamsReader, ChallengeHeaderFactory,
        ScrollSource, PrimaryFlowFactory, SecondaryFlowFactory, TertiaryFlowFactory, HeaderTextBinderSource, ParamValueProvider, ErrorSource, ThemedViewFactory,
        ClassResolver, WarningsSource, ProtocolSource {
}
