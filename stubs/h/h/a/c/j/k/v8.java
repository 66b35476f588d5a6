// Stands in for an ML Kit internal (obfuscated protobuf-lite field writer type).
package h.h.a.c.j.k;

public interface v8 {
}
