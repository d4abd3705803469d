package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifth part of a provider: the title appearance.
 */
interface FifthPart extends ParamsReader {

    @Override
    default TitleAppearance initialize(ParamsSource paramsSource) {
        return new TitleAppearance();
    }
}
