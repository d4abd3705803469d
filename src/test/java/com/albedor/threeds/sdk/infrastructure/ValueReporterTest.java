/*
 * Checks that ValueReporter writes a labeled result's label as the title, plus the given name and
 * value, to a ValueSink. It also checks that BooleanReporter writes Boolean.TRUE as the value.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueReporterTest {

    /**
     * Keeps the last argument of each setter, so each assertion sees the final value written.
     */
    static class RecordingSink implements ValueForm.ValueSink {
        String title;
        String name;
        Object value;

        @Override public void setTitle(String title) { this.title = title; }
        @Override public void setName(String name) { this.name = name; }
        @Override public void setValue(Object value) { this.value = value; }
    }

    @Test
    public void reportsTitleNameAndValueOfLabeledContent() {
        RecordingSink sink = new RecordingSink();
        // LabeledResult is reused from ValidationReporterTest, and its label "Code" becomes the
        // title.
        new ValueReporter(new ValidationReporterTest.LabeledResult("Code"), "otp", "123456").report(sink);
        assertEquals("Code", sink.title);
        assertEquals("otp", sink.name);
        assertEquals("123456", sink.value);
    }

    @Test
    public void booleanReporterReportsTrue() {
        RecordingSink sink = new RecordingSink();
        new BooleanReporter().report(sink);
        // BooleanReporter takes no input, and the only thing checked is the value it writes.
        assertEquals(Boolean.TRUE, sink.value);
    }
}
