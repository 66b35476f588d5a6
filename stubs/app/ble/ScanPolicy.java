// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the receiver
// of what a BLE scanner finds and of its scan starting and stopping.
package app.ble;

public interface ScanPolicy {
    void addCallback(AdvertisementResult advertisement);
    void onScanReady();
    void onScanStopped();
}
