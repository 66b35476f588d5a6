// Stands in for an ML Kit internal (obfuscated protobuf-lite raw message info) built by the
// message classes of h.h.a.c.j.k.
package h.h.a.c.j.k;

public final class q7 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public q7(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
