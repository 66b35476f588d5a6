// Stands in for an ML Kit internal (obfuscated protobuf-lite enum verifier marker interface).
package h.h.a.c.j.k;

public interface e6 {
}
