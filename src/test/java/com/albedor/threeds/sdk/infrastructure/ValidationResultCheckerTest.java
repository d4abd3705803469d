/*
 * Checks that ValidationResultChecker reads the invalid-field map only when a result is not valid.
 * RecordingResult flags whether its fields were read.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ValidationResultCheckerTest {

    @Test
    public void aValidResultPassesUnreadAndAnInvalidOneHasItsFieldsChecked() throws Exception {
        // Here getWarnings returning true stands for a valid result, and the checker must not
        // touch its fields.
        RecordingResult valid = new RecordingResult(true);
        new ValidationResultChecker().get(valid);
        assertFalse(valid.fieldsRead);

        RecordingResult invalid = new RecordingResult(false);
        new ValidationResultChecker().get(invalid);
        assertTrue(invalid.fieldsRead);
    }

    /** A result with no reported fields that records whether they were read. */
    private static class RecordingResult implements ValidationResult {
        private final boolean valid;
        boolean fieldsRead;

        RecordingResult(boolean valid) {
            this.valid = valid;
        }

        /**
         * Returns the validity flag given to the constructor. The checker goes on to read fields
         * only when this is false.
         */
        @Override
        public boolean getWarnings() {
            return valid;
        }

        @Override
        public Map<ErrorType, List<InvalidField>> initialize() {
            // Sets the flag the test asserts on, then returns an empty map so there are no fields
            // to report.
            fieldsRead = true;
            return Collections.emptyMap();
        }
    }
}
