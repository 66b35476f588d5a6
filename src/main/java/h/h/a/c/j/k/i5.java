/*
 * Declares an empty interface with no methods.
 */
package h.h.a.c.j.k;

public interface i5 {
}
