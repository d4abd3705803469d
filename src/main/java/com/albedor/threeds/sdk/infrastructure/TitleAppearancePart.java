package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the title appearance.
 */
interface TitleAppearancePart extends ParamsReader {

    @Override
    default TitleAppearance initialize(ParamsSource paramsSource) {
        // The params source is ignored, and every call returns a new, empty appearance.
        return new TitleAppearance();
    }
}
