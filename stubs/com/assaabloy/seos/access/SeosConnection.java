// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): the Seos applet reached over a secure-element connection.
package com.assaabloy.seos.access;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;

public class SeosConnection {
    public SeosConnection(SecureElementConnection connection) {
    }

    public Session establishSession(SessionParameters parameters) throws SessionException {
        return new Session() {
        };
    }
}
