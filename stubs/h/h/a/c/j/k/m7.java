// Stands in for an ML Kit internal (obfuscated protobuf-lite parser type).
package h.h.a.c.j.k;

public interface m7<T> {
}
