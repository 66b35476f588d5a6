// Stands in for an ML Kit barcode internal (protobuf-lite enum) that the decompiled h.h.a.c.j.k
// messages store by number (zza) and name with its verifier (zzb).
package com.google.android.gms.internal.mlkit_vision_barcode;

import h.h.a.c.j.k.e6;

public enum zzbv {
    ;

    private static final e6 VERIFIER = new e6() {
    };

    public final int zza() {
        return ordinal();
    }

    public static e6 zzb() {
        return VERIFIER;
    }
}
