package com.albedor.threeds.sdk.infrastructure;

/**
 * Length and position of {@link MessageMapper}'s string decoder.
 */
final class onError {
    int getWarnings;
    int ThreeDS2Service;
}
