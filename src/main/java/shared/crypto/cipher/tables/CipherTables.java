package shared.crypto.cipher.tables;

/**
 * Tables of the hidden-string helpers. Holds no key material: four empty (zero) boxes.
 */
public final class CipherTables {
    public static int[][] sBoxes = new int[4][256];

    private CipherTables() {}
}
