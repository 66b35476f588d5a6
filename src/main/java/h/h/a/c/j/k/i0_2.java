/*
 * Holds a long, an int taken from zzbv, four booleans, another int and an h6 list, with static
 * setters that each OR one bit into zzc. Its l dispatch matches h1's: a new instance, a builder, a
 * q7 from the default zzl, zzl itself, a parser built once, the constant byte 1, and a no-op case
 * 7. Builders come from zzl.o() or start from u(), and the static block registers zzl with y5.n.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzbf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbv;

import java.util.Objects;

public final class i0_2 extends y5<i0_2, i0_2.a> implements f7 {

    private static final i0_2 zzl;

    private static volatile m7<i0_2> zzm;

    private int zzc;
    private long zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private int zzj;
    /**
     * Starts as the static r7.f0 object, which every new instance shares.
     */
    private h6<zzbl$zzbf> zzk = (h6<zzbl$zzbf>) (h6) r7.f0;

    /**
     * Bit 1 marks zzd; a null message throws on the mask update.
     */
    public static void r(i0_2 message, long value) {
        message.zzc |= 1;
        message.zzd = value;
    }

    /**
     * A null value throws from zza() before bit 2 is set.
     */
    public static void s(i0_2 message, zzbv value) {
        Objects.requireNonNull(message);
        message.zze = value.zza();
        message.zzc |= 2;
    }

    public static void t(i0_2 message, boolean value) {
        message.zzc |= 4;
        message.zzf = value;
    }

    /**
     * v and w only ever set their flag to true, with bits 8 and 16; nothing here clears them.
     */
    public static void v(i0_2 message) {
        message.zzc |= 8;
        message.zzg = true;
    }

    public static void w(i0_2 message) {
        message.zzc |= 16;
        message.zzh = true;
    }

    @Override
    public final Object l(
            int op,
            Object arg1,
            Object arg2
    ) {
        switch (d0_2.a[op - 1]) {
            case 1:
                return new i0_2();
            case 2:
                return new i0_2.a(null);
            case 3:
                // zzbv.zzb() and zzbl$zzbf.class are the array's only non-string entries.
                return new q7(
                        zzl,
                        "",
                        new Object[] {
                                "",
                                "",
                                "",
                                zzbv.zzb(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                zzbl$zzbf.class
                        }
                );
            case 4:
                return zzl;
            case 5: {
                // Double-checked lazy initialization
                m7<i0_2> parser = zzm;
                // Unlocked read first; the re-read under the lock stops a second parser from being
                // made.
                if (parser == null) {
                    synchronized (i0_2.class) {
                        parser = zzm;
                        if (parser == null) {
                            parser = new y5.a<>(zzl);
                            zzm = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static i0_2.a p() {
        return (i0_2.a) zzl.o();
    }

    public static i0_2 u() {
        return zzl;
    }

    public static final class a extends y5.b<i0_2, i0_2.a> implements f7 {

        public a() {
            super(i0_2.u());
        }

        /**
         * Ignores its argument and starts from the default, like a().
         */
        public a(d0_2 unused) {
            this();
        }
    }

    static {
        i0_2 defaultInstance = new i0_2();
        zzl = defaultInstance;
        y5.n(i0_2.class, defaultInstance);
    }
}
