/*
 * Checks that SdkChainedExecutable, wrapping a SdkTimedExecutable, puts its own callback on a
 * Pipeline.Builder. The wrapped executable supplies the target and a group.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkChainedExecutableTest {

    @Test
    public void setsItsCallbackAndLetsTheDelegateConfigureTheRest() {
        ActionTarget target = new ActionTarget() { };
        StepCallback callback = new StepCallback() { };
        // Slots 0, 1 and 2 record the target, callback and group; the side and extra actions are
        // accepted and ignored.
        Object[] set = new Object[3];
        Pipeline.Builder builder = new Pipeline.Builder() {
            @Override public void setTarget(ActionTarget t) { set[0] = t; }
            @Override public void setCallback(StepCallback c) { set[1] = c; }
            @Override public void setSideAction(SideAction sideAction) { }
            @Override public void setExtraAction(ExtraAction extraAction) { }
            @Override public void setGroup(TargetGroup group) { set[2] = group; }
        };

        new SdkChainedExecutable(new SdkTimedExecutable(target), callback).configure(builder);

        assertSame(target, set[0]);
        assertSame(callback, set[1]);
        // Only that some group was set is checked, not which one.
        assertNotNull(set[2]);
    }
}
