/*
 * Routes all generic behavior through l, where op picks a new instance, a builder, a q7 built from
 * the default zzbd, zzbd itself, a parser created once, or a read or write of the cached byte
 * zzbc. Static setters store a value and OR one bit into zzd or zze, so those two masks record
 * which fields were set. Builders from x() or p() come from zzbd.o(). Builder a writes through t,
 * and calls h() first when g0 is set.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzag;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzak;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzao;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzbe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzbg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbw;

import java.util.Objects;

public final class h0_2 extends y5.c<h0_2, h0_2.a> implements f7 {

    private static final h0_2 zzbd;

    private static volatile m7<h0_2> zzbe;
    private n1 zzaa;
    private l1 zzab;
    private m1 zzac;
    private p1 zzad;
    private o1 zzae;
    private q1 zzaf;
    private r1 zzag;
    private s1 zzah;
    private t1 zzai;
    private u1 zzaj;
    private i1 zzak;
    private k1 zzal;
    private j1 zzam;
    private j0 zzan;
    private f0_2 zzao;
    private e0_2 zzap;
    private w0 zzaq;
    private c1 zzar;
    private b1 zzas;
    private d1 zzat;
    private e1 zzau;
    private h1 zzav;
    private f1 zzaw;
    private g1 zzax;
    private zzbl$zzbg zzaz;
    private zzbl$zzag zzba;
    private zzbl$zzaj zzbb;
    private int zzd;
    private int zze;
    private z0 zzf;
    private int zzg;
    private boolean zzh;
    private zzbl$zzak zzi;
    private w1 zzj;
    private zzbl$zzy zzk;
    private v1 zzl;
    private m0 zzm;
    private y0 zzn;
    private zzbl$zzao zzo;
    private n0 zzp;
    private p0 zzq;
    private o0 zzr;
    private s0 zzs;
    private u0 zzt;
    private t0 zzu;
    private v0 zzv;
    private x0 zzw;
    private zzbl$zzbc zzx;
    private r0 zzy;
    private zzbl$zzbe zzz;
    /**
     * Starts at 2, a value case 7 never writes, so case 6 returns 2 until case 7 stores 0 or 1.
     */
    private byte zzbc = 2;
    /**
     * Starts as the static r7.f0 object, so every new instance refers to that same object until it
     * is replaced.
     */
    private h6<m9> zzay = (h6<m9>) (h6) r7.f0;

    /**
     * Starts from zzbd.o() and passes prototype to the builder's c before casting; the cast
     * assumes o() yields an h0_2.a.
     */
    public static h0_2.a p(h0_2 prototype) {
        y5.b builder = zzbd.o();
        builder.c(prototype);
        return (h0_2.a) builder;
    }

    /**
     * value.getClass() throws on null before anything is stored, leaving message unchanged;
     * otherwise bit 512 of zzd is set.
     */
    public static void s(h0_2 message, zzbl$zzao value) {
        Objects.requireNonNull(message);
        value.getClass();
        message.zzo = value;
        message.zzd |= 512;
    }

    /**
     * Unlike s, this does not check value, so a null value is stored and bit 1 of zzd is still
     * set.
     */
    public static void t(h0_2 message, z0 value) {
        Objects.requireNonNull(message);
        message.zzf = value;
        message.zzd |= 1;
    }

    /**
     * Marks bit 128 in zze, the second mask, not in zzd.
     */
    public static void u(h0_2 message, b1 value) {
        Objects.requireNonNull(message);
        message.zzas = value;
        message.zze |= 128;
    }

    /**
     * Keeps only the int from value.zza(), not the object; a null value throws before bit 2 is
     * set.
     */
    public static void v(h0_2 message, zzbw value) {
        Objects.requireNonNull(message);
        message.zzg = value.zza();
        message.zzd |= 2;
    }

    public static void w(h0_2 message, boolean value) {
        message.zzd |= 4;
        message.zzh = value;
    }

    @Override
    public final Object l(
            int op,
            Object arg1,
            Object arg2
    ) {
        // op is 1-based: op 0 or an op past the end of d0_2.a throws
        // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (d0_2.a[op - 1]) {
            case 1:
                return new h0_2();
            case 2:
                return new h0_2.a(null);
            case 3:
                return new q7(
                        zzbd,
                        "",
                        new Object[] {
                                "", "", "", "", zzbw.zzb(), "", "", "", "", "", "",
                                "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "zzz", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "", "", m9.class, "", "",
                                "", "", "", "", "", "", ""
                        }
                );
            case 4:
                return zzbd;
            case 5: {
                // Double-checked lazy initialization
                m7<h0_2> parser = zzbe;
                // The unlocked read skips the lock once the parser exists; the second read under
                // the lock keeps racing threads from each creating one, and volatile zzbe
                // publishes the result.
                if (parser == null) {
                    synchronized (h0_2.class) {
                        parser = zzbe;
                        if (parser == null) {
                            parser = new y5.a<>(zzbd);
                            zzbe = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return zzbc;
            case 7:
                // Any non-null arg1 stores 1 and null stores 0; the return value is null.
                zzbc = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static h0_2.a x() {
        return (h0_2.a) zzbd.o();
    }

    public final z0 r() {
        // Never returns null: an unset zzf falls back to z0.y().
        return zzf == null ? z0.y() : zzf;
    }

    public static final class a extends y5.d<h0_2, h0_2.a> implements f7 {

        public a() {
            super(h0_2.y());
        }

        public a(d0_2 unused) {
            this();
        }

        public final h0_2.a o(z0.a builder) {
            // h() runs only before the first write while g0 is true; clearing g0 lets later writes
            // skip it.
            if (g0) {
                h();
                g0 = false;
            }
            h0_2.t((h0_2) f0, (z0) (y5) builder.m());
            return this;
        }
    }

    public static h0_2 y() {
        return zzbd;
    }

    static {
        h0_2 defaultInstance = new h0_2();
        zzbd = defaultInstance;
        y5.n(h0_2.class, defaultInstance);
    }
}
