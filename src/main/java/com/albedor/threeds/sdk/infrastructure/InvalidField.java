package com.albedor.threeds.sdk.infrastructure;

/**
 * A field that failed validation: its name and its value.
 */
public final class InvalidField {

    private final String name;
    private final Object value;

    /**
     * Neither argument is checked, so a null name or value is stored as given.
     */
    public InvalidField(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the field name
     */
    public String ThreeDS2ServiceInstance() {
        // Returns the name passed to the constructor.
        return name;
    }

    /**
     * @return the field value
     */
    public Object get() {
        return value;
    }
}
