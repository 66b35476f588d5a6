// Stands in for an ML Kit internal (obfuscated switch map of the protobuf-lite method ops) that the
// message classes of h.h.a.c.j.k index with op - 1.
package h.h.a.c.j.k;

public final class d0_2 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
