package com.albedor.threeds.sdk.infrastructure;

/** Position of NameValueParam's character decoder, shared with its reflective step helpers. */
final class onCompleted {

    int ThreeDS2Service;
    int getWarnings;
}
