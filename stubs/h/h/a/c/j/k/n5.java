// Stands in for an ML Kit internal (obfuscated protobuf-lite coded output stream size helpers)
// called by h8: K = varint size, L = tag plus varint size, v = tag plus length-delimited bytes size.
package h.h.a.c.j.k;

public final class n5 {
    public static int K(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int L(int fieldNumber, int value) {
        return K(fieldNumber << 3) + K(value);
    }

    public static int v(int fieldNumber, e5 value) {
        return K(fieldNumber << 3) + K(value.bytes.length) + value.bytes.length;
    }
}
