// Adapter for org.bouncycastle.util.Strings under its R8 name i0.a.h.f: a(byte[]) is fromByteArray.
package i0.a.h;

public final class f {
    private f() {}

    public static String a(byte[] bytes) {
        return org.bouncycastle.util.Strings.fromByteArray(bytes);
    }
}
