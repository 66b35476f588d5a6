// Stands in for an ML Kit barcode internal (protobuf-lite message class with its enum zza) that
// h.h.a.c.j.k.i4 names as an enum-map type argument.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzdv$zzb {
    public enum zza {
    }
}
