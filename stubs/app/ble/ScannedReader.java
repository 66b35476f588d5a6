// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a reader as
// the scan found it, with its signal filter.
package app.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;

public class ScannedReader extends Reader {
    private final AdvertisementData advertisementData;
    private final Object signalFilter;

    public ScannedReader(String address, String name, AdvertisementData advertisementData, Object signalFilter) {
        super(name, false, false);
        this.address = address;
        this.advertisementData = advertisementData;
        this.signalFilter = signalFilter;
    }

    public ReaderSnapshot getSnapshot() {
        return new ReaderSnapshot(getName(), address());
    }
}
