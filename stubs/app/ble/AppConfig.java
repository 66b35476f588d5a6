// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the app's SDK configuration as a statistics session reports it (whether a feature is on).
package app.ble;

public final class AppConfig {
    private final boolean enabled;

    public AppConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
