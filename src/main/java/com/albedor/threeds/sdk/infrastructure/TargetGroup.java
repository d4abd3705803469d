package com.albedor.threeds.sdk.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of action targets.
 */
class TargetGroup {

    /**
     * Entries keep insertion order. add accepts null and duplicate entries.
     */
    private final List<Entry> entries = new ArrayList<>();

    void add(Entry entry) {
        entries.add(entry);
    }

    /**
     * One target of the group.
     */
    static class Entry {

        private final ActionTarget target;

        Entry(ActionTarget target) {
            this.target = target;
        }
    }
}
