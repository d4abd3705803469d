package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SessionManagerTest {

    private static SessionState snapshot(Object value) {
        SessionState state = new SessionState();
        state.setValue(value);
        return state;
    }

    @Test
    public void storedSnapshotComesBackForTheCurrentVersion() {
        SessionManager manager = new SessionManager();
        manager.setState(SessionState.State.ACTIVE);
        manager.store(snapshot("value"));

        SessionState stored = (SessionState) manager.retrieve(Version.CURRENT);

        assertEquals(SessionState.State.ACTIVE, stored.getState());
        assertEquals("value", stored.getValue());
        assertNotNull(stored.getCustomization());
    }

    @Test
    public void nothingComesBackForUnknownStateOrOtherVersion() {
        SessionManager manager = new SessionManager();
        manager.store(snapshot("value"));
        assertNull(manager.retrieve(Version.CURRENT));

        manager.setState(SessionState.State.ACTIVE);
        manager.store(snapshot("value"));
        assertNull(manager.retrieve(null));
    }

    @Test
    public void clearStateWipesTheValue() {
        SessionManager manager = new SessionManager();
        manager.setState(SessionState.State.CLEAR);
        manager.store(snapshot("value"));

        assertNull(((SessionState) manager.retrieve(Version.CURRENT)).getValue());
    }

    @Test
    public void otherStatefulKeepsTheEarlierSnapshot() {
        SessionManager manager = new SessionManager();
        manager.setState(SessionState.State.ACTIVE);
        manager.store(snapshot("value"));
        Stateful stored = manager.retrieve(Version.CURRENT);

        manager.store(new Stateful() { });

        assertSame(stored, manager.retrieve(Version.CURRENT));
    }
}
