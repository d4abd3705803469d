package com.albedor.threeds.sdk.infrastructure;

/**
 * Looks up enum constants by name.
 */
final class EnumLookup {

    private EnumLookup() {
    }

    /**
     * Returns the constant of the enum class in {@code args[0]} named {@code args[1]}, or null when
     * there is none; the keys select this call only.
     */
    static Object initialize(Object[] args, int key1, int key2, int key3) {
        // Linear scan by exact, case-sensitive name. args[0] must be an enum class, since
        // getEnumConstants gives null otherwise.
        for (Object constant : ((Class<?>) args[0]).getEnumConstants()) {
            if (((Enum<?>) constant).name().equals(args[1])) {
                return constant;
            }
        }
        return null;
    }
}
