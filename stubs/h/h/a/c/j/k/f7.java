// Stands in for an ML Kit internal (obfuscated protobuf-lite message-or-builder marker interface).
package h.h.a.c.j.k;

public interface f7 {
}
