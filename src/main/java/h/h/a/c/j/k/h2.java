/*
 * Holds one e6 instance in a, created when h2 loads.
 */
package h.h.a.c.j.k;

public final class h2 implements e6 {
    public static final e6 a = new h2();
}
