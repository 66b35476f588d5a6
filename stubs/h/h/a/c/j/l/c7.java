// Stands in for ML Kit vision-common's log event record (R8 name h.h.a.c.j.l.c7): u = new builder,
// s = set the input-image info.
package h.h.a.c.j.l;

import com.google.android.gms.internal.mlkit_vision_common.zzr$zzag;

public final class c7 extends x2 {
    public zzr$zzag imageInfo;

    public static c7.a u() {
        return new c7.a(new c7());
    }

    public static void s(c7 event, zzr$zzag info) {
        event.imageInfo = info;
    }

    @Override
    public x2 copy() {
        c7 copy = new c7();
        copy.imageInfo = imageInfo;
        return copy;
    }

    public static final class a extends x2.a {
        public a(c7 event) {
            super(event);
        }
    }
}
