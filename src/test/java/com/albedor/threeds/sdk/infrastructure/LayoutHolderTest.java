package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutHolderTest {

    @Test
    public void loadedTextMessageGoesToTheListener() {
        List<String> messages = new ArrayList<>();
        LayoutHolder holder = new LayoutHolder(RuntimeEnvironment.getApplication(), null);
        holder.setListener(new CoreCallbacks.Listener() {
            @Override
            public void onProcessing(ProcessingListener listener) {
            }

            @Override
            public void onTextMessage(String message) {
                messages.add(message);
            }
        });

        new MergeListener(holder).onResult(new TextResult("Code sent"));

        assertTrue(holder.createView(RuntimeEnvironment.getApplication()) instanceof FrameLayout);
        assertEquals(List.of("Code sent"), messages);
    }

    private static final class TextResult extends ChallengeResult implements TextMessageEvent {

        private final String message;

        TextResult(String message) {
            super(EventType.UPDATE);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
