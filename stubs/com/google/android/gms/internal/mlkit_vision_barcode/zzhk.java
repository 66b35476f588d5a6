// Stands in for an ML Kit barcode internal (protobuf-lite message-lite builder interface) that
// h.h.a.c.j.k.i7 extends.
package com.google.android.gms.internal.mlkit_vision_barcode;

public interface zzhk {
}
