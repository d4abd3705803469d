/*
 * Keeps one session snapshot and the state to stamp on it. A call to setState records a state, and
 * store then copies that state, the incoming value and a merged customization into a new
 * SessionState. Later calls to setState do not change a snapshot that is already stored. retrieve
 * hands that snapshot back only for the current version and a state other than UNKNOWN, and it
 * empties the value when the state is CLEAR.
 */
package com.albedor.threeds.sdk.infrastructure;

public class SessionManager implements SessionStore {

    /**
     * Defaults to UNKNOWN, so retrieve returns null for a snapshot stored before any setState
     * call.
     */
    private SessionState.State state = SessionState.State.UNKNOWN;
    /**
     * This is the latest snapshot, and it stays null until store receives a SessionState.
     */
    private SessionState scroller;

    // Counters behind opaque branch predicates; their parity always selects the non-throwing branch.
    private static int index = 0;
    private static int step = 1;

    /**
     * The new state only affects snapshots built by later store calls.
     */
    public void setState(SessionState.State state) {
        int i = step + 117;
        index = i % 128;
        if (i % 2 == 0) {
            this.state = state;
        } else {
            this.state = state;
            int length = 92 / 0;
        }
    }

    @Override
    public void store(Stateful stateful) {
        int i = index + 9;
        step = i % 128;
        boolean isSession;
        if (i % 2 != 0) {
            isSession = stateful instanceof SessionState;
        } else {
            isSession = stateful instanceof SessionState;
            int length = ((Object[]) null).length;
        }
        // Any other Stateful is ignored, so an earlier snapshot stays in place.
        if (isSession) {
            SessionState scroller = new SessionState();
            scroller.setState(state);
            scroller.setValue(((SessionState) stateful).getValue());
            scroller.setCustomization(UiCustomizationMerger.merge(((SessionState) stateful).getCustomization(), new SessionState.Customization()));
            // This replaces the previous snapshot, because only one is kept.
            this.scroller = scroller;
            int i2 = index + 21;
            step = i2 % 128;
        }
        int i3 = index + 49;
        step = i3 % 128;
    }

    @Override
    public Stateful retrieve(Version version) {
        int i = step + 1;
        index = i % 128;
        if (this.scroller != null) {
            int i2 = index + 47;
            step = i2 % 128;
            // Any version other than CURRENT gets null, even when a snapshot exists.
            if (Version.CURRENT.equals(version)) {
                int i3 = step + 35;
                index = i3 % 128;
                boolean initial;
                if (i3 % 2 != 0) {
                    initial = SessionState.State.UNKNOWN.equals(this.scroller.getState());
                    int length = ((Object[]) null).length;
                } else {
                    initial = SessionState.State.UNKNOWN.equals(this.scroller.getState());
                }
                if (!initial) {
                    int i4 = step + 21;
                    index = i4 % 128;
                    boolean clear;
                    if (i4 % 2 == 0) {
                        clear = SessionState.State.CLEAR.equals(this.scroller.getState());
                    } else {
                        clear = SessionState.State.CLEAR.equals(this.scroller.getState());
                        ((Object) null).hashCode();
                    }
                    // The stored snapshot itself loses its value, so every later retrieve also
                    // sees a null value while the state stays CLEAR.
                    if (clear) {
                        int i5 = step + 49;
                        index = i5 % 128;
                        this.scroller.setValue(null);
                        int i6 = step + 67;
                        index = i6 % 128;
                    }
                    SessionState scroller = this.scroller;
                    int i7 = step + 5;
                    index = i7 % 128;
                    return scroller;
                }
            }
        }
        int i8 = index + 83;
        step = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 58 / 0;
        }
        // A null result means no snapshot exists, the version is not current, or the snapshot's
        // state is UNKNOWN.
        return null;
    }
}
