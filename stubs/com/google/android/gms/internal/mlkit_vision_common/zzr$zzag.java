// Stands in for ML Kit vision-common's input-image info record that BarcodeProcessor fills for
// logging: p = new builder, then the static setters it calls (format, source, size, height, width,
// construction time, rotation). zzb is the image source enum.
package com.google.android.gms.internal.mlkit_vision_common;

import h.h.a.c.j.l.x2;

public final class zzr$zzag extends x2 {
    public zzr$zzae.zza format;
    public zzb source;
    public int size;
    public long durationMs;
    public int width;
    public int height;
    public int rotation;

    public enum zzb {
        ANDROID_MEDIA_IMAGE
    }

    public static x2.a p() {
        return new x2.a(new zzr$zzag());
    }

    @Override
    public x2 copy() {
        zzr$zzag copy = new zzr$zzag();
        copy.format = format;
        copy.source = source;
        copy.size = size;
        copy.durationMs = durationMs;
        copy.width = width;
        copy.height = height;
        copy.rotation = rotation;
        return copy;
    }

    public static void q(zzr$zzag info, int value) {
        info.size = value;
    }

    public static void r(zzr$zzag info, long value) {
        info.durationMs = value;
    }

    public static void s(zzr$zzag info, zzr$zzae.zza value) {
        info.format = value;
    }

    public static void t(zzr$zzag info, zzb value) {
        info.source = value;
    }

    public static void v(zzr$zzag info, int value) {
        info.width = value;
    }

    public static void w(zzr$zzag info, int value) {
        info.height = value;
    }

    public static void x(zzr$zzag info, int value) {
        info.rotation = value;
    }
}
