/*
 * Holds a single shared array of three int ids.
 */
package app.transport.util;

public final class AttrIds {

    public static final int[] attrIds = {2130969278, 2130969279, 2130969280};
}
