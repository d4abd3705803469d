package com.albedor.threeds.sdk.infrastructure;

/**
 * The components of one provider variant: every source in one.
 */
interface ComponentProvider extends ServiceSource, ConfigProvider, KeySetSource, ViewFactory, ParamsReader, AppConfig,
        ScrollSource, KeySetFactory, KeySetCreator, KeySetBuilder, Logger2, ParamValueProvider, ErrorSource, Callbacks,
        ClassResolver, WarningsSource, ProtocolSource {
}
