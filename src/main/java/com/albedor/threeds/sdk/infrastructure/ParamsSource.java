package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * The message extensions of a challenge: read from replies and copied into requests.
 */
public interface ParamsSource {

    /**
     * Copies into the request what the extensions carry for the given message version.
     */
    void ThreeDS2Service(setSubtitleTextAppearance.ThreeDS2ServiceInstance request, getVersion version,
            List<setIncludeFontPadding> extensions);

    /**
     * @return the extensions of the reply records
     */
    List<setIncludeFontPadding> getWarnings(ResponseList records);
}
