// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the holder
// of a session's controller settings.
package app.ble;

public class SessionHolder {
    private ControllerSettings settings;

    public static ControllerSettings getSettings(SessionHolder holder) {
        return holder.settings;
    }
}
