/*
 * Declares a final class with no members beyond the default constructor.
 */
package h.h.a.c.j.k;

public final class i6 {
}
