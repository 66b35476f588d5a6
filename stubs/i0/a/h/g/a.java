// Adapter for org.bouncycastle.util.encoders.Hex under its R8 name i0.a.h.g.a: a_4 is its encoder,
// b(byte[],int,int) is encode.
package i0.a.h.g;

public final class a {
    public static final c a_4 = new HexCoder();

    private a() {}

    public static byte[] b(byte[] data, int off, int length) {
        return org.bouncycastle.util.encoders.Hex.encode(data, off, length);
    }

    static final class HexCoder extends org.bouncycastle.util.encoders.HexEncoder implements c {}
}
