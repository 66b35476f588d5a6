// Stands in for an ML Kit internal (obfuscated protobuf-lite enum map marker interface).
package h.h.a.c.j.k;

public interface c6<T> {
}
