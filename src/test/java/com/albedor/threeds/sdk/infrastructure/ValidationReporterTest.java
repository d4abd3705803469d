/*
 * Checks that ValidationReporter writes the label of a LabelSource result as the code on the
 * builder. With an empty label it writes MATCHED status and no code, and the builder records what
 * it receives.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ValidationReporterTest {

    /**
     * The label returned here is the only input that decides what the reporter writes. It is also
     * reused by ValueReporterTest.
     */
    static class LabeledResult extends ChallengeResult implements LabelSource {
        private final String label;

        LabeledResult(String label) {
            super(EventType.UPDATE);
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    @Test
    public void reportsTheCodeOfALabelSource() {
        // RecordingBuilder keeps the last code, location and status it was given, so nulls show
        // the fields that were never set.
        ResultDispatcherTest.RecordingBuilder builder = new ResultDispatcherTest.RecordingBuilder();
        new ValidationReporter(new LabeledResult("E17")).dispatch(builder);
        assertEquals("E17", builder.code);
        assertNull(builder.location);
        assertNull(builder.status);
    }

    @Test
    public void reportsMatchedWhenThereIsNothingToReport() {
        ResultDispatcherTest.RecordingBuilder builder = new ResultDispatcherTest.RecordingBuilder();
        // An empty label counts as nothing to report.
        new ValidationReporter(new LabeledResult("")).dispatch(builder);
        assertEquals(ValidationStatus.MATCHED, builder.status);
        assertNull(builder.code);
    }
}
