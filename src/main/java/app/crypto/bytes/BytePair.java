package app.crypto.bytes;

/**
 * Contains a pair of byte arrays.
 */
public final class BytePair {

    /**
     * The reference to the first byte array of the pair.
     */
    public final byte[] first;

    /**
     * The reference to the second byte array of the pair.
     */
    public final byte[] second;

    /**
     * Creates a new byte array pair.
     *
     * @param first  The reference to the first byte array of the pair.
     * @param second The reference to the second byte array of the pair.
     */
    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

}
