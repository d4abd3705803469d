package com.albedor.threeds.sdk.infrastructure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The runtime behind the code's reflective calls: a cache of the members it has looked up,
 * keyed by their call site, and the lookup of the classes that host them.
 */
final class ReflectionCache {

    /** Members already looked up, by call-site key. */
    static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    /** Classes by their encoded id; the names they stand for are hidden, so none is known here. */
    private static final Map<Long, Class<?>> CLASSES = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    /**
     * Returns the class with the given encoded id.
     *
     * @throws ClassNotFoundException when the id names no known class
     */
    static Object loadClass(int id, char key, int length) throws ClassNotFoundException {
        // The key packs id into bits 32 to 63, key into bits 16 to 31 and the low 16 bits of
        // length below them. For example, id 1, key 2 and length 3 give 0x100020003.
        Class<?> type = CLASSES.get(((long) id << 32) | ((long) key << 16) | (length & 0xffff));
        if (type == null) {
            // The message holds the three parts of the key that found no class.
            throw new ClassNotFoundException(id + ":" + (int) key + ":" + length);
        }
        return type;
    }
}
