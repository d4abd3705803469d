package com.albedor.threeds.sdk.infrastructure;

import java.util.List;
import java.util.Map;

/**
 * The result of a validation, as {@link ValidationResultChecker} checks it.
 */
public interface ValidationResult {

    /**
     * @return whether the validated input is valid
     */
    boolean getWarnings();

    /**
     * @return the invalid fields, by error type
     */
    Map<ErrorType, List<InvalidField>> initialize();
}
