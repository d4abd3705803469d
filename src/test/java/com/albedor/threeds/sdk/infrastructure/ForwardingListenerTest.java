/*
 * Checks the order in which a RequestWrapper around a ForwardingListener writes to a request
 * builder. The wrapper's data goes first, then the listener role, and only after both does the
 * inner delegate receive the builder.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ForwardingListenerTest {

    @Test
    public void decoratorsPutListenerAndDataOnTheBuilderBeforeDelegating() {
        List<Object> calls = new ArrayList<>();
        Request.Builder builder = new Request.Builder() {
            @Override void setListener(HandlerRole listener) { calls.add(listener); }
            @Override void setData(Data data) { calls.add(data); }
        };
        Data data = new Data() { };
        // The delegate only records the builder, which marks when control reaches it.
        RequestBuilderHandler delegate = b -> calls.add(b);

        new RequestWrapper(new ForwardingListener(delegate, HandlerRole.SECONDARY), data).handle(builder);

        assertEquals(List.of(data, HandlerRole.SECONDARY, builder), calls);
    }
}
