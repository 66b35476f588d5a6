// Stands in for an ML Kit internal (obfuscated map view of the multimap ea) read by ha.
package h.h.a.c.j.k;

public class ia {
    public final ea f0;

    public ia(ea multimap) {
        this.f0 = multimap;
    }
}
