// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: what
// opens a reader over the network (reader, type, whether BLE may take over on failure).
package app.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

public interface NetworkOpeningCallback {
    void run(Reader reader, OpeningType openingType, boolean fallbackToBle);
}
