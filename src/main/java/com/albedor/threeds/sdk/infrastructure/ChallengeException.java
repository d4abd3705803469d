package com.albedor.threeds.sdk.infrastructure;

/**
 * Thrown when a transaction cannot be created.
 */
public class ChallengeException extends Exception {
}
