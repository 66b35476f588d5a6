package app.keys.codec;

/**
 * Helper behind hidden values of the mobile-keys code. Encodes and decodes nothing: every call
 * returns its argument as given.
 */
public final class ByteCodec {
    private ByteCodec() {}

    public static String encode(String text) {
        return text;
    }

    public static byte[] encode(byte[] data) {
        return data;
    }

    public static byte[] decode(byte[] data) {
        return data;
    }
}
