/*
 * Checks that MessageMapper turns an empty ResponseList into an empty list of extensions without
 * reading any reply.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageMapperTest {

    /**
     * The supplied reader fails the test if it is ever called.
     */
    private final MessageMapper mapper = new MessageMapper(() -> fail("no reply was read"));

    @Test
    public void noRecordsGiveNoExtensions() {
        assertTrue(mapper.getWarnings(new ResponseList(new JSONArray())).isEmpty());
    }
}
