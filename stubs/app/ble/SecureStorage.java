// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// pages of the secure element's persistent storage.
package app.ble;

public class SecureStorage {
    private final byte[][] pages;

    public SecureStorage(byte[][] pages) {
        this.pages = pages == null || pages.length == 0 ? new byte[][]{new byte[0]} : pages;
    }

    public short getPageCount() {
        return (short) pages.length;
    }

    /** Copies a page from the offset into the buffer, as far as both reach. */
    public void readPage(short page, short offset, byte[] buffer) {
        byte[] src = pages[page];
        int n = Math.max(0, Math.min(src.length - offset, buffer.length));
        System.arraycopy(src, offset, buffer, 0, n);
    }
}
