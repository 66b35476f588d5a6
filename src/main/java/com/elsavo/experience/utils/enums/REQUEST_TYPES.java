/*
 * Request categories, each holding a label string that getType() returns.
 */
package com.elsavo.experience.utils.enums;

public enum REQUEST_TYPES {

    /**
     * Each label matches its constant's name, so getType() and name() return the same text.
     */
    Electrical("Electrical"),
    HVAC("HVAC"),
    Janitorial("Janitorial"),
    Lights("Lights"),
    Parking("Parking"),
    Repair("Repair"),
    Security("Security"),
    Water("Water");

    private final String type;

    REQUEST_TYPES(final String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
