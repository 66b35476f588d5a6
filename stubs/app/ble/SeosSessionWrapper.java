// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a
// Seos session together with the secure-element connection it was opened on.
package app.ble;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.seos.access.Session;

public class SeosSessionWrapper implements Session {
    private final SecureElementConnection connection;
    private final Session session;

    public SeosSessionWrapper(SecureElementConnection connection, Session session) {
        this.connection = connection;
        this.session = session;
    }
}
