/*
 * Holds one e6 instance in a, created when i9 loads.
 */
package h.h.a.c.j.k;

public final class i9 implements e6 {
    public static final e6 a = new i9();
}
