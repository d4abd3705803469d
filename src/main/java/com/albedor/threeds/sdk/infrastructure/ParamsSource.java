package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * The message extensions of a challenge: read from replies and copied into requests.
 */
public interface ParamsSource {

    /**
     * Copies into the request what the extensions carry for the given message version.
     */
    void ThreeDS2Service(ExtensionRequest.Builder request, MessageVersion version,
            List<MessageExtension> extensions);

    /**
     * @return the extensions of the reply records
     */
    List<MessageExtension> getWarnings(ResponseList records);
}
