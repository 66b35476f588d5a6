// Stands in for an ML Kit internal (obfuscated protobuf-lite byte string) read by h8.
package h.h.a.c.j.k;

public final class e5 {
    public final byte[] bytes;

    public e5(byte[] bytes) {
        this.bytes = bytes;
    }
}
