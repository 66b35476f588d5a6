// Stands in for ML Kit vision-common's image format record; zza is its format enum, as
// BarcodeProcessor names the formats.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzr$zzae {
    public enum zza {
        UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
    }
}
