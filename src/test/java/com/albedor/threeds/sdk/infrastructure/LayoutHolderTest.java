/*
 * Checks that a result passed through LayoutHolderListener reaches the listener set on the
 * LayoutHolder, and that the holder builds a FrameLayout as its view.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        TextMessageDispatcherTest.RecordingListener listener = new TextMessageDispatcherTest.RecordingListener();
        // The holder gets the application context and a null second argument; only its listener
        // and view are exercised.
        LayoutHolder holder = new LayoutHolder(RuntimeEnvironment.getApplication(), null);
        holder.setListener(listener);

        new LayoutHolderListener(holder).onResult(new TextMessageDispatcherTest.TextResult());

        assertTrue(holder.createView(RuntimeEnvironment.getApplication()) instanceof FrameLayout);
        assertEquals(List.of("hello"), listener.calls);
    }
}
