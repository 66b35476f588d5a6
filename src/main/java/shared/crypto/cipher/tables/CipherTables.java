package shared.crypto.cipher.tables;

/**
 * The four 256-entry substitution tables the block routines in AppUtils index; no values are
 * filled in here.
 */
public final class CipherTables {
    public static final int[][] sBoxes = new int[4][256];

    private CipherTables() {
    }
}
