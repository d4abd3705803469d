/*
 * Two message types, both passed into ErrorMessage by MessageFactory.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Message types.
 */
public enum MessageType {
    getWarnings,
    ThreeDS2ServiceInstance
}
