/*
 * Pairs each item kind with a string that getType() returns.
 */
package com.elsavo.experience.utils.enums;

public enum ITEM_TYPE {

    News("News"),
    Event("Event"),
    /**
     * Post's string is lowercase "post", so getType() differs from name() here.
     */
    Post("post");

    private final String type;

    ITEM_TYPE(final String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
