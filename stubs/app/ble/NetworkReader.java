// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a
// reader reached over the network, opened for a URI.
package app.ble;

import android.net.Uri;

public interface NetworkReader {
    void openNetworkReaderSynchronous(Uri uri);
}
