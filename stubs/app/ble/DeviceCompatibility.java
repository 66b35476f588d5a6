// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// whether this device is affected by a known device issue.
package app.ble;

public final class DeviceCompatibility {
    private DeviceCompatibility() {
    }

    public enum Status { AFFECTED, NOT_AFFECTED }
}
