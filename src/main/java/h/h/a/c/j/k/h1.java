/*
 * Defines h1 and its nested h1.b, which answer the same l dispatch: op selects a new instance, a
 * builder, a q7 built from the default, the default itself, a parser created once, or a status
 * byte. Unlike h0_2, neither keeps a cached byte, so case 6 returns 1 and case 7 changes nothing.
 * Each static block creates its default and registers it with y5.n, and each builder starts from
 * that default through p().
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzae;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbv;

public final class h1 extends y5<h1, h1.a> implements f7 {

    private static final h1 zzg;

    private static volatile m7<h1> zzh;
    private int zzc;
    /**
     * Holds a nested h1.b; in a fresh instance it is null until assigned.
     */
    private h1.b zzd;
    private int zze;
    private g0_2 zzf;

    @Override
    public final Object l(
            int op,
            Object arg1,
            Object arg2
    ) {
        // op is 1-based through d0_2.a; mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (d0_2.a[op - 1]) {
            case 1:
                return new h1();
            case 2:
                return new h1.a(null);
            case 3:
                // The object array holds four strings and no class or zzb() entries.
                return new q7(
                        zzg,
                        "",
                        new Object[] {
                                "",
                                "",
                                "",
                                ""
                        }
                );
            case 4:
                return zzg;
            case 5: {
                // Double-checked lazy initialization
                m7<h1> parser = zzh;
                // Unlocked fast read; the locked re-read keeps two threads from both creating a
                // parser, and volatile zzh publishes it.
                if (parser == null) {
                    synchronized (h1.class) {
                        parser = zzh;
                        if (parser == null) {
                            parser = new y5.a<>(zzg);
                            zzh = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                // arg1 and arg2 are ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static h1 p() {
        return zzg;
    }

    public static final class a extends y5.b<h1, h1.a> implements f7 {

        /**
         * The argument is unused, so case 2 can pass null.
         */
        public a(d0_2 unused) {
            super(h1.p());
        }
    }

    public static final class b extends y5<h1.b, h1.b.a> implements f7 {

        private static final h1.b zzh;

        private static volatile m7<h1.b> zzi;
        private int zzc;
        private int zzd;
        private boolean zze;
        private boolean zzf;
        private zzbl$zzae zzg;

        @Override
        public final Object l(
                int op,
                Object arg1,
                Object arg2
        ) {
            switch (d0_2.a[op - 1]) {
                case 1:
                    return new h1.b();
                case 2:
                    return new h1.b.a(null);
                case 3:
                    return new q7(
                            zzh,
                            "",
                            new Object[] {
                                    "",
                                    "",
                                    zzbv.zzb(),
                                    "",
                                    "",
                                    ""
                            }
                    );
                case 4:
                    return zzh;
                case 5: {
                    // Double-checked lazy initialization
                    m7<h1.b> parser = zzi;
                    // Same locking as in h1, but on h1.b.class and with its own zzi.
                    if (parser == null) {
                        synchronized (h1.b.class) {
                            parser = zzi;
                            if (parser == null) {
                                parser = new y5.a<>(zzh);
                                zzi = parser;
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

        public static h1.b p() {
            return zzh;
        }

        public static final class a extends y5.b<h1.b, h1.b.a> implements f7 {

            public a(d0_2 unused) {
                super(h1.b.p());
            }
        }

        static {
            // Runs when h1.b is first initialized, separately from h1's static block.
            h1.b defaultInstance = new h1.b();
            zzh = defaultInstance;
            y5.n(h1.b.class, defaultInstance);
        }
    }

    static {
        // Registration finishes before p() can hand out zzg.
        h1 defaultInstance = new h1();
        zzg = defaultInstance;
        y5.n(h1.class, defaultInstance);
    }
}
