// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: where
// the secure element's pages are kept between connections (in memory).
package app.ble;

import java.util.Arrays;

public class SecureElementStateStore {
    private static byte[][] stored;

    public byte[][] getStoredData() {
        return stored;
    }

    /** Keeps the pages and tells whether they changed. */
    public boolean storePages(byte[][] pages) {
        boolean changed = !Arrays.deepEquals(stored, pages);
        stored = pages;
        return changed;
    }

    public void clear() {
        stored = null;
    }
}
