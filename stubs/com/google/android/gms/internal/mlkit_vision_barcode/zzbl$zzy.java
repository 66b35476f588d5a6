// Stands in for an ML Kit barcode internal (protobuf-lite message class) that the decompiled
// h.h.a.c.j.k files name as a field or list element type only.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzbl$zzy {
}
