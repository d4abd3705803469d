/*
 * Checks that StringMatcher.matchesAny returns true when the string equals one of the expected
 * values and false when it equals none.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringMatcherTest {

    @Test
    public void matchesAnyFindsTheGivenStringAmongTheExpectedOnes() {
        assertTrue(StringMatcher.matchesAny(new String[] {"visa", "mastercard"}, "mastercard", false));
        assertFalse(StringMatcher.matchesAny(new String[] {"visa", "mastercard"}, "amex", false));
    }
}
