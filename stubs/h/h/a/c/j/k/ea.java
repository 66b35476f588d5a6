// Stands in for an ML Kit internal (obfuscated map-based multimap) whose total size ha lowers.
package h.h.a.c.j.k;

public class ea {
    public int e0;

    public static void h(ea multimap, int removed) {
        multimap.e0 -= removed;
    }
}
