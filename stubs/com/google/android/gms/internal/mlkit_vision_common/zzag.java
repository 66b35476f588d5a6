// Stands in for ML Kit vision-common's logging event names (an enum) that BarcodeProcessor logs.
package com.google.android.gms.internal.mlkit_vision_common;

public enum zzag {
    INPUT_IMAGE_CONSTRUCTION
}
