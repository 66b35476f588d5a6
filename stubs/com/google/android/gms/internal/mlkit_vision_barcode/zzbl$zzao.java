// Stands in for an ML Kit barcode internal (protobuf-lite message class with its enum zza) that
// the decompiled h.h.a.c.j.k files name as a field type and an enum-map type argument.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzbl$zzao {
    public enum zza {
    }
}
