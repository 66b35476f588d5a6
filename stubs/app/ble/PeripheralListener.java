// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: told of
// peripherals added to, updated in and removed from the cache.
package app.ble;

public interface PeripheralListener {
    void onAdded(Peripheral peripheral);
    void onUpdated(Peripheral peripheral);
    void onRemoved(Peripheral peripheral);
}
