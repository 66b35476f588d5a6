// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// facts about the device and app that a statistics session reports.
package app.ble;

public final class DeviceInfo {
    private final String appVersion;
    private final String manufacturer;
    private final String model;
    private final String serial;
    private final String buildId;
    private final boolean rooted;
    private final long timeoutMillis;

    public DeviceInfo(String appVersion, String manufacturer, String model, String serial, String buildId,
                      boolean rooted, long timeoutMillis) {
        this.appVersion = appVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.serial = serial;
        this.buildId = buildId;
        this.rooted = rooted;
        this.timeoutMillis = timeoutMillis;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getSerial() {
        return serial;
    }

    public String getBuildId() {
        return buildId;
    }

    public boolean isRooted() {
        return rooted;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
