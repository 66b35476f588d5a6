// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the copy of
// a scanned reader handed to listeners.
package app.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;

public class ReaderSnapshot extends Reader {
    public ReaderSnapshot(String name, String address) {
        super(name, false, false);
        this.address = address;
    }
}
