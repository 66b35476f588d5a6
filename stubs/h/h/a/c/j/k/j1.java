// Stands in for an ML Kit barcode internal (obfuscated protobuf-lite message class) that the
// decompiled h.h.a.c.j.k files use as a field type only.
package h.h.a.c.j.k;

public final class j1 {
}
