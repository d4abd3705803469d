package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CipherStringsTest {

    @Test
    public void matchesAnyFindsTheGivenStringAmongTheExpectedOnes() {
        assertTrue(CipherStrings.matchesAny(new String[] {"visa", "mastercard"}, "mastercard", false));
        assertFalse(CipherStrings.matchesAny(new String[] {"visa", "mastercard"}, "amex", false));
    }
}
