// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// advertisement vendor data seen so far, by advertisement.
package app.ble;

import java.util.HashMap;
import java.util.Map;

public class VendorDataCache {
    private final AdvertisementData defaultData;
    private final Map<Object, AdvertisementData> cache = new HashMap<>();

    public VendorDataCache(AdvertisementData defaultData) {
        this.defaultData = defaultData;
    }

    public synchronized AdvertisementData lookup(Object vendorKey) {
        return cache.computeIfAbsent(vendorKey, key -> defaultData);
    }
}
