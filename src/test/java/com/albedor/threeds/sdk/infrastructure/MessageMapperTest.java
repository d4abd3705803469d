package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageMapperTest {

    private final MessageMapper mapper = new MessageMapper(() -> fail("no reply was read"));

    @Test
    public void noRecordsGiveNoExtensions() {
        assertTrue(mapper.getWarnings(new ResponseList(new JSONArray())).isEmpty());
    }

    @Test
    public void extensionsWithoutStateAreNotCopiedIntoTheRequest() {
        setScroller.ThreeDS2Service details = new setScroller.ThreeDS2Service();
        details.getWarnings("first");
        details.initialize("second");
        setScroller none = new setScroller(true, "{}", "id");
        none.ThreeDS2ServiceInstance(setScroller.ThreeDS2ServiceInstance.ThreeDS2ServiceInstance);
        none.ThreeDS2ServiceInstance(details);
        setScroller unread = new setScroller();
        unread.ThreeDS2ServiceInstance(details);
        setSubtitleTextAppearance.ThreeDS2ServiceInstance request = new setSubtitleTextAppearance.ThreeDS2ServiceInstance();

        mapper.ThreeDS2Service(request, getVersion.ThreeDS2Service, Arrays.asList(
                new setMarqueeRepeatLimit(false, "{}", "other", "id"), none, unread));

        assertNull(request.first);
        assertNull(request.second);
        assertNull(request.items);
    }
}
