package com.albedor.threeds.sdk.infrastructure;

/**
 * Configures a pipeline.
 */
interface SdkExecutable {

    /**
     * Works on the builder before the pipeline is built; it returns nothing.
     */
    void configure(Pipeline.Builder builder);
}
