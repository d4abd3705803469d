package com.albedor.threeds.sdk.infrastructure;

/** Position of DefaultButtonStyle's character decoder, shared with its reflective step helpers. */
final class LongKeyCursor {

    int ThreeDS2Service;
    int getWarnings;
}
