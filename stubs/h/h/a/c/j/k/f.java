// Stands in for an ML Kit internal (obfuscated values iterator of the compact map b), used by i.
package h.h.a.c.j.k;

public final class f extends h_2<Object> {
    public f(b map) {
        super(map, null);
    }

    @Override
    public Object b(int entryIndex) {
        return h0.i0[entryIndex];
    }
}
