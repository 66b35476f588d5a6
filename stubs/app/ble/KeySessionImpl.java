// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// mobile-keys session KeySessionFactory makes: its context, scheduler, settings and callback.
package app.ble;

import android.content.Context;

public class KeySessionImpl implements KeySession {
    private final Context context;
    private final ScanConfig scanConfig;
    private final SessionConfig sessionConfig;
    private final SessionCallback sessionCallback;

    public KeySessionImpl(Context context, ScanConfig scanConfig, SessionConfig sessionConfig, SessionCallback sessionCallback) {
        this.context = context;
        this.scanConfig = scanConfig;
        this.sessionConfig = sessionConfig;
        this.sessionCallback = sessionCallback;
    }
}
