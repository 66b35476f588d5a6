// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the filter of
// readers a key controller is made with.
package app.ble;

public class ReaderFilter {
    private final boolean enabled;

    public ReaderFilter(boolean enabled) {
        this.enabled = enabled;
    }
}
