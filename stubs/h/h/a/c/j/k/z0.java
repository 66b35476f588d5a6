// Stands in for an ML Kit internal (obfuscated protobuf-lite message) that h0_2 holds and builds.
package h.h.a.c.j.k;

public final class z0 extends y5<z0, z0.a> implements f7 {
    private static final z0 DEFAULT = new z0();

    public static z0 y() {
        return DEFAULT;
    }

    @Override
    public Object l(int op, Object arg1, Object arg2) {
        switch (op) {
            case 1:
                return new z0();
            case 2:
                return new a();
            case 4:
                return DEFAULT;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a extends y5.b<z0, a> implements f7 {
        public a() {
            super(DEFAULT);
        }
    }

    static {
        y5.n(z0.class, DEFAULT);
    }
}
