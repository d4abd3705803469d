/*
 * Checks which fields a ResultDispatcher writes into a DispatchResult.Builder for each
 * DispatchSettings.Mode. TEXT writes the code and description as the two texts, and FLAG writes
 * only the flag. In both tested forms, FLAG_AND_ROOT_CA sets the flag to true. It adds an
 * IssuerRootCaHolder only when the constructor's boolean is passed as true.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResultDispatcherTest {

    /** Records what an outcome writes into a result. */
    static class RecordingBuilder implements DispatchResult.Builder {
        /**
         * Fields stay null until their setter is called, so a null field proves the dispatcher
         * never wrote it.
         */
        String text;
        String secondaryText;
        Boolean flag;
        IssuerRootCaHolder holder;
        ValidationStatus status;
        String code;
        String location;

        @Override public void setText(String text) { this.text = text; }
        @Override public void setSecondaryText(String text) { this.secondaryText = text; }
        @Override public void setFlag(Boolean flag) { this.flag = flag; }
        @Override public void setIssuerRootCaHolder(IssuerRootCaHolder holder) { this.holder = holder; }
        @Override public void setStatus(ValidationStatus status) { this.status = status; }
        @Override public void setCode(String code) { this.code = code; }
        @Override public void setLocation(String location) { this.location = location; }
    }

    @Test
    public void textModeWritesBothTexts() {
        RecordingBuilder builder = new RecordingBuilder();
        // The three-argument constructor has no boolean, and in TEXT mode the flag is left unset.
        new ResultDispatcher(DispatchSettings.Mode.TEXT, "code", "description").dispatch(builder);
        assertEquals("code", builder.text);
        assertEquals("description", builder.secondaryText);
        assertNull(builder.flag);
    }

    @Test
    public void flagModeWritesOnlyTheFlag() {
        RecordingBuilder builder = new RecordingBuilder();
        new ResultDispatcher(DispatchSettings.Mode.FLAG, "code", "description", true).dispatch(builder);
        assertEquals(Boolean.TRUE, builder.flag);
        assertNull(builder.text);
        assertNull(builder.holder);
    }

    @Test
    public void rootCaModeAddsTheHolderOnlyWhenAsked() {
        RecordingBuilder with = new RecordingBuilder();
        new ResultDispatcher(DispatchSettings.Mode.FLAG_AND_ROOT_CA, "code", "description", true).dispatch(with);
        assertEquals(Boolean.TRUE, with.flag);
        assertNotNull(with.holder);
        assertNull(with.text);

        RecordingBuilder without = new RecordingBuilder();
        // Without the boolean the flag is still written as true, but no holder is added.
        new ResultDispatcher(DispatchSettings.Mode.FLAG_AND_ROOT_CA, "code", "description").dispatch(without);
        assertEquals(Boolean.TRUE, without.flag);
        assertNull(without.holder);
    }
}
