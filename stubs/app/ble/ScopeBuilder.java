// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a
// scope handed to a block and closed when the block ends.
package app.ble;

import java.io.Closeable;

public class ScopeBuilder implements Closeable {
    @Override
    public void close() {
    }
}
