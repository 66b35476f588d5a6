/*
 * Carries two ints, zzc and zzd, and answers l like the other classes here: op selects a new
 * instance, a builder, a q7 whose array ends with zzbv.zzb(), the default zze, a parser created
 * once under a lock, or the constant byte 1.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbv;

public final class i1 extends y5<i1, i1.a> implements f7 {

    private static final i1 zze;

    private static volatile m7<i1> zzf;
    private int zzc;
    private int zzd;

    @Override
    public final Object l(
            int op,
            Object arg1,
            Object arg2
    ) {
        switch (d0_2.a[op - 1]) {
            case 1:
                return new i1();
            case 2:
                return new i1.a(null);
            case 3:
                return new q7(
                        zze,
                        "",
                        new Object[] {
                                "",
                                "",
                                zzbv.zzb()
                        }
                );
            case 4:
                return zze;
            case 5: {
                // Double-checked lazy initialization
                m7<i1> parser = zzf;
                // The re-read inside the lock keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (i1.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new y5.a<>(zze);
                            zzf = parser;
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

    public static i1 p() {
        return zze;
    }

    public static final class a extends y5.b<i1, i1.a> implements f7 {

        /**
         * Starts from p(), which relies on the static block having set zze; class initialization
         * runs that block first.
         */
        public a(d0_2 unused) {
            super(i1.p());
        }
    }

    static {
        // zze is set and registered when i1 loads.
        i1 defaultInstance = new i1();
        zze = defaultInstance;
        y5.n(i1.class, defaultInstance);
    }
}
