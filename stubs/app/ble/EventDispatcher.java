// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// decides, for a device, which result codes are reported as events (here: all of them).
package app.ble;

public final class EventDispatcher {
    private final String deviceId;
    private final DeviceTracker tracker;

    public EventDispatcher(String deviceId, DeviceTracker tracker) {
        this.deviceId = deviceId;
        this.tracker = tracker;
    }

    public boolean shouldReport(int code) {
        return true;
    }
}
